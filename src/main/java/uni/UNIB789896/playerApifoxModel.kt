package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Answer of the video detail call.
 */
open class playerApifoxModel (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var data: playerData
) : UTSObject()
