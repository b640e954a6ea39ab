package uni.UNIB789896

import device.Device
import io.dcloud.uniapp.framework.UniRuntime
import server.ApiServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The API server stand-in that the tests share; each phone is a new device on it. */
val server by lazy { ApiServer(0) }

/** A server that has stopped: every request to it fails. */
val stoppedServer by lazy { ApiServer(0).apply { stop() } }

/**
 * Starts the app through its own main on the device stand-in and reads what it prints. The
 * runtime is one per JVM, so a new phone takes it over.
 */
class Phone(api: ApiServer = server) {
    private val device: Device
    /** All that the last commands printed, and the screen they ended on. */
    var output = ""
    val screen get() = output.substringAfterLast("== ")
    val deviceId get() = UniRuntime.deviceId

    init {
        System.setProperty("api.base", api.base)
        device = Device()
        output = printed { main(device) }
    }

    fun run(vararg commands: String): Phone {
        output = printed { commands.forEach { device.command(it) } }
        return this
    }

    /** Taps the nearest node that takes taps around the first line of the screen holding [text]. */
    fun tap(text: String) = run("tap " + target(text))

    fun input(text: String, value: String) = run("input ${target(text)} $value")

    fun target(text: String): Int {
        val lines = screen.lines()
        val at = lines.indexOfFirst { text in it }
        require(at >= 0) { "no \"$text\" on the screen:\n$screen" }
        val indent = lines[at].length - lines[at].trimStart().length
        return (at downTo 0).map { lines[it] }.first { "[" in it && it.length - it.trimStart().length <= indent }
            .trim().substringAfter('[').substringBefore(']').toInt()
    }

    private fun printed(block: () -> Unit): String {
        val buffer = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(buffer, true, "UTF-8"))
        try {
            block()
        } finally {
            System.setOut(console)
        }
        return buffer.toString("UTF-8")
    }
}
