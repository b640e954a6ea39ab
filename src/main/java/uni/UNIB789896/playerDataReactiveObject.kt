package uni.UNIB789896

import io.dcloud.uniapp.vue.IUTSReactive

/**
 * Reactive view over a playerData. Its fields are final, so the view overrides none of them: it
 * starts as a copy of the raw object's values and holds the raw object and the flags beside them.
 */
class playerDataReactiveObject(__v_raw: playerData, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : playerData(__v_raw.can_watch, __v_raw.guesslist, __v_raw.is_fav, __v_raw.type_id, __v_raw.upload_user, __v_raw.vod_actor, __v_raw.vod_area, __v_raw.vod_class, __v_raw.vod_content, __v_raw.vod_director, __v_raw.vod_id, __v_raw.vod_isend, __v_raw.vod_lang, __v_raw.vod_name, __v_raw.vod_pic, __v_raw.vod_pic_slide, __v_raw.vod_play_url, __v_raw.vod_score, __v_raw.vod_total, __v_raw.vod_year), IUTSReactive<playerData> {
    override var __v_raw: playerData = __v_raw
    override var __v_isReadonly: Boolean = __v_isReadonly
    override var __v_isShallow: Boolean = __v_isShallow
    override var __v_skip: Boolean = __v_skip
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): playerDataReactiveObject {
        return playerDataReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
