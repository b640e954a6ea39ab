/*
 * Carries twenty fields, including lists of Guesslist__1 and platformUrl items and an UploadUser.
 * As a UTSReactiveObject, it hands out a reactive wrapper of itself through __v_create.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

open class playerData (
    @JsonNotNull
    var can_watch: Number,
    @JsonNotNull
    var guesslist: UTSArray<Guesslist__1>,
    var is_fav: Number? = null,
    @JsonNotNull
    var type_id: String,
    @JsonNotNull
    var upload_user: UploadUser,
    @JsonNotNull
    var vod_actor: String,
    @JsonNotNull
    var vod_area: String,
    @JsonNotNull
    var vod_class: String,
    @JsonNotNull
    var vod_content: String,
    @JsonNotNull
    var vod_director: String,
    @JsonNotNull
    var vod_id: String,
    @JsonNotNull
    var vod_isend: String,
    @JsonNotNull
    var vod_lang: String,
    @JsonNotNull
    var vod_name: String,
    @JsonNotNull
    var vod_pic: String,
    @JsonNotNull
    var vod_pic_slide: String,
    @JsonNotNull
    var vod_play_url: UTSArray<platformUrl>,
    @JsonNotNull
    var vod_score: String,
    @JsonNotNull
    var vod_total: Number,
    @JsonNotNull
    var vod_year: String,
) : UTSReactiveObject() {
    /**
     * Passes this instance and the three flags to playerDataReactiveObject and returns the result.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return playerDataReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
