// Replacement for the app's backend server (not available): a small JDK HttpServer on 127.0.0.1 that
// answers the app's requests from its state, loaded from backend-data.json beside this file.
//   GET  home, user, favorites, recommend, fine-recommend, product
//   POST unlock {id, source, nums}: unlocks that drama's episodes up to each number; unknown drama: 404
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendServer(port: Int = 0) {
    val state = JSONObject(BackendServer::class.java.getResource("backend-data.json")!!.readText())
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.createContext("/") { exchange -> answer(exchange) }
        server.start()
    }

    fun stop() = server.stop(0)

    fun drama(id: Long, source: String? = null): JSONObject? = objects(state.getJSONArray("dramas"))
        .find { it.getLong("id") == id && (source == null || it.getString("source") == source) }

    private fun objects(array: JSONArray) = (0 until array.length()).map { array.getJSONObject(it) }

    private fun dramas(ids: JSONArray) = JSONArray((0 until ids.length()).map { drama(ids.getLong(it)) })

    private fun list(key: String) = JSONObject().put("list", dramas(state.getJSONArray(key)))

    private fun home() = JSONObject(state.getJSONObject("config").toString())
        .put("typeList", JSONArray(objects(state.getJSONArray("types")).map {
            JSONObject().put("type", it.getString("type")).put("list", dramas(it.getJSONArray("list")))
        }))
        .put("recommendList", dramas(state.getJSONArray("recommend")))

    private fun unlock(request: JSONObject): JSONObject? {
        val drama = drama(request.getLong("id"), request.getString("source")) ?: return null
        val unlocked = drama.getJSONArray("unlockSerialList").let { a -> (0 until a.length()).map { a.getInt(it) } }.toSortedSet()
        val nums = request.getJSONArray("nums")
        for (i in 0 until nums.length()) unlocked += 1..minOf(nums.getInt(i), drama.getInt("total"))
        return drama.put("unlockSerialList", JSONArray(unlocked))
    }

    private fun answer(exchange: HttpExchange) {
        val body = try {
            synchronized(state) {
                when (exchange.requestURI.path.trim('/')) {
                    "home" -> home()
                    "user" -> JSONObject().put("vip", state.getBoolean("vip"))
                    "favorites" -> list("favorites")
                    "recommend" -> list("recommend")
                    "fine-recommend" -> list("fineRecommend")
                    "product" -> JSONObject().put("product", state.opt("product"))
                    "unlock" -> unlock(JSONObject(exchange.requestBody.reader().readText()))
                    else -> null
                }
            }?.toString()?.toByteArray()
        } catch (e: Exception) {
            null
        }
        exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
        body?.let { exchange.responseBody.write(it) }
        exchange.close()
    }
}

/** Runs the server on the port given (8080 by default, the app's backend_url) until it is stopped. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080)
    println("backend on ${server.baseUrl}")
}
