// Stand-in for the phone: draws the current page as lines of text and takes the user's commands
// (tap N, input N TEXT, scroll N, back, open URL, set KEY VALUE, quit) from standard input.
package device

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputEventDetail
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.VNode
import server.ApiServer
import kotlin.system.exitProcess

class Device : IApp {
    private val targets = ArrayList<VNode>()

    init {
        UniRuntime.reset()
    }

    override fun mount(config: AppConfig, entryPagePath: String) {
        println("${config.name} ${config.versionName}")
        UniRuntime.launch(entryPagePath)
        show()
    }

    /** Runs one command and draws the screen; false once the user quits. */
    fun command(line: String): Boolean {
        val words = line.trim().split(" ", limit = 3)
        val node = words.getOrNull(1)?.toIntOrNull()?.let { targets.getOrNull(it - 1) }
        val text = words.getOrElse(2) { "" }
        try {
            when (words[0]) {
                "tap" -> UniRuntime.call(node?.props?.get("onClick"), null)
                "input" -> UniRuntime.call(node?.props?.get("onInput"), UniInputEvent(UniInputEventDetail(text)))
                "scroll" -> UniRuntime.call(node?.props?.get("onScrolltolower"), null)
                "back" -> navigateBack(null)
                "open" -> navigateTo(NavigateToOptions(url = words[1]))
                "set" -> setStorageSync(words[1], text)
                "quit" -> return false
                else -> println("commands: tap N, input N TEXT, scroll N, back, open URL, set KEY VALUE, quit")
            }
        } catch (e: Exception) {
            println("error: $e")
        }
        show()
        return true
    }

    private fun show() {
        do {
            UniRuntime.runUntilIdle()
            UniRuntime.render(UniRuntime.pages.last().instance)
        } while (!UniRuntime.idle)
        targets.clear()
        println("== " + UniRuntime.pages.last().route)
        draw(UniRuntime.pages.last().instance.subTree!!, 0)
    }

    private fun draw(node: VNode, depth: Int) {
        if (node.isComment) return
        val children = node.children
        if (node.type == Fragment || node.type is CreateVueComponent) {
            (children as? VNode)?.let { draw(it, depth) }
            (children as? List<*>)?.forEach { if (it is VNode) draw(it, depth) }
            return
        }
        val props = node.props ?: emptyMap()
        val line = StringBuilder("  ".repeat(depth))
        if (!node.hidden && listOf("onClick", "onInput", "onScrolltolower").any { props[it] != null }) {
            targets.add(node)
            line.append("[${targets.size}] ")
        }
        line.append(node.type)
        val classes = props["class"]?.toString()?.split(" ")?.filter { it.isNotEmpty() } ?: emptyList()
        classes.forEach { line.append(".$it") }
        if (children is String) line.append(" \"$children\"")
        for (name in listOf("src", "value", "placeholder")) props[name]?.let { line.append(" $name=$it") }
        val color = (props["style"] as? Map<*, *>)?.get("color")
            ?: classes.firstNotNullOfOrNull { node.owner?.def?.styles?.get(it)?.get("")?.get("color") }
        color?.let { line.append(" color=$it") }
        val src = props["src"]?.toString() ?: ""
        if (src.startsWith("/static/") && Device::class.java.getResource(src) == null) line.append(" (missing)")
        if (node.hidden) line.append(" (hidden)")
        println(line)
        if (!node.hidden) (children as? List<*>)?.forEach { if (it is VNode) draw(it, depth + 1) }
    }
}

/** Starts the API server stand-in on a free loopback port unless `api.base` names one, then the app. */
fun main() {
    if (System.getProperty("api.base") == null) {
        System.setProperty("api.base", ApiServer(0).base)
        println("api server: " + System.getProperty("api.base"))
    }
    val device = Device()
    uni.UNIB789896.main(device)
    while (true) {
        val line = readLine() ?: break
        if (!device.command(line)) break
    }
    exitProcess(0)
}
