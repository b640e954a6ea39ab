/*
 * Draws the top bar through a setup function that returns the render function. It has an empty
 * spacer as tall as the status bar, then a 44-high row with an optional back icon and the title.
 * Tapping the icon calls navigateBack with no options. Both props are optional: showBack defaults
 * to false, which hides the icon, and showTitle defaults to an empty string, which draws an empty
 * title.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map

/**
 * Top bar: a status-bar spacer, the back icon when showBack (a tap goes back), and the title.
 */
open class GenComponentsNavBarNavBar : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    open var showBack: Boolean by `$props`
    open var showTitle: String by `$props`
    companion object {
        var setup: (__props: GenComponentsNavBarNavBar) -> Any? = fun(__props): Any? {
            return fun(): Any? {
                return _cE("view", _uM("class" to "nav-bar"), _uA(
                    _cE("view", _uM("class" to "nav")),
                    _cE("view", _uM("class" to "nav-back"), _uA(
                        if (__props.showBack) {
                            // Only this branch is keyed, and the else branch is the v-if
                            // placeholder, so toggling showBack swaps the icon in and out of the
                            // row.
                            _cE("image", _uM("key" to 0, "src" to "/static/icon/left.png", "class" to "back-img", "onClick" to fun(){
                                navigateBack(null)
                            }))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("text", _uM("class" to "nav-title"), _tD(__props.showTitle))
                    ))
                ))
            }
        }
        var props = _nP(_uM("showBack" to _uM("type" to "Boolean", "default" to false), "showTitle" to _uM("type" to "String", "default" to "")))
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The back icon is absolutely placed 10 from the left, so it never pushes the
                // full-width title, which stays centred across the bar whether or not the icon is
                // shown.
                return _uM("nav-bar" to _pS(_uM("width" to "100%", "backgroundColor" to "#333333")), "nav" to _pS(_uM("width" to "100%", "height" to CSS_VAR_STATUS_BAR_HEIGHT)), "nav-back" to _pS(_uM("height" to 44, "flexDirection" to "row", "alignItems" to "center")), "back-img" to _pS(_uM("width" to 30, "height" to 30, "position" to "absolute", "left" to 10)), "nav-title" to _pS(_uM("color" to "#ffffff", "width" to "100%", "textAlign" to "center")))
            }
    }
}
