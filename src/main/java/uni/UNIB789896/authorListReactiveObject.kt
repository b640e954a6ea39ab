/*
 * Wraps an authorList record so that each of its thirteen fields is read and written through the
 * uni-app Vue reactivity helpers. The wrapper holds the record in __v_raw together with three
 * flags, and every property override reads from and writes to that raw record. A getter hands the
 * raw value and the readonly and shallow flags to _tRG and returns what comes back. A setter first
 * asks __v_canSet, then stores the value in the raw record and reports the old and new values to
 * _tRS.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives the raw record's current values, but every field is
 * overridden below, so the getters never return those copies and read from __v_raw instead.
 */
class authorListReactiveObject(__v_raw: authorList, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : authorList(__v_raw.can_watch, __v_raw.type_id, __v_raw.vod_area, __v_raw.vod_class, __v_raw.vod_id, __v_raw.vod_isend, __v_raw.vod_lang, __v_raw.vod_name, __v_raw.vod_pic, __v_raw.vod_pic_slide, __v_raw.vod_score, __v_raw.vod_total, __v_raw.vod_year), IUTSReactive<authorList>{
    /**
     * Writes through this wrapper change this object, so any other code holding the same
     * authorList sees them.
     */
    override var __v_raw: authorList = __v_raw;
    /**
     * __v_isReadonly and __v_isShallow are handed to _tRG on each read; within this class,
     * __v_skip is only stored here and passed on by __v_clone.
     */
    override var __v_isReadonly: Boolean = __v_isReadonly;
    override var __v_isShallow: Boolean = __v_isShallow;
    override var __v_skip: Boolean = __v_skip;
    /**
     * The new wrapper points at the same raw record with the given flags, so a clone and its
     * source share data: setting vod_name through one is read back through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): authorListReactiveObject {
        return authorListReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var can_watch: Number
        get() {
            // Callers get _tRG's result, which is given the record, the field's name as a string
            // and the current raw value; every getter and setter below repeats this pattern with
            // its own name.
            return _tRG(this.__v_raw, "can_watch", this.__v_raw.can_watch, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // If __v_canSet refuses, the setter returns silently: the raw record keeps its value
            // and _tRS is not called.
            if (!this.__v_canSet("can_watch")) {
                return
            }
            // The old value must be captured before the assignment. Changing can_watch from 0 to 1
            // passes 0 and 1 to _tRS, but reading it afterwards would pass 1 and 1.
            var oldValue = this.__v_raw.can_watch
            this.__v_raw.can_watch = value
            // _tRS runs only after the raw record already holds the new value.
            _tRS(this.__v_raw, "can_watch", oldValue, value)
        }
    override var type_id: String
        get() {
            return _tRG(this.__v_raw, "type_id", this.__v_raw.type_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("type_id")) {
                return
            }
            var oldValue = this.__v_raw.type_id
            this.__v_raw.type_id = value
            _tRS(this.__v_raw, "type_id", oldValue, value)
        }
    override var vod_area: String
        get() {
            return _tRG(this.__v_raw, "vod_area", this.__v_raw.vod_area, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_area")) {
                return
            }
            var oldValue = this.__v_raw.vod_area
            this.__v_raw.vod_area = value
            _tRS(this.__v_raw, "vod_area", oldValue, value)
        }
    override var vod_class: String
        get() {
            return _tRG(this.__v_raw, "vod_class", this.__v_raw.vod_class, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_class")) {
                return
            }
            var oldValue = this.__v_raw.vod_class
            this.__v_raw.vod_class = value
            _tRS(this.__v_raw, "vod_class", oldValue, value)
        }
    override var vod_id: String
        get() {
            return _tRG(this.__v_raw, "vod_id", this.__v_raw.vod_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_id")) {
                return
            }
            var oldValue = this.__v_raw.vod_id
            this.__v_raw.vod_id = value
            _tRS(this.__v_raw, "vod_id", oldValue, value)
        }
    /**
     * vod_isend is typed Any, so values of any type pass straight to _tRG and _tRS.
     */
    override var vod_isend: Any
        get() {
            return _tRG(this.__v_raw, "vod_isend", this.__v_raw.vod_isend, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_isend")) {
                return
            }
            var oldValue = this.__v_raw.vod_isend
            this.__v_raw.vod_isend = value
            _tRS(this.__v_raw, "vod_isend", oldValue, value)
        }
    override var vod_lang: String
        get() {
            return _tRG(this.__v_raw, "vod_lang", this.__v_raw.vod_lang, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_lang")) {
                return
            }
            var oldValue = this.__v_raw.vod_lang
            this.__v_raw.vod_lang = value
            _tRS(this.__v_raw, "vod_lang", oldValue, value)
        }
    override var vod_name: String
        get() {
            return _tRG(this.__v_raw, "vod_name", this.__v_raw.vod_name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_name")) {
                return
            }
            var oldValue = this.__v_raw.vod_name
            this.__v_raw.vod_name = value
            _tRS(this.__v_raw, "vod_name", oldValue, value)
        }
    override var vod_pic: String
        get() {
            return _tRG(this.__v_raw, "vod_pic", this.__v_raw.vod_pic, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_pic")) {
                return
            }
            var oldValue = this.__v_raw.vod_pic
            this.__v_raw.vod_pic = value
            _tRS(this.__v_raw, "vod_pic", oldValue, value)
        }
    override var vod_pic_slide: String
        get() {
            return _tRG(this.__v_raw, "vod_pic_slide", this.__v_raw.vod_pic_slide, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_pic_slide")) {
                return
            }
            var oldValue = this.__v_raw.vod_pic_slide
            this.__v_raw.vod_pic_slide = value
            _tRS(this.__v_raw, "vod_pic_slide", oldValue, value)
        }
    override var vod_score: String
        get() {
            return _tRG(this.__v_raw, "vod_score", this.__v_raw.vod_score, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_score")) {
                return
            }
            var oldValue = this.__v_raw.vod_score
            this.__v_raw.vod_score = value
            _tRS(this.__v_raw, "vod_score", oldValue, value)
        }
    /**
     * The wrapper does no conversion, so Number fields such as this one pass through as given.
     */
    override var vod_total: Number
        get() {
            return _tRG(this.__v_raw, "vod_total", this.__v_raw.vod_total, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_total")) {
                return
            }
            var oldValue = this.__v_raw.vod_total
            this.__v_raw.vod_total = value
            _tRS(this.__v_raw, "vod_total", oldValue, value)
        }
    override var vod_year: String
        get() {
            return _tRG(this.__v_raw, "vod_year", this.__v_raw.vod_year, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("vod_year")) {
                return
            }
            var oldValue = this.__v_raw.vod_year
            this.__v_raw.vod_year = value
            _tRS(this.__v_raw, "vod_year", oldValue, value)
        }
}
