/*
 * Lists the favourite videos given in collectList, and a tap does one of two things depending on
 * the select prop. Outside select mode, a tap opens the player page with the item's vod_id. In
 * select mode, each row shows a remove mark, and a tap posts that vod_id to /vapi/user_fav. The
 * global delfav event is emitted with the id only when the answer's status code is 200. The
 * component never edits collectList itself, so whoever supplies it has to drop the item on delfav
 * for the row to go away.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request

/**
 * The favourites: picture and name of each. A tap opens the player; while select is true each
 * item shows a remove mark and a tap removes it, then emits delfav.
 */
open class GenComponentsLongListLongList : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var collectList: UTSArray<collectVodlist>? by `$props`
    open var select: Boolean by `$props`
    override fun `$render`(): Any? {
        val _ctx = this
        // A null collectList, which is the prop default, is treated as an empty array, so only the
        // empty container is drawn.
        return _cE("view", _uM("class" to "long-list"), (_ctx.collectList ?: _uA()).map { item ->
            _cE("view", _uM("class" to "item", "onClick" to fun(){
                _ctx.tapItem(item)
            }), _uA(
                _cE("image", _uM("class" to "item-img", "src" to item.vod_pic)),
                _cE("text", _uM("class" to "item-name"), item.vod_name),
                if (_ctx.select) {
                    _cE("text", _uM("class" to "item-remove"), "×")
                } else {
                    _cC("v-if", true)
                }
            ))
        })
    }
    open var tapItem = ::gen_tapItem_fn
    open fun gen_tapItem_fn(item: collectVodlist) {
        // select is read at tap time, so changing the prop changes what already-drawn rows do
        // without a redraw.
        if (!this.select) {
            uni_navigateTo(NavigateToOptions(url = "/pages/player/player?id=" + item.vod_id))
            return
        }
        var params: UTSJSONObject = _uO("vod_id" to item.vod_id)
        // A non-200 answer or a failed request gives no toast and no event, so the row simply
        // stays.
        uni_request<collectModel>(RequestOptions(url = getURL("/vapi/user_fav"), data = params, header = getHeader(params), method = "POST", timeout = 6000, sslVerify = true, withCredentials = false, firstIpv4 = false, success = fun(res){
            if (numberEquals(res.statusCode, 200)) {
                uni__emit("delfav", item.vod_id)
            }
        }
        ))
    }
    companion object {
        var props = _nP(_uM("collectList" to _uM("type" to "Array", "default" to null), "select" to _uM("type" to "Boolean", "default" to false)))
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("item" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to 10, "paddingRight" to 20, "paddingBottom" to 10, "paddingLeft" to 20)), "item-img" to _pS(_uM("width" to 80, "height" to 110, "borderRadius" to 5)), "item-name" to _pS(_uM("flex" to 1, "marginLeft" to 12, "color" to "#ffffff", "fontSize" to 14)), "item-remove" to _pS(_uM("color" to "#f0000f", "fontSize" to 20)))
            }
    }
}
