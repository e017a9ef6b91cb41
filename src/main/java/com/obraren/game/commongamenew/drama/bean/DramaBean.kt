/*
 * A drama as the backend sends it, passed between screens as a Serializable extra. fromJson needs
 * id, source, title, total and unlockSerialList and throws without them, while currentSerial
 * becomes 1 when missing.
 */
package com.obraren.game.commongamenew.drama.bean

import org.json.JSONObject
import java.io.Serializable

class DramaBean(
    val id: Long,
    val source: String,
    val title: String,
    val total: Int,
    var currentSerial: Int,
    val unlockSerialList: List<Int>
) : Serializable {
    companion object {
        fun fromJson(json: JSONObject): DramaBean {
            val unlocked = json.getJSONArray("unlockSerialList")
            return DramaBean(
                json.getLong("id"), json.getString("source"), json.getString("title"), json.getInt("total"),
                json.optInt("currentSerial", 1), ArrayList((0 until unlocked.length()).map { unlocked.getInt(it) })
            )
        }
    }
}
