package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * One episode of a video.
 */
open class platformUrl (
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var url: String
) : UTSObject()
