package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A played video, kept in storage under playRecord.
 */
open class PlayRecord (
    @JsonNotNull
    open var vod_id: String,
    @JsonNotNull
    open var vod_name: String,
    @JsonNotNull
    open var vod_pic: String
) : UTSObject()
