package uni.UNIB789896

import io.dcloud.uniapp.extapi.`$on` as uni__on
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.runtime.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesCollectCollect : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad(fun(options: OnLoadOptions) {
            setTimeout(fun(){
                loadingAnimation = false;
                getCollectData()
            }, 500);
            // Reload the list from the first page when a favourite is removed
            uni__on("delfav", fun(){
                this.page = 1;
                getCollectData()
            });
        }
        , __ins)
        onPageShow(fun() {
            this.isEdit = false;
            getCollectData();
        }
        , __ins);
    }
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun `$render`(): Any? {
        val _ctx = this
        val _component_Loading = resolveComponent("Loading")
        val _component_longList = resolveComponent("longList")
        val _component_uniLoading = resolveComponent("uniLoading")
        val _component_tableBarUvue = resolveComponent("tableBarUvue")
        return _cE(Fragment, null, _uA(
            _cV(_component_Loading, _uM("loading" to _ctx.loadingAnimation), null, 8, _uA(
                "loading"
            )),
            _cE("view", _uM("class" to "specials-page"), _uA(
                _cE("view", _uM("class" to "nav-bar"), _uA(
                    _cE("view", _uM("class" to "nav")),
                    _cE("view", _uM("class" to "nav-back"), _uA(
                        withDirectives(_cE("image", _uM("src" to "/static/icon/left.png", "class" to "back-img", "onClick" to _ctx.back), null, 8, _uA(
                            "onClick"
                        )), _uA(
                            _uA(
                                vShow,
                                false
                            )
                        )),
                        _cE("text", _uM("style" to _nS(_uM("color" to "#ffffff", "width" to "100%", "text-align" to "center", "position" to "absolute"))), "Koleksi Saya", 4),
                        _cE("text", _uM("style" to _nS(_uM("padding" to "10px 20px", "color" to "#ffffff", "position" to "absolute", "width" to "100%", "text-align" to "right")), "onClick" to _ctx.toggleEdit), _tD(_ctx.editText), 13, _uA(
                            "onClick"
                        ))
                    ))
                )),
                _cE("scroll-view", _uM("ref" to "myScrollView", "direction" to "vertical", "show-scrollbar" to "false", "style" to _nS(_uM("background-color" to "#333333", "flex" to "1")), "bounces" to false, "onScrolltolower" to fun(){
                    _ctx.loadData(null);
                }
                ), _uA(
                    _cV(_component_longList, _uM("collectList" to _ctx.collectList, "select" to _ctx.isEdit), null, 8, _uA(
                        "collectList",
                        "select"
                    )),
                    _cE("view", _uM("class" to "loading"), _uA(
                        _cV(_component_uniLoading, _uM("loading" to _ctx.loading, "color" to "#999", "text" to _ctx.loadingText), null, 8, _uA(
                            "loading",
                            "text"
                        ))
                    ))
                ), 44, _uA(
                    "onScrolltolower"
                ))
            )),
            _cV(_component_tableBarUvue)
        ), 64)
    }
    open var page: Number by `$data`
    open var limit: Number by `$data`
    open var collectList: UTSArray<collectVodlist>? by `$data`
    open var loading: Boolean by `$data`
    open var isEnded: Boolean by `$data`
    open var loadingError: String by `$data`
    open var isEdit: Boolean by `$data`
    open var loadingAnimation: Boolean by `$data`
    open var loadingText: String by `$data`
    open var editText: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("page" to 1, "limit" to 15, "collectList" to null, "loading" to false, "isEnded" to false, "loadingError" to "", "isEdit" to false, "loadingAnimation" to true, "loadingText" to computed<String>(fun(): String {
            if (this.loading) {
                return "Sedang memuat…";
            }
            if (this.isEnded) {
                return "Tidak ada lagi";
            }
            if (this.loadingError.length > 0) {
                return this.loadingError;
            }
            return "";
        }
        ), "editText" to computed<String>(fun(): String {
            if (this.isEdit) {
                return "Batalkan";
            }
            return "Edit";
        }
        ));
    }
    open var toggleEdit = ::gen_toggleEdit_fn
    open fun gen_toggleEdit_fn() {
        this.isEdit = !this.isEdit;
    }
    open var loadData = ::gen_loadData_fn
    open fun gen_loadData_fn(loadComplete: (() -> Unit)?) {
        if (this.loading || this.isEnded) {
            return;
        }
        this.loading = true;
        var params: UTSJSONObject = _uO("page" to this.page, "limit" to this.limit);
        var header: UTSJSONObject = getHeader(params);
        uni_request<collectModel__1>(RequestOptions(url = getURL("/vapi/user_getfav"), data = params, header = header, method = "POST", timeout = 6000, sslVerify = true, withCredentials = false, firstIpv4 = false, success = fun(res){
            var data = res.data;
            if (data == null) {
                return;
            }
            if (numberEquals(res.statusCode, 200)) {
                if (this.collectList != null) {
                    this.collectList!!.push(*toRaw(data.data.vodlist).toTypedArray());
                }
                if (numberEquals(data.data.ismore, 0)) {
                    this.loading = false;
                    this.isEnded = true;
                } else {
                    this.page++;
                }
            } else {
                uni_showToast(ShowToastOptions(title = "Kesalahan jaringan, periksa koneksi Anda！", icon = "none"));
            }
        }
        , fail = fun(arg){
            this.loadingError = arg.errMsg;
        }
        , complete = fun(_){
            this.loading = false;
            loadComplete?.invoke();
        }
        ));
    }
    open var getCollectData = ::gen_getCollectData_fn
    open fun gen_getCollectData_fn() {
        this.page = 1;
        var params: UTSJSONObject = _uO("page" to this.page, "limit" to this.limit);
        var header: UTSJSONObject = getHeader(params);
        uni_request<collectModel__1>(RequestOptions(url = getURL("/vapi/user_getfav"), data = params, header = header, method = "POST", timeout = 6000, sslVerify = true, withCredentials = false, firstIpv4 = false, fail = fun(err){
            console.log("request fail", err);
        }
        , success = fun(res){
            var data = res.data;
            if (data == null) {
                return;
            }
            if (numberEquals(res.statusCode, 200)) {
                this.collectList = data.data.vodlist;
                this.page = 2;
                this.isEnded = false;
            } else {
                uni_showToast(ShowToastOptions(title = "Kesalahan jaringan, periksa koneksi Anda！", icon = "none"));
            }
        }
        ));
    }
    open var handleScrollTop = ::gen_handleScrollTop_fn
    open fun gen_handleScrollTop_fn() {
        this.`$nextTick`(fun(){
            var scrollView = this.`$refs`["myScrollView"] as UniScrollViewElement?;
            scrollView?.scrollTop = 0;
        }
        );
    }
    open var back = ::gen_back_fn
    open fun gen_back_fn() {
        uni_navigateBack(null);
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("nav-bar" to _pS(_uM("width" to "100%", "backgroundColor" to "#333333")), "nav" to _pS(_uM("width" to "100%", "height" to CSS_VAR_STATUS_BAR_HEIGHT)), "nav-back" to _pS(_uM("height" to 44, "flexDirection" to "row", "alignItems" to "center")), "back-img" to _pS(_uM("width" to 30, "height" to 30, "paddingLeft" to 20, "zIndex" to 3, "position" to "absolute", "top" to 10, "left" to 10)), "specials-page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "width" to "100%", "height" to "100%", "backgroundColor" to "#333333")), "random-box" to _pS(_uM("paddingTop" to 0, "paddingRight" to 30, "paddingBottom" to 20, "paddingLeft" to 30)), "random-inner" to _pS(_uM("height" to 24, "backgroundColor" to "#333333", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5)), "random-image" to _pS(_uM("width" to 15, "height" to 15, "marginRight" to 10, "transform" to "rotate(126deg)")), "specials-nav" to _pS(_uM("position" to "relative", "width" to "100%", "height" to 170)), "specials-nav-image" to _pS(_uM("width" to "100%", "height" to 170)), "specials-title-box" to _pS(_uM("position" to "absolute", "bottom" to 16, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "width" to "100%", "paddingTop" to 0, "paddingRight" to 20, "paddingBottom" to 0, "paddingLeft" to 20)), "specials-title" to _pS(_uM("color" to "#ffffff", "fontSize" to 17, "fontWeight" to "bold")), "specials-title-icon" to _pS(_uM("width" to 25, "height" to 25)), "specials-content" to _pS(_uM("backgroundColor" to "#333333")), "specials-text" to _pS(_uM("color" to "#ffffff", "fontSize" to 14, "paddingTop" to 20, "paddingRight" to 20, "paddingBottom" to 20, "paddingLeft" to 20)), "video-list-box" to _pS(_uM("marginBottom" to 20)), "video-list_scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row", "marginTop" to 10)), "video-list_span" to _pS(_uM("fontSize" to 14, "paddingTop" to 0, "paddingRight" to 10, "paddingBottom" to 0, "paddingLeft" to 10, "minWidth" to 68, "height" to 30, "color" to "#ffffff", "borderTopLeftRadius" to 5, "borderTopRightRadius" to 5, "borderBottomRightRadius" to 5, "borderBottomLeftRadius" to 5, "marginRight" to 4, "textAlign" to "center", "boxSizing" to "border-box", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#313131", "borderRightColor" to "#313131", "borderBottomColor" to "#313131", "borderLeftColor" to "#313131", "lineHeight" to "28px")), "video-list_span-active" to _pS(_uM("fontSize" to 14, "!backgroundColor" to "#f0000f", "!color" to "#ffffff", "minWidth" to 68, "height" to 30, "boxSizing" to "border-box", "lineHeight" to "28px")), "loading" to _pS(_uM("paddingTop" to 30, "paddingRight" to 30, "paddingBottom" to 30, "paddingLeft" to 30, "alignItems" to "center")), "video-list_row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginTop" to 10, "position" to "relative", "paddingLeft" to 20)), "fixed-item" to _pS(_uM("left" to 0, "zIndex" to 10)), "scroll-items" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "flexDirection" to "row")));
            }
        
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM("navBar" to GenComponentsNavBarNavBarClass, "longList" to GenComponentsLongListLongListClass, "uniLoading" to GenComponentsUniLoadingClass, "adLine" to GenComponentsAdLineClass, "tableBarUvue" to GenComponentsTableBarClass, "Loading" to GenComponentsLoadingClass)
    }
}
