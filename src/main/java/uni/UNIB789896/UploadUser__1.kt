/*
 * Holds a fuller uploader record with avatar, followers, following, gender, id, name and a follow
 * flag as a reactive object. The flag is private and is reached only through is_follow() and
 * set_follow(); __v_create wraps this instance in an UploadUser__1ReactiveObject carrying the
 * requested readonly, shallow and skip flags.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class UploadUser__1 (
    @JsonNotNull
    open var avatar: String,
    @JsonNotNull
    open var followers: String,
    @JsonNotNull
    open var following: String,
    @JsonNotNull
    open var gender: String,
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    private var is_follow: Number,
    @JsonNotNull
    open var name: String,
): UTSReactiveObject() {
    open fun is_follow(): Number {
        return this.is_follow
    }
    open fun set_follow(value: Number) {
        this.is_follow = value
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return UploadUser__1ReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
