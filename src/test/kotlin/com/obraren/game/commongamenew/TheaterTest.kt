/*
 * Tests the Theater page and what it drives, against the backend replacement. It covers home data
 * on the page, search hot words, the no-net view and retry, unlocks through HistoryDataModel, the
 * first-entry VIP page, the new-user dialog's unlock flow, and recommend clicks by a non-VIP user.
 */
package com.obraren.game.commongamenew

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.core.view.isVisible
import backend.BackendServer
import com.branevan.game.commongamenew.activity.MainActivity
import com.obraren.game.commongamenew.drama.DramaConfig
import com.obraren.game.commongamenew.drama.HistoryDataModel
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.activity.VipPageActivity
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.dialog.AdLookSuccessDialog
import com.obraren.game.commongamenew.drama.dialog.NewUserDialog
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class TheaterTest : AppTest() {
    /**
     * Reads unlockSerialList straight from the server state, which the unlock handler updates in
     * place.
     */
    private fun unlocked(id: Long) = server.drama(id)!!.getJSONArray("unlockSerialList").let { a -> List(a.length()) { a.getInt(it) } }

    @Test
    fun homeDataReachesTheaterPage() {
        val theater = startApp().theater()!!.binding
        waitUntil { theater.topTab.tabCount > 0 }
        // The search button starts on the first hot word.
        assertEquals("The Hidden Heir", theater.searchBtn.text)
        // Three types in the data give three top tabs, and three recommend ids give three items.
        assertEquals(3, theater.topTab.tabCount)
        assertEquals(3, theater.recommendList.adapter!!.itemCount)
        // With 5 s steps the wait allows up to 2500 s of fake time for the hot word to change.
        waitUntil(Duration.ofSeconds(5)) { theater.searchBtn.text == "Back to 1990" }
    }

    @Test
    fun emptyHotWordsKeepTheSearchButtonsText() {
        // Clears hotWords in the config that the home answer copies.
        server.state.getJSONObject("config").put("hotWords", JSONArray())
        val activity = startApp()
        val theater = activity.theater()!!.binding
        waitUntil { theater.topTab.tabCount == 3 }
        // 10 s of fake time pass and the search text does not change.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(activity.getString(R.string.search), theater.searchBtn.text)
    }

    @Test
    fun serverDownShowsNoNetViewAndRetryFillsThePage() {
        // Starts and stops a second server to get a url where nothing listens, so every request
        // fails.
        DramaConfig.baseUrl = BackendServer().run { baseUrl.also { stop() } }
        val activity = startApp()
        val theater = activity.theater()!!.binding
        val loading = activity.findViewById<View>(R.id.loading_view)
        waitUntil { theater.noNetView.isVisible && !loading.isVisible }
        assertEquals(0, theater.topTab.tabCount)
        // Points the app back at the running server before the retry.
        DramaConfig.baseUrl = server.baseUrl
        theater.noNetView.findViewById<View>(R.id.btn_retry).performClick()
        // The retry hides the no-net view at once, before any data arrives.
        assertFalse(theater.noNetView.isVisible)
        waitUntil { theater.topTab.tabCount == 3 }
        assertEquals(3, theater.recommendList.adapter!!.itemCount)
    }

    @Test
    fun unlockOpensEpisodesAndUnknownDramaGivesNull() {
        val model = HistoryDataModel()
        // Unlocks drama 2 up to episode 6; the backend adds every number from 1 to 6.
        model.postUnlockDrama(2, "", listOf(6))
        waitUntil { model.mUnlockResult.value != null }
        assertEquals((1..6).toList(), model.mUnlockResult.value!!.data!!.unlockSerialList)
        // The server's own state holds the same list.
        assertEquals((1..6).toList(), unlocked(2))
        // Drama 99 is not in the data, so the backend answers 404 and the model posts null.
        model.postUnlockDrama(99, "", listOf(6))
        // The wait ends only when the earlier non-null value is replaced by null.
        waitUntil { model.mUnlockResult.value == null }
    }

    @Test
    fun firstEntryAsNonVipOpensVipPage() {
        val vipPage = startApp().takeFirstVipPage()
        assertEquals(VipPageActivity::class.java.name, vipPage.intent.component!!.className)
    }

    /** Returns from the first-entry VIP page, picks the [index]th drama of the new-user dialog, watches the ad; gives what opens. */
    private fun MainActivity.unlockInNewUserDialog(index: Int): Intent {
        // Returning from the first-entry VIP page lets the Theater page go on to the new-user
        // dialog.
        shadowOf(this).receiveResult(takeFirstVipPage().intent, Activity.RESULT_CANCELED, null)
        waitUntil { ShadowDialog.getLatestDialog() is NewUserDialog }
        val dialog = ShadowDialog.getLatestDialog() as NewUserDialog
        (dialog.binding.rgDramas.getChildAt(index) as RadioButton).performClick()
        // Confirming plays the ad; the AdLookSuccessDialog confirm then unlocks the dramas and
        // opens the chosen one.
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        (ShadowDialog.getLatestDialog() as AdLookSuccessDialog).findViewById<View>(R.id.btn_confirm).performClick()
        // The details page is started without a result request, so it is read from the plain
        // started list.
        waitUntil { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun newUserDialogUnlocksTheThreeDramasAndOpensTheChosenOne() {
        val details = startApp().unlockInNewUserDialog(1)
        assertEquals(DramaDetailsActivity::class.java.name, details.component!!.className)
        // recommend is dramas 1, 4 and 6; drama 4 comes from another source, whose strategy unlocks 5
        assertEquals(4L, (details.getSerializableExtra("IxwGLBA=") as DramaBean).id)
        assertEquals((1..5).toList(), unlocked(4))
        // The other two dramas reach 1 to 7 asynchronously, so this waits instead of asserting at
        // once.
        waitUntil { unlocked(1) == (1..7).toList() && unlocked(6) == (1..7).toList() }
    }

    @Test
    fun newUserDialogWithTwoDramasUnlocksBoth() {
        // Recommend cut to dramas 1 and 4, so the dialog has two buttons and index 1 is still
        // drama 4.
        server.state.put("recommend", JSONArray(listOf(1, 4)))
        val details = startApp().unlockInNewUserDialog(1)
        assertEquals(4L, (details.getSerializableExtra("IxwGLBA=") as DramaBean).id)
        // Both are unlocked, each to its own count: 1 to 7 and 1 to 5.
        waitUntil { unlocked(1) == (1..7).toList() && unlocked(4) == (1..5).toList() }
    }

    @Test
    fun nonVipRecommendClickOpensVipPageForThatDrama() {
        val activity = startApp()
        // Takes the first-entry VIP page off the lists, so the next start-for-result comes from
        // the click.
        activity.takeFirstVipPage()
        val list = activity.theater()!!.binding.recommendList
        // Position 1 of the recommend list is drama 4.
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // A non-VIP click starts VipPageActivity for a result, carrying the drama under the key
        // the details page uses.
        val vipPage = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(VipPageActivity::class.java.name, vipPage.component!!.className)
        assertEquals(4L, (vipPage.getSerializableExtra("IxwGLBA=") as DramaBean).id)
    }
}
