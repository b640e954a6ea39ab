/*
 * Shows an uploader's profile and videos, and lets the user follow them. setup creates six refs.
 * onLoad copies upload_userid from the page options and calls the uploadInfo wrapper with true,
 * which runs the companion loader against those same refs. The loader posts to /vapi/upload_info
 * and, on a 200 answer, fills upload_user and list and sets isEnded. The render function reads the
 * refs, so every change redraws the page. A follow tap posts to /vapi/user_follow and, on success,
 * loads again with false, so the full-page layer stays hidden during that reload.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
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

/**
 * 作者 信息: the uploader, their videos, follow and unfollow.
 */
open class GenPagesAuthorInfoAuthorInfo : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)
    /**
     * The loader takes its refs as Ref<*> and casts each back to its element type, which is what
     * the unchecked-cast suppression covers.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * The loader uploadInfo(showLoading) over the page's refs: upload_userid, upload_user, list,
         * loading, loadingError and isEnded. The Loading layer shows during the request when
         * showLoading is true.
         */
        fun uploadInfo(upload_userid: Ref<*>, upload_user: Ref<*>, list: Ref<*>, loading: Ref<*>, loadingError: Ref<*>, isEnded: Ref<*>, showLoading: Boolean): Any? {
            (loading as Ref<Boolean>).value = showLoading
            // The same requestData object is used for the request body and passed to getHeader, so
            // both are derived from one object.
            val requestData: UTSJSONObject = GenPagesAuthorInfoAuthorInfoUploadInfoData(upload_userid as Ref<String>)
            val requestOptions = RequestOptions<authorApifoxModel>(url = getURL("/vapi/upload_info"), data = requestData, header = getHeader(requestData), method = "POST", timeout = 6000,
                sslVerify = true, withCredentials = false, firstIpv4 = false,
                success = fun(res: RequestSuccess<authorApifoxModel>) {
                    // A success without a parsed body returns at once and leaves every ref as it
                    // was.
                    val data = res.data ?: return
                    // Only a 200 status replaces upload_user and list. isEnded turns true after
                    // the first success because nothing here loads further pages, so the footer
                    // then shows its end text instead of loadingError.
                    if (numberEquals(res.statusCode, 200)) {
                        (upload_user as Ref<UploadUser__1?>).value = data.data.upload_user
                        (list as Ref<UTSArray<authorList>>).value = data.data.list
                        (isEnded as Ref<Boolean>).value = true
                    } else {
                        // Any other status keeps the previous data and only shows a toast.
                        showToast(ShowToastOptions(title = "Kesalahan jaringan, periksa koneksi Anda！", icon = "none"))
                    }
                }, fail = fun(err: RequestFail) {
                    (loadingError as Ref<String>).value = err.errMsg
                }, complete = fun(_: Any) {
                    // complete runs after both success and fail, so the loading layer and the
                    // footer mark are cleared on either outcome.
                    loading.value = false
                })
            // The listener gets the answer type and the raw type name from the two request-type
            // classes, so the answer can be parsed into authorApifoxModel.
            NetworkManager.instance.request(requestOptions, RequestNetworkListener<authorApifoxModel>(requestOptions, GenPagesAuthorInfoAuthorInfoAuthorRequest1().type, GenPagesAuthorInfoAuthorInfoAuthorRequest2().rawType.name))
            // The result is always null; the loader is used only for its effects on the refs.
            return null
        }
        var setup: (GenPagesAuthorInfoAuthorInfo) -> Any? = fun(__props: GenPagesAuthorInfoAuthorInfo): Any? {
            // upload_userid stays empty until onLoad fills it, just before the first request.
            val upload_userid = ref("")
            val upload_user = ref<UploadUser__1?>(null)
            val list = ref(_uA<authorList>())
            val loading = ref(false)
            val loadingError = ref("")
            // isEnded stays false until a load succeeds. Until then, the footer shows
            // loadingError, which starts empty.
            val isEnded = ref(false)
            // The wrapper holds the six refs, so later calls pass only the showLoading flag.
            val uploadInfo = GenPagesAuthorInfoAuthorInfoUploadInfo(upload_userid, upload_user, list, loading, loadingError, isEnded)
            onLoad(fun(options: OnLoadOptions) {
                // A missing upload_userid option becomes an empty string, and the request is still
                // sent with it.
                upload_userid.value = options["upload_userid"] ?: ""
                uploadInfo(true)
            })
            // 关注 / 取消关注, then load again so that the followers and the button come from the server
            fun follow() {
                val requestData: UTSJSONObject = GenPagesAuthorInfoAuthorInfoHandleFollowData(upload_userid)
                val requestOptions = RequestOptions<followApifoxModel>(url = getURL("/vapi/user_follow"), data = requestData, header = getHeader(requestData), method = "POST", timeout = 6000,
                    sslVerify = true, withCredentials = false, firstIpv4 = false,
                    success = fun(res: RequestSuccess<followApifoxModel>) {
                        val data = res.data ?: return
                        // Only a 200 status gives the toast and the reload; other statuses do
                        // nothing visible.
                        if (numberEquals(res.statusCode, 200)) {
                            showToast(ShowToastOptions(title = data.message, icon = "none"))
                            uploadInfo(false)
                        }
                    }, fail = fun(err: RequestFail) {
                        // On failure the error text is shown as a toast, and the page is not
                        // reloaded.
                        showToast(ShowToastOptions(title = err.errMsg, icon = "none"))
                    })
                NetworkManager.instance.request(requestOptions, RequestNetworkListener<followApifoxModel>(requestOptions, GenPagesAuthorInfoAuthorInfoFollowRequest1().type, GenPagesAuthorInfoAuthorInfoFollowRequest2().rawType.name))
            }
            return fun(): Any? {
                // The ref is read once per render, so the null check and the texts below all use
                // the same value.
                val user = unref(upload_user)
                return _cE(Fragment, null, _uA(
                    _cV(unref(GenComponentsLoadingClass), _uM("loading" to unref(loading))),
                    _cE("view", _uM("class" to "author-page"), _uA(
                        _cV(unref(GenComponentsNavBarNavBarClass), _uM("showBack" to true, "showTitle" to (user?.name ?: ""))),
                        if (user != null) {
                            _cE("view", _uM("class" to "author-head"), _uA(
                                _cE("image", _uM("class" to "avatar", "src" to user.avatar)),
                                _cE("text", _uM("class" to "name"), user.name),
                                _cE("text", _uM("class" to "info"), user.gender),
                                _cE("text", _uM("class" to "info"), user.followers + " Pengikut · " + user.following + " Mengikuti"),
                                _cE("text", _uM("class" to "follow-btn", "onClick" to ::follow), if (numberEquals(user.is_follow(), 1)) "Mengikuti" else "Ikuti")
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", null, unref(list).map { item ->
                            _cE("view", _uM("class" to "video", "onClick" to fun(){
                                // Opens the player with the video's vod_id as the id option, which
                                // the player page reads in its onLoad.
                                navigateTo(NavigateToOptions(url = "/pages/player/player?id=" + item.vod_id))
                            }), _uA(
                                _cE("image", _uM("class" to "video-img", "src" to item.vod_pic)),
                                _cE("text", _uM("class" to "name"), item.vod_name),
                                _cE("text", _uM("class" to "info"), "Skor " + item.vod_score)
                            ))
                        }),
                        _cE("view", _uM("class" to "loading"), _uA(
                            _cV(unref(GenComponentsUniLoadingClass), _uM("loading" to unref(loading), "color" to "#999", "text" to if (unref(isEnded)) "Tidak ada lagi" else unref(loadingError)))
                        ))
                    ))
                ))
            }
        }
        // Built once on first use, merging this page's rules with the app-wide GenApp.styles.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("author-page" to _pS(_uM("flex" to 1, "backgroundColor" to "#333333")), "author-head" to _pS(_uM("alignItems" to "center", "paddingTop" to 20, "paddingBottom" to 20)), "avatar" to _pS(_uM("width" to 70, "height" to 70, "borderRadius" to 35)), "name" to _pS(_uM("color" to "#ffffff", "fontSize" to 15, "marginTop" to 6)), "info" to _pS(_uM("color" to "#cccccc", "fontSize" to 13, "marginTop" to 4)), "follow-btn" to _pS(_uM("color" to "#ffffff", "backgroundColor" to "#ef000e", "marginTop" to 10, "borderRadius" to 5)), "video" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingLeft" to 20, "marginTop" to 10)), "video-img" to _pS(_uM("width" to 80, "height" to 110)), "loading" to _pS(_uM("padding" to 30, "alignItems" to "center")))
            }
    }
}
