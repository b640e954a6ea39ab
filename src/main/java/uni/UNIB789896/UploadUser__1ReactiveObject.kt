/*
 * Wraps an UploadUser__1 so that every property read and write on the wrapper goes to the held raw
 * object, __v_raw. On a read, the accessor passes the raw value, its key and the readonly and
 * shallow flags to _tRG and returns _tRG's result. On a write, it first asks __v_canSet, then
 * stores the value on the raw object and reports the old and new values to _tRS. __v_clone builds
 * another wrapper over the same raw object with different flags.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class UploadUser__1ReactiveObject: UploadUser__1, IUTSReactive<UploadUser__1> {
    override var __v_raw: UploadUser__1
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    override var avatar: String
        get() {
            // Each property below follows this pattern: the getter never returns the superclass
            // field, only what _tRG gives back for the raw object's current value.
            return _tRG(
                __v_raw,
                "avatar",
                __v_raw.avatar,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(newValue) {
            // When __v_canSet refuses the key, the write is dropped without notice and the raw
            // object keeps its old value.
            if (!__v_canSet("avatar")) {
                return
            }
            // The old value must be captured before the write; read afterwards, it would equal
            // newValue and _tRS would get the same value twice.
            val oldValue = __v_raw.avatar
            __v_raw.avatar = newValue;
            _tRS(__v_raw, "avatar", oldValue, newValue)
        }
    override var followers: String
        get() {
            return _tRG(
                __v_raw,
                "followers",
                __v_raw.followers,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(newValue) {
            if (!__v_canSet("followers")) {
                return
            }
            val oldValue = __v_raw.followers
            __v_raw.followers = newValue;
            _tRS(__v_raw, "followers", oldValue, newValue)
        }
    override var following: String
        get() {
            return _tRG(
                __v_raw,
                "following",
                __v_raw.following,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(newValue) {
            if (!__v_canSet("following")) {
                return
            }
            val oldValue = __v_raw.following
            __v_raw.following = newValue;
            _tRS(__v_raw, "following", oldValue, newValue)
        }
    override var gender: String
        get() {
            return _tRG(
                __v_raw,
                "gender",
                __v_raw.gender,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(newValue) {
            if (!__v_canSet("gender")) {
                return
            }
            val oldValue = __v_raw.gender
            __v_raw.gender = newValue;
            _tRS(__v_raw, "gender", oldValue, newValue)
        }
    override var id: String
        get() {
            return _tRG(
                __v_raw,
                "id",
                __v_raw.id,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(newValue) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = __v_raw.id
            __v_raw.id = newValue;
            _tRS(__v_raw, "id", oldValue, newValue)
        }
    /**
     * is_follow is exposed as a pair of functions, is_follow() and set_follow(), rather than as a
     * property, but both directions use the same key string, "is_follow".
     */
    override fun is_follow(): Number {
        return _tRG(
            __v_raw,
            "is_follow",
            __v_raw.is_follow(),
            __v_isReadonly,
            __v_isShallow
        )
    }
    override fun set_follow(newValue: Number) {
        if (!__v_canSet("is_follow")) {
            return
        }
        // This follows the same order as the property setters: read the old value, write through
        // set_follow, then report both to _tRS.
        val oldValue = __v_raw.is_follow()
        __v_raw.set_follow(newValue);
        _tRS(__v_raw, "is_follow", oldValue, newValue)
    }
    override var name: String
        get() {
            return _tRG(
                __v_raw,
                "name",
                __v_raw.name,
                __v_isReadonly,
                __v_isShallow
            )
        }
        set(newValue) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = newValue;
            _tRS(__v_raw, "name", oldValue, newValue)
        }
    /**
     * The superclass receives the raw object's values as they are at wrapping time. The overridden
     * accessors never read those stored values and always go through __v_raw instead.
     */
    constructor(__v_raw: UploadUser__1, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.avatar, __v_raw.followers, __v_raw.following, __v_raw.gender, __v_raw.id, __v_raw.is_follow(), __v_raw.name) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone shares __v_raw with this wrapper, so writes through either one land on the same
     * raw object; only the three flags can differ.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UploadUser__1ReactiveObject {
        return UploadUser__1ReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
