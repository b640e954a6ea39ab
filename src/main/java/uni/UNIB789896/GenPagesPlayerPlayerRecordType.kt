package uni.UNIB789896

import io.dcloud.uts.UTSArray
import io.dcloud.uts.gson.reflect.TypeToken

/**
 * 播放记录类型
 */
class GenPagesPlayerPlayerRecordType : TypeToken<UTSArray<PlayRecord>>()
