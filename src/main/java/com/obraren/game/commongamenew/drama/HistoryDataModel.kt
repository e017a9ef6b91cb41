/*
 * Sends unlock requests for the drama page and posts each answer to mUnlockResult; a failed
 * request posts null, which observers must accept.
 */
package com.obraren.game.commongamenew.drama

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.UnlockResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class HistoryDataModel : ViewModel() {
    /**
     * A scope of its own on the main thread, not viewModelScope, so a request in flight is not
     * cancelled when the model is cleared.
     */
    private val appScope = CoroutineScope(Dispatchers.Main)

    val mUnlockResult = MutableLiveData<UnlockResult?>()

    /** Asks the backend to unlock the drama's episodes up to each of [nums]. */
    fun postUnlockDrama(id: Long, source: String, nums: List<Int>) {
        // E.g. id 7, source "home" and nums [3] give the body {"id":7,"source":"home","nums":[3]}.
        val body = JSONObject().put("id", id).put("source", source).put("nums", JSONArray(nums))
        appScope.launch {
            // Backend.request resumes here on the main thread, so value may be set directly; the
            // whole reply is read as one drama.
            mUnlockResult.value = Backend.request("unlock", body) { UnlockResult(DramaBean.fromJson(it)) }
        }
    }
}
