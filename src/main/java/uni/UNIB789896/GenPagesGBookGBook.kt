/*
 * Feedback page: a textarea keeps its text in a reactive content reference, and tapping the button
 * POSTs that text to /vapi/gbook. setup runs per page instance, creates the reference and the
 * commit closure, and returns a render function that rebuilds the view tree from the current
 * content. On a 200 response with a body, a success toast is shown and the page navigates back. A
 * failed request shows the error message in a toast. Styles merge the page's own rules with the
 * app-wide ones.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastSuccess

/**
 * 功能描述：留言板页面
 */
open class GenPagesGBookGBook : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        /**
         * Computed lazily on first access, so styles0 is read only once even though its getter
         * builds a new map each time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(styles0), _uA(GenApp.styles)
            )
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = _uA<String>()
        var emits: Map<String, Any> = _uM()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Each call builds fresh state, so two instances of the page never share the content
         * reference.
         */
        var setup: (GenPagesGBookGBook) -> Any? = fun(__props: GenPagesGBookGBook): Any? {
            val content = ref("")
            fun commit() {
                // Empty input sends nothing, but text of only spaces is not trimmed and is still
                // sent.
                if (content.value == "") return
                // 定义请求data
                val requestData: UTSJSONObject = CommitData(content)
                // The same requestData object is both the body and the input to the header
                // builder. The timeout is 6000 ms.
                val requestOptions = RequestOptions<GBookModel>(url = getURL("/vapi/gbook"), data = requestData, header = getHeader(requestData), method = "POST", timeout = 6000,
                    sslVerify = true, withCredentials = false, firstIpv4 = false,
                    success = fun(res: RequestSuccess<GBookModel>) {
                        // A null body ends the handler with no toast and no navigation, even when
                        // the status is 200.
                        if (res.data == null) return
                        // POST请求成功
                        if (numberEquals(res.statusCode, 200)) {
                            // navigateBack is tied to the toast's success callback, so the page
                            // closes only after the toast call succeeds.
                            showToast(ShowToastOptions(title = "Pengiriman berhasil!", icon = "success", success = fun(res: ShowToastSuccess) {
                                navigateBack(null)
                            }))
                        }
                    }, fail = fun(err: RequestFail) {
                        // Only this path reports problems to the user; the message comes straight
                        // from the request error.
                        showToast(ShowToastOptions(title = err.errMsg, icon = "error"))
                    })
                // The two type tokens give the listener the full generic type and the raw class
                // name it needs to turn the response into a GBookModel.
                NetworkManager.instance.request(requestOptions, RequestNetworkListener<GBookModel>(requestOptions, GBookRequestType1().type, GBookRequestType2().rawType.name))
            }
            return fun(): Any? {
                return _cE("view", _uM("style" to _nS(_uM("flex" to "1", "background-color" to "#333333"))), _uA(
                    _cV(unref(GenComponentsNavBarNavBarClass), _uM("show-back" to true, "show-title" to "Umpan balik")),
                    _cE("view", _uM("style" to _nS(_uM("flex" to "1", "padding" to "20px"))), _uA(
                        _cE("textarea", _uM("name" to "content", "id" to "content", "modelValue" to unref(content), "onInput" to fun(e: UniInputEvent){
                            // Each keystroke writes back into content, which re-renders the
                            // textarea and keeps commit reading the latest text.
                            trySetRefValue(content, e.detail.value)
                        }, "value" to unref(content), "style" to _nS(_uM("background-color" to "#282828", "width" to "100%", "color" to "#ffffff", "padding" to "10px", "border-radius" to "10px", "height" to "50%")), "placeholder" to "Silakan masukkan isi"), null, 44, _uA(
                            "modelValue", "value")),
                        _cE("view", _uM("class" to "btn-box", "onClick" to ::commit), _uA(
                            _cE("text", _uM("class" to "btn-box-text"), "Kirimkan")
                        ))
                    ), 4)
                ), 4)
            }
        }
        /**
         * A getter, so every access allocates a new map.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The text colour sits under the ".btn-box " key, so it applies to button text
                // inside a btn-box element.
                return _uM("btn-box" to _pS(_uM("width" to "100%", "height" to 47, "marginTop" to 25, "backgroundColor" to "#ef000e", "textAlign" to "center", "justifyContent" to "center", "alignItems" to "center", "borderTopLeftRadius" to 8, "borderTopRightRadius" to 8, "borderBottomRightRadius" to 8, "borderBottomLeftRadius" to 8)), "btn-box-text" to _uM(".btn-box " to _uM("color" to "#ffffff")))
            }
    }
}
