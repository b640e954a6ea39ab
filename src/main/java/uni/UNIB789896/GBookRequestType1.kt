package uni.UNIB789896

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Keeps GBookModel as a runtime generic type so Gson can parse into it.
 */
class GBookRequestType1 : TypeToken<GBookModel>()
