/*
 * Describes one entry of the author list, with every field marked @JsonNotNull, including
 * vod_isend, which is typed Any. The entry can produce a reactive wrapper of itself on request.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class authorList (
    @JsonNotNull
    open var can_watch: Number,
    @JsonNotNull
    open var type_id: String,
    @JsonNotNull
    open var vod_area: String,
    @JsonNotNull
    open var vod_class: String,
    @JsonNotNull
    open var vod_id: String,
    @JsonNotNull
    open var vod_isend: Any,
    @JsonNotNull
    open var vod_lang: String,
    @JsonNotNull
    open var vod_name: String,
    @JsonNotNull
    open var vod_pic: String,
    @JsonNotNull
    open var vod_pic_slide: String,
    @JsonNotNull
    open var vod_score: String,
    @JsonNotNull
    open var vod_total: Number,
    @JsonNotNull
    open var vod_year: String
) : UTSReactiveObject() {
    /**
     * Returns a new authorListReactiveObject built from this instance and the three flags, passed
     * through unchanged in the same order.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return authorListReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
