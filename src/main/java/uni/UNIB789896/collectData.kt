package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

/**
 * One page of favourites; ismore is 0 on the last page.
 */
open class collectData (
    @JsonNotNull
    open var vodlist: UTSArray<collectVodlist>,
    @JsonNotNull
    open var ismore: Number
) : UTSObject()
