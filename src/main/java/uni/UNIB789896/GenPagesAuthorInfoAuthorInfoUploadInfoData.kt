/*
 * JSON request body carrying an uploader id read once from a reactive reference when built.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class GenPagesAuthorInfoAuthorInfoUploadInfoData : UTSJSONObject {
    internal constructor(uploadUseridRef: Ref<String>) : super() {
        this.upload_userid = uploadUseridRef.value
    }
    var upload_userid: String
}
