/*
 * Wraps an UploadUser so that each read and write of its four values goes to the raw object kept
 * in __v_raw. Getters pass the raw value to _tRG together with the readonly and shallow flags;
 * setters first ask __v_canSet, then write the raw object and pass the old and new values to _tRS.
 * __v_clone builds another wrapper over the same raw object with different flags, so all such
 * wrappers share one state.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor copies the raw values into this object's own fields, but every
 * overridden accessor below works on __v_raw instead.
 */
class UploadUserReactiveObject(__v_raw: UploadUser, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : UploadUser(__v_raw.avatar, __v_raw.id, __v_raw.is_follow(), __v_raw.name), IUTSReactive<UploadUser> {
    override var __v_raw: UploadUser
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UploadUserReactiveObject {
        return UploadUserReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var avatar: String
        get() {
            return _tRG(__v_raw, "avatar", __v_raw.avatar, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is silently dropped and the raw value stays
            // unchanged.
            if (!__v_canSet("avatar")) {
                return
            }
            val oldValue = __v_raw.avatar
            __v_raw.avatar = value
            _tRS(__v_raw, "avatar", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    /**
     * Because is_follow is private in UploadUser, it is read through the raw object's is_follow()
     * rather than as a property.
     */
    override fun is_follow(): Number {
        return _tRG(__v_raw, "is_follow", __v_raw.is_follow(), __v_isReadonly, __v_isShallow)
    }
    override fun set_follow(value: Number) {
        if (!__v_canSet("is_follow")) {
            return
        }
        val oldValue = __v_raw.is_follow()
        __v_raw.set_follow(value)
        _tRS(__v_raw, "is_follow", oldValue, value)
    }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    /**
     * These assignments run after the superclass constructor has already read the raw values.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
