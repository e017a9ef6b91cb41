/*
 * update replaces every home field from one JSON object: firstInType and hotWords must be present
 * or it throws, while each strategy becomes null when its object is absent. The new-user flag is
 * stored in SharedPreferences named home_config and is true until setShowNewUser stores false.
 */
package com.obraren.game.commongamenew.drama

import com.branevan.game.commongamenew.GameApplication
import org.json.JSONObject

/** The home data's first-entry settings; whether the new-user page still shows is kept on the device. */
object HomeConfig {
    private const val PREFS = "home_config"
    private const val KEY_SHOW_NEW_USER = "show_new_user"

    class Strategy(val defaultUnlockNum: Int)

    private var firstInType = ""
    private var hotWords = listOf<String>()
    private var sourceStrategy: Strategy? = null
    private var otherStrategy: Strategy? = null

    fun update(home: JSONObject) {
        firstInType = home.getString("firstInType")
        val words = home.getJSONArray("hotWords")
        // Replaced, not merged; an empty array gives an empty list.
        hotWords = (0 until words.length()).map { words.getString(it) }
        // An absent object clears a strategy left by an earlier update; a present one without
        // defaultUnlockNum throws, leaving firstInType and hotWords already changed.
        sourceStrategy = home.optJSONObject("sourceStrategy")?.let { Strategy(it.getInt("defaultUnlockNum")) }
        otherStrategy = home.optJSONObject("otherStrategy")?.let { Strategy(it.getInt("defaultUnlockNum")) }
    }

    fun getFirstInType() = firstInType

    fun getHotWords() = hotWords

    fun getSourceStrategy() = sourceStrategy

    fun getOtherStrategy() = otherStrategy

    /**
     * Mode 0 is MODE_PRIVATE; this needs GameApplication.onCreate to have run.
     */
    private fun prefs() = GameApplication.application.getSharedPreferences(PREFS, 0)

    fun isShowNewUser() = prefs().getBoolean(KEY_SHOW_NEW_USER, true)

    /**
     * apply writes to disk in the background, but a read right after already sees the new value.
     */
    fun setShowNewUser(show: Boolean) = prefs().edit().putBoolean(KEY_SHOW_NEW_USER, show).apply()
}
