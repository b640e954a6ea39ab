package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * Answer of the favourites list.
 */
open class collectModel__1 (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var data: collectData
) : UTSObject()
