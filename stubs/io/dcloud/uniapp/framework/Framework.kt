// Stand-in for the app runtime's io.dcloud.uniapp.framework package: pages, their lifecycle, the
// router, timers on one event loop, events and storage, all in memory for one run.
package io.dcloud.uniapp.framework

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import java.net.URLDecoder
import java.util.PriorityQueue
import java.util.UUID

open class Page(__ins: ComponentInternalInstance, __renderer: String? = null) : VueComponent(__ins)

typealias OnLoadOptions = Map<String, String?>

const val CSS_VAR_STATUS_BAR_HEIGHT = "var(--status-bar-height)"

fun onLoad(hook: (OnLoadOptions) -> Unit, target: ComponentInternalInstance? = UniRuntime.currentInstance) = UniRuntime.addHook(target, "onLoad", hook)

fun onPageShow(hook: () -> Unit, target: ComponentInternalInstance? = UniRuntime.currentInstance) = UniRuntime.addHook(target, "onPageShow", hook)

class UniPageRoute(val path: String, val component: CreateVueComponent, val isTabBar: Boolean = false)

val __uniRoutes = UTSArray<UniPageRoute>()

/** What hosts the app: `main` mounts it there with its config and entry page. */
interface IApp {
    fun mount(config: AppConfig, entryPagePath: String)
}

class PageEntry(val route: String, val instance: ComponentInternalInstance)

object UniRuntime {
    var currentInstance: ComponentInternalInstance? = null
    var rendering: ComponentInternalInstance? = null
    var deviceId = ""
    val storage = HashMap<String, Any?>()
    val pages = ArrayList<PageEntry>()
    private val tabPages = HashMap<String, PageEntry>()
    private val events = HashMap<String, MutableList<Function<*>>>()
    private class Timer(val due: Long, val seq: Long, val callback: () -> Unit)
    private val timers = PriorityQueue<Timer>(compareBy<Timer>({ it.due }, { it.seq }))
    private var clock = 0L
    private var timerCount = 0L

    /** Forgets every page, timer, event and stored value: a new device. */
    fun reset() {
        pages.clear()
        tabPages.clear()
        events.clear()
        timers.clear()
        storage.clear()
        __uniRoutes.clear()
        deviceId = UUID.randomUUID().toString()
    }

    /**
     * Delays run on a virtual clock: callbacks fire only when runUntilIdle drains the queue, in
     * order of due time and then of adding, not after real time as with a real setTimeout.
     */
    fun setTimeout(callback: () -> Unit, delay: Long): Number {
        timers.add(Timer(clock + delay, ++timerCount, callback))
        return timerCount
    }

    /** Runs the timers in the order they are due until none is left (time is virtual). */
    fun runUntilIdle() {
        while (true) {
            val timer = timers.poll() ?: return
            clock = maxOf(clock, timer.due)
            timer.callback()
        }
    }

    val idle get() = timers.isEmpty()

    fun addHook(target: ComponentInternalInstance?, name: String, hook: Function<*>) {
        target!!.hooks.getOrPut(name) { UTSArray() }.add(hook)
    }

    private fun callHooks(instance: ComponentInternalInstance, name: String, arg: Any? = null) =
        instance.hooks[name]?.toList()?.forEach { call(it, arg) }

    /** Calls a handler with the argument, or with none if it takes none. */
    @Suppress("UNCHECKED_CAST")
    fun call(handler: Any?, arg: Any?) {
        when (handler) {
            is Function0<*> -> handler()
            is Function1<*, *> -> (handler as (Any?) -> Any?)(arg)
        }
    }

    fun on(event: String, callback: Function<*>) { events.getOrPut(event) { ArrayList() }.add(callback) }

    fun emit(event: String, arg: Any?) = events[event]?.toList()?.forEach { call(it, arg) }

    private fun create(def: CreateVueComponent, props: kotlin.collections.Map<String, Any?>?): ComponentInternalInstance {
        val instance = ComponentInternalInstance(def)
        val outer = currentInstance
        currentInstance = instance
        try {
            val proxy = def.create(instance)
            instance.proxy = proxy
            setProps(instance, props)
            proxy.data().forEach { (key, value) -> proxy.`$data`[key] = value }
            @Suppress("UNCHECKED_CAST")
            def.setup?.let { instance.render = it(proxy) as () -> Any? }
        } finally {
            currentInstance = outer
        }
        return instance
    }

    /** A declared prop takes the value given under its name or its dashed name, else its default. */
    private fun setProps(instance: ComponentInternalInstance, given: kotlin.collections.Map<String, Any?>?) {
        instance.def.props.forEach { (name, spec) ->
            val dashed = name.replace(Regex("[A-Z]")) { "-" + it.value.lowercase() }
            instance.proxy.`$props`[name] = given?.get(name) ?: given?.get(dashed) ?: spec["default"]
        }
    }

    /** Renders the instance and the components in its tree; a child is kept while its place in the tree stays. */
    fun render(instance: ComponentInternalInstance) {
        val outer = rendering
        rendering = instance
        val tree = try { instance.proxy.`$render`() as VNode } finally { rendering = outer }
        val kept = HashSet<String>()
        fun patch(node: VNode, path: String) {
            node.owner = instance
            (node.props?.get("ref") as? String)?.let { instance.proxy.`$refs`[it] = node }
            val type = node.type
            if (type is CreateVueComponent) {
                val key = path + type.type.name
                kept.add(key)
                var child = instance.children[key]
                if (child == null) child = create(type, node.props).also { instance.children[key] = it } else setProps(child, node.props)
                render(child)
                node.children = child.subTree
            } else (node.children as? List<*>)?.forEachIndexed { i, c -> if (c is VNode) patch(c, "$path/$i") }
        }
        patch(tree, "")
        instance.children.keys.retainAll(kept)
        instance.subTree = tree
        if (!instance.mounted) {
            instance.mounted = true
            callHooks(instance, "onMounted")
        }
    }

    private fun open(url: String): PageEntry {
        val path = url.substringBefore('?').trimStart('/')
        // An unknown path throws here, whereas uni-app's navigateTo reports the failure through
        // its fail callback.
        val route = __uniRoutes.lastOrNull { it.path == path } ?: throw IllegalArgumentException("page not found: $path")
        val query = OnLoadOptions()
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            query[it.substringBefore('=')] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val page = PageEntry(path, create(route.component, null))
        if (route.isTabBar) tabPages[path] = page
        pages.add(page)
        callHooks(page.instance, "onLoad", query)
        callHooks(page.instance, "onPageShow")
        render(page.instance)
        return page
    }

    fun navigateTo(url: String) { open(url) }

    /** A tab page is created once and kept; the query of a tab URL is dropped. */
    fun switchTab(url: String) {
        val path = url.substringBefore('?').trimStart('/')
        val kept = tabPages[path]
        pages.clear()
        if (kept == null) open(path) else {
            pages.add(kept)
            callHooks(kept.instance, "onPageShow")
        }
    }

    /**
     * Only onPageShow of the revealed page runs here; unlike uni-app, the removed page gets no
     * onUnload.
     */
    fun navigateBack() {
        if (pages.size < 2) return
        pages.removeAt(pages.size - 1)
        callHooks(pages.last().instance, "onPageShow")
    }

    fun launch(entryPagePath: String) {
        val route = __uniRoutes.first { it.path == entryPagePath.trimStart('/') }
        if (route.isTabBar) switchTab(entryPagePath) else navigateTo(entryPagePath)
    }
}
