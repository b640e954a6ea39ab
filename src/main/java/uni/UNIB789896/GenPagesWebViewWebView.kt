/*
 * Shows a page with a navigation bar and an embedded web view whose address and title come from
 * the page's load options. On load, setup reads the device id, builds the address from the "url"
 * option with a deviceid query parameter and, when a stored token exists, a token parameter, then
 * copies the "title" option into the bar title. The returned render function reads these refs, so
 * the web view appears only once url holds a non-empty address.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.console
import io.dcloud.uts.toString_number_nullable

open class GenPagesWebViewWebView : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    companion object {
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesWebViewWebView): Any {
            // url stays empty until onLoad fills it, and that empty string is what keeps the
            // web-view out of the rendered tree.
            val url = ref("")
            val title = ref("")
            val deviceId = ref("")
            onLoad(fun(options: OnLoadOptions) {
                // The device id is read first because it is concatenated into the address built
                // below.
                deviceId.value = getDeviceInfo(null).deviceId
                if (options.get("url") != null) {
                    var newURL = options["url"]!! + "?deviceid=" + deviceId.value
                    console.log("web url", newURL)
                    val token = getStorageSync("token")
                    // A missing token leaves the address with only the deviceid parameter.
                    if (token != null) {
                        newURL += "&token=" + token.toString_number_nullable(10)
                    }
                    url.value = newURL
                }
                // Title is handled apart from url, so a page opened without a title keeps an empty
                // bar title.
                if (options.get("title") != null) {
                    title.value = options["title"]!!
                }
            })
            return fun(): Any {
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsNavBarNavBarClass), _uM("showBack" to true, "showTitle" to unref(title)), null, 8, _uA(
                        "showTitle"
                    )),
                    if (unref(url) != "") {
                        // The web-view takes the remaining height through flex 1 and reloads
                        // whenever the url ref changes.
                        _cE("web-view", _uM("key" to 0, "src" to unref(url), "style" to _nS(_uM("flex" to "1"))), null, 12, _uA(
                            "src"
                        ))
                    } else {
                        // While url is still empty, this placeholder is rendered in place of the
                        // web-view.
                        _cC("v-if", true)
                    }
                ), 64)
            }
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        // Styles are built on first access and draw only on GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA(), _uA(
            GenApp.styles
        )) }
    }
}
