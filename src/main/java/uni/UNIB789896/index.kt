/*
 * Holds the app's shared wiring: the selected tab as a reactive ref that pages and the tab bar
 * read and change through getTab and setTab, the helpers that form request URLs and headers, one
 * component class per page and component, and the route table. main registers every route before
 * it mounts the entry page, and the four tab routes are flagged isTabBar so they are opened as
 * tabs.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.getDeviceInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * The selected tab of the tab bar: 0 home, 1 sort-video, 2 profile, 3 collect.
 */
val tab = ref<Number>(0)
/**
 * Reading tab.value inside a render ties that render to the ref, so a later setTab redraws what
 * depends on it.
 */
val getTab = fun(): Number {
    return tab.value
}
val setTab = fun(value: Number) {
    tab.value = value
}

/**
 * The API's address: the base from the setting api.base, then the path.
 */
fun getURL(path: String): String {
    // No base set means the path is used as it stands, e.g. getURL("/x") gives "/x"; otherwise the
    // base is prefixed with no separator added, so the path must begin with one when the base has
    // none at its end.
    return (System.getProperty("api.base") ?: "") + path
}

/**
 * The request header: this device's id, and the token when storage holds one.
 */
fun getHeader(params: UTSJSONObject): UTSJSONObject {
    val deviceid = getDeviceInfo(null).deviceId
    // When the stored token is null the elvis operator returns early with the device id alone; any
    // other stored value is sent under token.
    val token = getStorageSync("token") ?: return _uO("deviceid" to deviceid)
    return _uO("deviceid" to deviceid, "token" to token)
}

open class GenApp {
    companion object {
        /**
         * styles is merged once, on first use, from styles0, which yields a new empty map on every
         * read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM()
            }
    }
}

/**
 * These classes are created when the file is first used; definePageRoutes and the pages' render
 * code refer to the same instances.
 */
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java)
val GenPagesSortVideoSortVideoClass = CreateVueComponent(GenPagesSortVideoSortVideo::class.java)
val GenPagesProfileProfileClass = CreateVueComponent(GenPagesProfileProfile::class.java)
val GenPagesCollectCollectClass = CreateVueComponent(GenPagesCollectCollect::class.java)
val GenPagesPlayerPlayerClass = CreateVueComponent(GenPagesPlayerPlayer::class.java)
val GenPagesAuthorInfoAuthorInfoClass = CreateVueComponent(GenPagesAuthorInfoAuthorInfo::class.java)
val GenPagesGBookGBookClass = CreateVueComponent(GenPagesGBookGBook::class.java)
val GenPagesWebViewWebViewClass = CreateVueComponent(GenPagesWebViewWebView::class.java)
val GenComponentsTableBarClass = CreateVueComponent(GenComponentsTableBar::class.java)
val GenComponentsNavBarNavBarClass = CreateVueComponent(GenComponentsNavBarNavBar::class.java)
val GenComponentsLoadingClass = CreateVueComponent(GenComponentsLoading::class.java)
val GenComponentsLongListLongListClass = CreateVueComponent(GenComponentsLongListLongList::class.java)
val GenComponentsUniLoadingClass = CreateVueComponent(GenComponentsUniLoading::class.java)
val GenComponentsAdLineClass = CreateVueComponent(GenComponentsAdLine::class.java)

/**
 * Each call appends to __uniRoutes, so a second call without clearing it leaves every path listed
 * twice.
 */
fun definePageRoutes() {
    __uniRoutes.push(UniPageRoute(path = "pages/index/index", component = GenPagesIndexIndexClass, isTabBar = true))
    __uniRoutes.push(UniPageRoute(path = "pages/sort-video/sort-video", component = GenPagesSortVideoSortVideoClass, isTabBar = true))
    __uniRoutes.push(UniPageRoute(path = "pages/profile/profile", component = GenPagesProfileProfileClass, isTabBar = true))
    __uniRoutes.push(UniPageRoute(path = "pages/collect/collect", component = GenPagesCollectCollectClass, isTabBar = true))
    __uniRoutes.push(UniPageRoute(path = "pages/player/player", component = GenPagesPlayerPlayerClass))
    __uniRoutes.push(UniPageRoute(path = "pages/author-info/author-info", component = GenPagesAuthorInfoAuthorInfoClass))
    __uniRoutes.push(UniPageRoute(path = "pages/g-book/g-book", component = GenPagesGBookGBookClass))
    __uniRoutes.push(UniPageRoute(path = "pages/web-view/web-view", component = GenPagesWebViewWebViewClass))
}

fun main(app: IApp) {
    definePageRoutes()
    // The entry path must match a route pushed just above; it is a tab route, so it opens as a
    // tab.
    app.mount(UniAppConfig(), "pages/index/index")
}
