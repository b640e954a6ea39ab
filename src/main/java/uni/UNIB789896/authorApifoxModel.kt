/*
 * Top-level response shape that pairs a numeric code with its authorData payload.
 */
package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class authorApifoxModel (
    @JsonNotNull
    open var code: Number,
    @JsonNotNull
    open var data: authorData
) : UTSObject()
