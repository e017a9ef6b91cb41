/*
 * Process-wide settings from the home reply, held in memory only. baseUrl is read from resources
 * when the object is first used, which needs GameApplication.onCreate to have run. update sets the
 * other four from one JSON object and throws on the first missing or mistyped key, leaving the
 * earlier fields already changed.
 */
package com.obraren.game.commongamenew.drama

import com.branevan.game.commongamenew.GameApplication
import com.obraren.game.commongamenew.R
import org.json.JSONObject

object DramaConfig {
    /** The backend's address: the backend_url setting. */
    var baseUrl: String = GameApplication.application.getString(R.string.backend_url)
    var isFlagA = false
    var gameUrl = ""
    var isAdFree = false
    var adIntervalMillis = 0L

    fun update(home: JSONObject) {
        isFlagA = home.getBoolean("flagA")
        gameUrl = home.getString("gameUrl")
        isAdFree = home.getBoolean("adFree")
        adIntervalMillis = home.getLong("adIntervalMillis")
    }
}
