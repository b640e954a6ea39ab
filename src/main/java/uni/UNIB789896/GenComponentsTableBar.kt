/*
 * Draws a four-tab bottom bar and switches pages through the uni-app switchTab API when a tab is
 * tapped. Every tab change goes through gotoPage, which first passes the index to setTab and then
 * picks the page URL for that index. The render closure compares unref(getTab)() with each tab's
 * index and shows that tab's plain or selected look. On mount, a chain of timers calls gotoPage in
 * a fixed order. The companion object holds setup, the render closure it returns, and the
 * component's static options and styles.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/**
 * The class only hands its internal instance to VueComponent; all behavior is in the companion's
 * setup.
 */
open class GenComponentsTableBar: VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
    }
    companion object {
        /**
         * Setup defines gotoPage, registers the mount hook and returns the render closure, which
         * is run again whenever the values it reads change.
         */
        var setup: (__props: GenComponentsTableBar) -> Any? = fun(__props): Any? {
            // setTab runs before the branch check, so a number outside 0..3 still reaches setTab
            // but matches no branch and switches to no page.
            fun gotoPage(number: Number) {
                setTab(number)
                if (numberEquals(number, 0)) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/index/index"))
                } else if (numberEquals(number, 1)) {
                    // Tabs 1 to 3 add stop=true to their URL, the collections page also adds
                    // user_getfav=true, and the home URL has no query.
                    uni_switchTab(SwitchTabOptions(url = "/pages/sort-video/sort-video?stop=true"))
                } else if (numberEquals(number, 2)) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/profile/profile?stop=true"))
                } else if (numberEquals(number, 3)) {
                    uni_switchTab(SwitchTabOptions(url = "/pages/collect/collect?user_getfav=true&stop=true"))
                }
            }
            // Visit every tab once in turn, ending on the home tab
            onMounted(fun(){
                // Each timer is started inside the previous callback, so the order is always 1, 2,
                // 3, 0, with each step at least 10 ms after the one before, which is at least 40
                // ms after mount in total.
                setTimeout(fun(){
                    gotoPage(1)
                    setTimeout(fun(){
                        gotoPage(2)
                        setTimeout(fun(){
                            gotoPage(3)
                            setTimeout(fun(){
                                gotoPage(0)
                            }, 10)
                        }, 10)
                    }, 10)
                }, 10)
            })
            return fun(): Any? {
                // Tabs are drawn in the order home (0), shorts (1), collections (3), profile (2),
                // so the last two on screen do not follow index order.
                return _cE("view", _uM("class" to "tableBar"), _uA(
                    _cE("view", _uM("class" to "tab", "onClick" to fun(){
                        gotoPage(0)
                    }), _uA(
                        if (!numberEquals(unref(getTab)(), 0)) {
                            _cE("image", _uM("key" to 0, "class" to "tab-img", "src" to "/static/icon/home.png"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "tab-img", "src" to "/static/icon/home-select.png"))
                        },
                        if (!numberEquals(unref(getTab)(), 0)) {
                            _cE("text", _uM("key" to 2, "class" to "tab-text"), "Beranda")
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(unref(getTab)(), 0)) {
                            // In Vue's patch flags, 4 marks the style as the dynamic part of this
                            // text. The 8 with the onClick list after each tab's children marks
                            // that prop as dynamic.
                            _cE("text", _uM("key" to 3, "class" to "tab-text", "style" to _nS(_uM("color" to "#f0000f"))), "Beranda", 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "tab", "onClick" to fun(){
                        gotoPage(1)
                    }), _uA(
                        if (!numberEquals(unref(getTab)(), 1)) {
                            _cE("image", _uM("key" to 0, "class" to "tab-img", "src" to "/static/icon/sort-video.png"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "tab-img", "src" to "/static/icon/sort-video-select.png"))
                        },
                        if (!numberEquals(unref(getTab)(), 1)) {
                            _cE("text", _uM("key" to 2, "class" to "tab-text"), "Shorts")
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(unref(getTab)(), 1)) {
                            _cE("text", _uM("key" to 3, "class" to "tab-text", "style" to _nS(_uM("color" to "#f0000f"))), "Shorts", 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "tab", "onClick" to fun(){
                        gotoPage(3)
                    }), _uA(
                        if (!numberEquals(unref(getTab)(), 3)) {
                            _cE("image", _uM("key" to 0, "class" to "tab-img", "src" to "/static/icon/Collections.png"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "tab-img", "src" to "/static/icon/Collections-select.png"))
                        },
                        if (!numberEquals(unref(getTab)(), 3)) {
                            _cE("text", _uM("key" to 2, "class" to "tab-text"), "Koleksi")
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(unref(getTab)(), 3)) {
                            _cE("text", _uM("key" to 3, "class" to "tab-text", "style" to _nS(_uM("color" to "#f0000f"))), "Koleksi", 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "tab", "onClick" to fun(){
                        gotoPage(2)
                    }), _uA(
                        if (!numberEquals(unref(getTab)(), 2)) {
                            _cE("image", _uM("key" to 0, "class" to "tab-img", "src" to "/static/icon/profile.png"))
                        } else {
                            _cE("image", _uM("key" to 1, "class" to "tab-img", "src" to "/static/icon/profile-select.png"))
                        },
                        if (!numberEquals(unref(getTab)(), 2)) {
                            _cE("text", _uM("key" to 2, "class" to "tab-text"), "Saya")
                        } else {
                            _cC("v-if", true)
                        },
                        if (numberEquals(unref(getTab)(), 2)) {
                            _cE("text", _uM("key" to 3, "class" to "tab-text", "style" to _nS(_uM("color" to "#f0000f"))), "Saya", 4)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 8, _uA(
                        "onClick"
                    ))
                ))
            }
        }
        /**
         * The component declares no props, emits, injections or child components, so its state
         * comes only from setup.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * The style map is built once, on first access, from styles0 through _nCS.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // tableBar lays its tabs out in a row, full width and 70 high. Each tab uses flex
                // 1 1 0%, so the four tabs share the width equally. Icons are 20 by 20, and labels
                // are white at size 12; the selected label's inline red color overrides the white.
                return _uM("tableBar" to _pS(_uM("zIndex" to 2, "height" to 70, "width" to "100%", "backgroundColor" to "#2d2d2d", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "tab" to _pS(_uM("height" to "100%", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "justifyContent" to "center")), "tab-img" to _pS(_uM("width" to 20, "height" to 20)), "tab-text" to _pS(_uM("marginTop" to 5, "fontSize" to 12, "color" to "#ffffff")))
            }
        
    }
}
