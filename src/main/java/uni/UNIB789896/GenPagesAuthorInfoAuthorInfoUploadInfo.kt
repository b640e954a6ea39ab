/*
 * Holds six reactive references captured at construction, so that calling it with one Boolean
 * forwards them, plus that flag, to the static uploadInfo routine of GenPagesAuthorInfoAuthorInfo.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.Ref

class GenPagesAuthorInfoAuthorInfoUploadInfo : Function1<Any?, Any?> {
    val upload_userid: Ref<*>
    val upload_user: Ref<*>
    val list: Ref<*>
    val loading: Ref<*>
    val loadingError: Ref<*>
    val isEnded: Ref<*>
    constructor(upload_userid: Ref<*>, upload_user: Ref<*>, list: Ref<*>, loading: Ref<*>, loadingError: Ref<*>, isEnded: Ref<*>) : super() {
        this.upload_userid = upload_userid
        this.upload_user = upload_user
        this.list = list
        this.loading = loading
        this.loadingError = loadingError
        this.isEnded = isEnded
    }
    override fun invoke(value: Any?): Any? {
        // The cast fails with an exception if the argument is null or not a Boolean.
        return GenPagesAuthorInfoAuthorInfo.uploadInfo(this.upload_userid, this.upload_user, this.list, this.loading, this.loadingError, this.isEnded, value as Boolean)
    }
}
