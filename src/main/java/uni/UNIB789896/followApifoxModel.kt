/*
 * Plain data holder for a numeric code and a message, both marked @JsonNotNull.
 */
package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class followApifoxModel (
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var message: String,
) : UTSObject()
