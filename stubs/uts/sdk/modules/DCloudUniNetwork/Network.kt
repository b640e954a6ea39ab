// Stand-in for the app runtime's network module: JSON over HTTP with the JDK's client, the answer
// parsed with Gson into the asked type.
package uts.sdk.modules.DCloudUniNetwork

import com.google.gson.Gson
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration

class RequestSuccess<T>(val data: T?, val statusCode: Number)

class RequestFail(val errMsg: String)

class RequestOptions<T>(
    val url: String,
    val data: Any? = null,
    val header: UTSJSONObject? = null,
    val method: String? = "GET",
    val timeout: Number? = 60000,
    val sslVerify: Boolean? = true,
    val withCredentials: Boolean? = false,
    val firstIpv4: Boolean? = false,
    val success: ((RequestSuccess<T>) -> Unit)? = null,
    val fail: ((RequestFail) -> Unit)? = null,
    val complete: ((Any) -> Unit)? = null,
)

/** What to parse the answer into: the type, and the name of its class. */
class RequestNetworkListener<T>(options: RequestOptions<T>, val type: Type, clzName: String)

class NetworkManager {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    /**
     * The request runs on the calling thread, and success or fail and then complete are called
     * before this returns, unlike uni.request, which answers through later callbacks; sslVerify,
     * withCredentials and firstIpv4 are ignored.
     */
    fun <T> request(options: RequestOptions<T>, listener: RequestNetworkListener<T>) {
        val result: Any = try {
            val timeout = Duration.ofMillis(options.timeout?.toLong() ?: 60000)
            val builder = HttpRequest.newBuilder(URI(options.url)).timeout(timeout).header("Content-Type", "application/json")
            options.header?.toMap()?.forEach { (name, value) -> if (value != null) builder.header(name, value.toString()) }
            val body = HttpRequest.BodyPublishers.ofString(JSON.stringify(options.data))
            val response = client.send(builder.method(options.method ?: "GET", body).build(), HttpResponse.BodyHandlers.ofString())
            RequestSuccess<T>(Gson().fromJson<T>(response.body(), listener.type), response.statusCode())
        } catch (e: Exception) {
            RequestFail("request:fail " + (e.message ?: e.javaClass.simpleName))
        }
        @Suppress("UNCHECKED_CAST")
        if (result is RequestSuccess<*>) options.success?.invoke(result as RequestSuccess<T>) else options.fail?.invoke(result as RequestFail)
        options.complete?.invoke(result)
    }

    companion object {
        val instance = NetworkManager()
    }
}

inline fun <reified T> request(options: RequestOptions<T>) =
    NetworkManager.instance.request(options, RequestNetworkListener(options, object : TypeToken<T>() {}.type, T::class.java.name))
