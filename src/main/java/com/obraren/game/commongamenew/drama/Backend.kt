/*
 * request switches to the IO dispatcher, opens a connection to the base url plus path, writes the
 * body if one is given, reads the whole reply as text and passes it as a JSONObject to parse. Any
 * exception, from the network, the JSON or parse itself, is logged with the path and becomes null.
 * dramas turns a JSON array into a list of DramaBean.
 */
package com.obraren.game.commongamenew.drama

import com.obraren.game.commongamenew.drama.bean.DramaBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import unnamed.Logger
import java.net.HttpURLConnection
import java.net.URL

/** Requests to the app's backend at DramaConfig.baseUrl: a GET, or a POST of [body]; null when it fails. */
internal object Backend {
    private const val TAG = "Backend"

    suspend fun <T> request(path: String, body: JSONObject? = null, parse: (JSONObject) -> T): T? =
        withContext(Dispatchers.IO) {
            try {
                val connection = URL(DramaConfig.baseUrl + path).openConnection() as HttpURLConnection
                if (body != null) {
                    // Setting doOutput and writing the body makes HttpURLConnection send a POST;
                    // without a body the default GET goes out.
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                // A reply that is not a JSON object, a JSON array included, throws here and ends
                // as null; parse runs on the IO thread.
                parse(JSONObject(connection.inputStream.bufferedReader().use { it.readText() }))
            } catch (e: Exception) {
                Logger.log(TAG, "$path: $e")
                null
            }
        }

    /**
     * Throws on any item that is not an object or lacks a field fromJson needs; its uses in
     * HomeDataModel sit inside a parse, where request turns that into null.
     */
    fun dramas(array: JSONArray): MutableList<DramaBean> =
        (0 until array.length()).mapTo(mutableListOf()) { DramaBean.fromJson(array.getJSONObject(it)) }
}
