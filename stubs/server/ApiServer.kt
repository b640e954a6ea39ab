// Stand-in for the app's API server: JDK HttpServer + Gson, in-memory state per device.
package server

import com.google.gson.*
import com.sun.net.httpserver.*
import java.net.InetSocketAddress

class ApiServer(port: Int) {
    private class Fail(val status: Int, message: String) : Exception(message)

    private val gson = Gson()
    private val catalogue = ApiServer::class.java.getResourceAsStream("/server/catalogue.json")!!
        .reader().use { JsonParser.parseReader(it).asJsonObject }
    private val authors = catalogue["authors"].asJsonArray.map { it.asJsonObject }
    private val videos = catalogue["videos"].asJsonArray.map { it.asJsonObject }
    private val favs = HashMap<String, MutableList<String>>()    // deviceid -> vod ids, newest first
    private val follows = HashMap<String, MutableSet<String>>()  // deviceid -> author ids
    private val inbox = ArrayList<String>()                      // reports and feedback
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val base: String

    init {
        http.createContext("/") { handle(it) }
        http.start()
        base = "http://127.0.0.1:${http.address.port}"
    }

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val answer = try {
            val device = ex.requestHeaders.getFirst("deviceid")
            if (device.isNullOrEmpty()) throw Fail(400, "missing header: deviceid")
            val text = ex.requestBody.readBytes().decodeToString().ifBlank { "{}" }
            synchronized(this) { route(ex.requestURI.path, device, JsonParser.parseString(text).asJsonObject) }
        } catch (e: Fail) {
            obj("code" to e.status, "message" to e.message!!)
        } catch (e: Exception) {
            obj("code" to 400, "message" to "bad request: $e")
        }
        val bytes = gson.toJson(answer).toByteArray()
        ex.responseHeaders["Content-Type"] = "application/json; charset=utf-8"
        ex.sendResponseHeaders(answer["code"].asInt, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(path: String, device: String, body: JsonObject): JsonObject {
        val myFavs = favs.getOrPut(device) { mutableListOf() }
        val myFollows = follows.getOrPut(device) { mutableSetOf() }
        return when (path.removePrefix("/vapi/")) {
            "user_getfav" -> {
                val limit = field(body, "limit").asInt
                val from = (field(body, "page").asInt - 1) * limit
                val list = myFavs.drop(from).take(limit).map { brief(video(it)) }
                data(obj("vodlist" to list, "ismore" to flag(myFavs.size > from + limit)))
            }
            "user_fav" -> {
                val id = video(str(body, "vod_id"))["vod_id"].asString
                if (myFavs.remove(id)) ok("Dihapus dari koleksi") else ok("Ditambahkan ke koleksi").also { myFavs.add(0, id) }
            }
            "vod_detail" -> {
                val v = video(str(body, "vod_id"))
                val a = author(v["upload_userid"].asString)
                val i = videos.indexOf(v)
                data(v.deepCopy().apply {
                    remove("upload_userid")
                    addProperty("is_fav", flag(v["vod_id"].asString in myFavs))
                    val user = pick(a, "avatar", "id", "name").apply { addProperty("is_follow", flag(a["id"].asString in myFollows)) }
                    add("upload_user", user)
                    add("guesslist", gson.toJsonTree((1..6).map { brief(videos[(i + it) % videos.size]) }))
                })
            }
            "report" -> {
                val id = video(str(body, "vod_id"))["vod_id"].asString
                log("report from $device: vod $id, ${str(body, "reason")}: ${str(body, "content")}")
                ok("Laporan terkirim")
            }
            "upload_info" -> {
                val a = author(str(body, "upload_userid"))
                val id = a["id"].asString
                val user = pick(a, "avatar", "following", "gender", "id", "name").apply {
                    addProperty("followers", follows.values.count { id in it }.toString())
                    addProperty("is_follow", flag(id in myFollows))
                }
                data(obj("upload_user" to user, "list" to videos.filter { it["upload_userid"].asString == id }.map {
                    pick(it, "can_watch", "type_id", "vod_area", "vod_class", "vod_id", "vod_isend", "vod_lang",
                        "vod_name", "vod_pic", "vod_pic_slide", "vod_score", "vod_total", "vod_year")
                }))
            }
            "user_follow" -> {
                val id = author(str(body, "upload_userid"))["id"].asString
                if (myFollows.remove(id)) ok("Berhenti mengikuti") else ok("Berhasil mengikuti").also { myFollows.add(id) }
            }
            "gbook" -> {
                log("feedback from $device: ${str(body, "content")}")
                ok("Terima kasih atas masukan Anda")
            }
            else -> throw Fail(404, "not found: $path")
        }
    }

    private fun log(line: String) {
        inbox += line
        println(line)
        System.out.flush()
    }

    private fun field(body: JsonObject, name: String): JsonElement =
        body[name]?.takeUnless { it.isJsonNull } ?: throw Fail(400, "missing field: $name")
    private fun str(body: JsonObject, name: String) = field(body, name).asString
    private fun video(id: String) = videos.find { it["vod_id"].asString == id } ?: throw Fail(404, "not found: $id")
    private fun author(id: String) = authors.find { it["id"].asString == id } ?: throw Fail(404, "not found: $id")
    private fun pick(o: JsonObject, vararg keys: String) = JsonObject().also { r -> keys.forEach { r.add(it, o[it]) } }
    private fun brief(v: JsonObject) = pick(v, "vod_id", "vod_name", "vod_pic")
    private fun flag(b: Boolean) = if (b) 1 else 0
    private fun obj(vararg pairs: Pair<String, Any>): JsonObject = gson.toJsonTree(mapOf(*pairs)).asJsonObject
    private fun ok(message: String) = obj("code" to 200, "message" to message)
    private fun data(d: Any) = obj("code" to 200, "data" to d)
}

fun main(args: Array<String>) {
    println("api server: ${ApiServer(args.firstOrNull()?.toInt() ?: 0).base}")
    System.out.flush()
}
