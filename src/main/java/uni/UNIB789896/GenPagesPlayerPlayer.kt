/*
 * Shows one video, loaded by id when the page opens, and the actions around it. The constructor
 * registers onLoad, which stores the id option in vod_id and calls getDetail. getDetail posts to
 * /vapi/vod_detail and, on a 200 answer, stores the result in detail and adds the video to the
 * front of the play record in local storage. Rendering depends on detail: while it is null, only
 * the nav bar is drawn. The favourite button, the report sheet and the author row all read detail.
 * The report sheet keeps the chosen reason and typed text in data fields until it is submitted.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The player: the video and its episodes, favourite, uploader, report sheet and suggestions.
 */
@Suppress("UNCHECKED_CAST")
open class GenPagesPlayerPlayer : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        // onLoad is registered against __ins in the constructor, which ties the callback to this
        // page instance.
        onLoad(fun(options: OnLoadOptions) {
            // A missing id option becomes an empty string, and getDetail is still called with it.
            this.vod_id = options["id"] ?: "";
            this.getDetail();
        }
        , __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        // detail is read once, so the null check and the whole tree below use the same value.
        val detail = _ctx.detail
        val _component_navBar = resolveComponent("navBar")
        // Until getDetail stores a 200 answer, only the bar with an empty title is drawn. After a
        // failed load the page stays this way.
        if (detail == null) {
            return _cE("view", _uM("class" to "player-page"), _uA(
                _cV(_component_navBar, _uM("showBack" to true, "showTitle" to ""))
            ))
        }
        return _cE("view", _uM("class" to "player-page"), _uA(
            _cV(_component_navBar, _uM("showBack" to true, "showTitle" to detail.vod_name)),
            _cE("video", _uM("class" to "video", "src" to detail.vod_play_url[_ctx.episode.toInt()].url)),
            _cE("view", _uM("class" to "video-list_row"), detail.vod_play_url.mapIndexed { index, item ->
                _cE("text", _uM("class" to if (numberEquals(index, _ctx.episode)) "video-list_span-active" else "video-list_span", "onClick" to fun(){
                    _ctx.episode = index
                }), item.name)
            }),
            _cE("text", _uM("class" to "title"), detail.vod_name),
            _cE("text", _uM("class" to "info"), "Skor " + detail.vod_score + " · " + detail.vod_year + " · " + detail.vod_area + " · " + detail.vod_class),
            _cE("text", _uM("class" to "info"), "Pemeran: " + detail.vod_actor),
            _cE("text", _uM("class" to "info"), "Sutradara: " + detail.vod_director),
            _cE("text", _uM("class" to "info"), detail.vod_content),
            _cE("view", _uM("class" to "actions"), _uA(
                _cE("text", _uM("class" to "btn", "onClick" to fun(){
                    // The id sent is taken from the loaded detail, not from vod_id.
                    _ctx.handleFollow(detail.vod_id)
                }), if (numberEquals(detail.is_fav, 1)) "Dikoleksi" else "Koleksi"),
                _cE("text", _uM("class" to "btn", "onClick" to fun(){
                    // Opening the sheet only sets showReport, so reason and content keep whatever
                    // was entered before.
                    _ctx.showReport = true
                }), "Laporkan")
            )),
            _cE("view", _uM("class" to "author", "onClick" to _ctx.goAuthor), _uA(
                _cE("image", _uM("class" to "avatar", "src" to detail.upload_user.avatar)),
                _cE("text", _uM("class" to "info"), detail.upload_user.name)
            )),
            if (_ctx.showReport) {
                _cE("view", _uM("class" to "report"), _uA(
                    _cE("view", null, _uA("Konten tidak pantas", "Pelanggaran hak cipta", "Video tidak dapat diputar").map { reason ->
                        _cE("text", _uM("class" to if (reason == _ctx.reason) "video-list_span-active" else "video-list_span", "onClick" to fun(){
                            _ctx.handleJbFun1(reason)
                        }), reason)
                    }),
                    _cE("textarea", _uM("class" to "report-input", "value" to _ctx.content, "placeholder" to "Silakan masukkan isi", "onInput" to fun(e: UniInputEvent){
                        // Each input event copies the whole current text into content.
                        _ctx.handleJbFun2(e.detail.value)
                    })),
                    _cE("text", _uM("class" to "btn", "onClick" to fun(){
                        // Submit and cancel both go through report, which closes the sheet before
                        // anything else.
                        _ctx.report(true)
                    }), "Kirimkan"),
                    _cE("text", _uM("class" to "btn", "onClick" to fun(){
                        _ctx.report(false)
                    }), "Batal")
                ))
            } else {
                _cC("v-if", true)
            },
            _cE("view", null, detail.guesslist.map { item ->
                _cE("view", _uM("class" to "guess", "onClick" to fun(){
                    // A suggestion opens a new player page, which loads its own detail by the
                    // suggestion's vod_id.
                    uni_navigateTo(NavigateToOptions(url = "/pages/player/player?id=" + item.vod_id))
                }), _uA(
                    _cE("image", _uM("class" to "guess-img", "src" to item.vod_pic)),
                    _cE("text", _uM("class" to "info"), item.vod_name)
                ))
            })
        ))
    }
    /**
     * The id from the page options; it is used as the body of the detail and report requests.
     */
    open var vod_id: String by `$data`
    open var detail: playerData? by `$data`
    /**
     * Index into detail.vod_play_url of the episode being played.
     */
    open var episode: Number by `$data`
    open var showReport: Boolean by `$data`
    open var reason: String by `$data`
    open var content: String by `$data`
    /**
     * Initial values of the reactive fields. Assigning any of them through $data redraws the page.
     */
    override fun data(): Map<String, Any?> {
        return _uM("vod_id" to "", "detail" to null, "episode" to 0, "showReport" to false, "reason" to "", "content" to "");
    }
    /**
     * The template binds this field as the author row's tap handler. The callable is built from
     * this page by GenPagesPlayerPlayerGoAuthorRef.
     */
    open var goAuthor: () -> Unit = GenPagesPlayerPlayerGoAuthorRef(this) as () -> Unit
    open fun gen_goAuthor_fn() {
        // detail is asserted non-null. The author row that calls this is drawn only when detail is
        // non-null. The id is passed as upload_userid, which the author page reads in onLoad.
        uni_navigateTo(NavigateToOptions(url = "/pages/author-info/author-info?upload_userid=" + this.detail!!.upload_user.id));
    }
    open var handleFollow: (vod_id: String) -> Unit = GenPagesPlayerPlayerHandleFollowRef(this) as (String) -> Unit
    open fun gen_handleFollow_fn(vod_id: String) {
        var params: UTSJSONObject = _uO("vod_id" to vod_id);
        val requestOptions = RequestOptions<collectModel>(url = getURL("/vapi/user_fav"), data = params, header = getHeader(params), method = "POST", timeout = 6000, sslVerify = true, withCredentials = false, firstIpv4 = false, success = fun(res: RequestSuccess<collectModel>) {
            var data = res.data ?: return;
            if (numberEquals(res.statusCode, 200)) {
                // On a 200 answer the flag is flipped locally without reloading: 1 becomes 0, and
                // any other value becomes 1 (for example, 0 becomes 1). The button label follows
                // on the next render.
                this.detail!!.is_fav = if (numberEquals(this.detail!!.is_fav, 1)) 0 else 1;
                uni_showToast(ShowToastOptions(title = data.message, icon = "none"));
            }
        }
        , fail = fun(err: RequestFail) {
            // On failure only the error text is shown, and is_fav stays as it was.
            uni_showToast(ShowToastOptions(title = err.errMsg, icon = "none"));
        }
        );
        NetworkManager.instance.request(requestOptions, RequestNetworkListener<collectModel>(requestOptions, GenPagesPlayerPlayerHandleFollowRequest1().type, GenPagesPlayerPlayerHandleFollowRequest2().rawType.name));
    }
    open var handleJbFun1: (reason: String) -> Unit = GenPagesPlayerPlayerHandleJbFun1Ref(this) as (String) -> Unit
    open fun gen_handleJbFun1_fn(reason: String) {
        this.reason = reason;
    }
    open var handleJbFun2: (text: String) -> Unit = GenPagesPlayerPlayerHandleJbFun2Ref(this) as (String) -> Unit
    open fun gen_handleJbFun2_fn(text: String) {
        this.content = text;
    }
    open var report: (submit: Boolean) -> Unit = GenPagesPlayerPlayerReportRef(this) as (Boolean) -> Unit
    open fun gen_report_fn(submit: Boolean) {
        // The sheet closes before submit is checked, so both cancel and submit hide it.
        this.showReport = false;
        if (!submit) {
            return;
        }
        // reason and content are sent as they stand, empty if nothing was chosen or typed.
        var params: UTSJSONObject = _uO("vod_id" to this.vod_id, "reason" to this.reason, "content" to this.content);
        val requestOptions = RequestOptions<collectModel>(url = getURL("/vapi/report"), data = params, header = getHeader(params), method = "POST", timeout = 6000, sslVerify = true, withCredentials = false, firstIpv4 = false, success = fun(res: RequestSuccess<collectModel>) {
            var data = res.data ?: return;
            // The answer's message is shown whatever the status code; a success without a body
            // shows nothing.
            uni_showToast(ShowToastOptions(title = data.message, icon = "none"));
        }
        , fail = fun(err: RequestFail) {
            uni_showToast(ShowToastOptions(title = err.errMsg, icon = "none"));
        }
        );
        NetworkManager.instance.request(requestOptions, RequestNetworkListener<collectModel>(requestOptions, GenPagesPlayerPlayerReportRequest1().type, GenPagesPlayerPlayerReportRequest2().rawType.name));
    }
    open var getDetail = ::gen_getDetail_fn
    open fun gen_getDetail_fn() {
        var params: UTSJSONObject = _uO("vod_id" to this.vod_id);
        uni_request<playerApifoxModel>(RequestOptions(url = getURL("/vapi/vod_detail"), data = params, header = getHeader(params), method = "POST", timeout = 6000, sslVerify = true, withCredentials = false, firstIpv4 = false, success = fun(res){
            var data = res.data ?: return;
            if (numberEquals(res.statusCode, 200)) {
                // detail is set first, so the page redraws with it, and then the record is saved
                // from the same object.
                this.detail = data.data;
                this.saveRecord(data.data);
            } else {
                // On a non-200 answer only a toast appears, and detail stays null on the first
                // load.
                uni_showToast(ShowToastOptions(title = "Kesalahan jaringan, periksa koneksi Anda！", icon = "none"));
            }
        }
        , fail = fun(_){
            // A failed request shows the same fixed toast, not the error text.
            uni_showToast(ShowToastOptions(title = "Kesalahan jaringan, periksa koneksi Anda！", icon = "none"));
        }
        ));
    }
    /**
     * 播放记录: the video goes first, each video once.
     */
    open var saveRecord = ::gen_saveRecord_fn
    open fun gen_saveRecord_fn(detail: playerData) {
        // Only a stored string is parsed. If nothing usable is stored, the record list ends up
        // holding just the new entry.
        var stored = getStorageSync("playRecord");
        // The current video is placed at index 0 before any older entries are added.
        var records: UTSArray<PlayRecord> = _uA(PlayRecord(vod_id = detail.vod_id, vod_name = detail.vod_name, vod_pic = detail.vod_pic));
        if (stored is String) {
            // Older records are appended in their stored order, skipping any with this vod_id. For
            // example, stored [B, A] and opening A gives [A, B].
            JSON.parse<UTSArray<PlayRecord>>(stored, GenPagesPlayerPlayerRecordType().type)?.forEach { record ->
                if (record.vod_id != detail.vod_id) {
                    records.push(record);
                }
            }
        }
        // The whole list is written back as JSON each time, replacing the stored string.
        setStorageSync("playRecord", JSON.stringify(records));
    }
    companion object {
        /**
         * Built once on first use, merging this page's rules with the app-wide GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("player-page" to _pS(_uM("flex" to 1, "backgroundColor" to "#333333")), "video" to _pS(_uM("width" to "100%", "height" to 210)), "video-list_row" to _pS(_uM("flexDirection" to "row", "paddingLeft" to 20, "marginTop" to 10)), "video-list_span" to _pS(_uM("color" to "#ffffff", "marginRight" to 4)), "video-list_span-active" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#f0000f", "marginRight" to 4)), "title" to _pS(_uM("color" to "#ffffff", "fontSize" to 17, "paddingLeft" to 20, "marginTop" to 10)), "info" to _pS(_uM("color" to "#cccccc", "fontSize" to 13, "paddingLeft" to 20, "marginTop" to 6)), "actions" to _pS(_uM("flexDirection" to "row", "paddingLeft" to 20, "marginTop" to 10)), "btn" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#ef000e", "marginRight" to 10, "borderRadius" to 5)), "author" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "avatar" to _pS(_uM("width" to 40, "height" to 40, "marginLeft" to 20, "borderRadius" to 20)), "report" to _pS(_uM("backgroundColor" to "#282828", "padding" to 20)), "report-input" to _pS(_uM("backgroundColor" to "#333333", "color" to "#ffffff", "height" to 80)), "guess" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginTop" to 10)), "guess-img" to _pS(_uM("width" to 80, "height" to 110, "marginLeft" to 20)))
            }
        /**
         * Registers navBar, so the resolveComponent("navBar") call in $render finds the nav bar
         * component.
         */
        var components: Map<String, CreateVueComponent> = _uM("navBar" to GenComponentsNavBarNavBarClass)
    }
}
