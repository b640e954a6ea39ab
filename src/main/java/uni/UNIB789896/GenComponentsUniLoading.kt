/*
 * Shows a row with a small grey round mark, present only while loading is true, followed by the
 * text prop in the colour prop. The text is drawn in both states, so it can also carry an end or
 * error message once loading stops.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * The text in the given colour, with a busy mark while loading.
 */
open class GenComponentsUniLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var loading: Boolean by `$props`
    open var color: String by `$props`
    open var text: String by `$props`
    override fun `$render`(): Any? {
        return _cE("view", _uM("class" to "uni-loading"), _uA(
            if (this.loading) {
                _cE("view", _uM("class" to "uni-loading-icon"))
            } else {
                _cC("v-if", true)
            },
            _cE("text", _uM("style" to _nS(_uM("color" to this.color))), _tD(this.text))
        ))
    }
    companion object {
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "default" to false), "color" to _uM("type" to "String", "default" to "#999"), "text" to _uM("type" to "String", "default" to "")))
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The mark is 16 by 16 with a radius of 8, half its side, which draws it as a
                // circle.
                return _uM("uni-loading" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")), "uni-loading-icon" to _pS(_uM("width" to 16, "height" to 16, "marginRight" to 6, "borderRadius" to 8, "backgroundColor" to "#999999")))
            }
    }
}
