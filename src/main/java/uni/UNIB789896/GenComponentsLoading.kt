/*
 * Draws a page-covering layer with one line of text while the loading prop is true, and only a
 * placeholder comment node while it is false.
 */
package uni.UNIB789896

import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * A full-page layer with "Sedang memuat…" while loading is true, nothing otherwise.
 */
open class GenComponentsLoading : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var loading: Boolean by `$props`
    override fun `$render`(): Any? {
        // With loading false, the v-if placeholder is returned, so the layer leaves the tree
        // entirely rather than being drawn and hidden.
        if (!this.loading) {
            return _cC("v-if", true)
        }
        return _cE("view", _uM("class" to "loading-layer"), _uA(
            _cE("text", _uM("class" to "loading-text"), "Sedang memuat…")
        ))
    }
    companion object {
        var props = _nP(_uM("loading" to _uM("type" to "Boolean", "default" to false)))
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The layer is fixed to the full screen with zIndex 10, so it sits over the page
                // content and catches taps while it is shown.
                return _uM("loading-layer" to _pS(_uM("position" to "fixed", "zIndex" to 10, "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundColor" to "#333333", "alignItems" to "center", "justifyContent" to "center")), "loading-text" to _pS(_uM("color" to "#ffffff")))
            }
    }
}
