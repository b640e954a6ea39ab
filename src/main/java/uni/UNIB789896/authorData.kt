/*
 * Response payload holding a list of authorList entries alongside a single UploadUser__1 record.
 */
package uni.UNIB789896

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class authorData (
    @JsonNotNull
    open var list: UTSArray<authorList>,
    @JsonNotNull
    open var upload_user: UploadUser__1
) : UTSObject()
