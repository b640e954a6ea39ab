package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * A video that the player suggests.
 */
open class Guesslist__1 (
    @JsonNotNull
    open var vod_id: String,
    @JsonNotNull
    open var vod_name: String,
    @JsonNotNull
    open var vod_pic: String
) : UTSObject()
