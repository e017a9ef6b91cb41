/*
 * Drives MainActivity's bottom tab bar against the backend replacement. It checks the loading view
 * while home data is pending, four tabs with the second selected and bold, the bar colour and VIP
 * image per tab, and the interval that limits interaction ads. It also checks favourites in the
 * chase tab and tab selection posted through HomeDataModel.
 */
package com.obraren.game.commongamenew

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.branevan.game.commongamenew.activity.MainActivity
import com.obraren.game.commongamenew.drama.HomeDataModel
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.fragment.ChaseDramasFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.AdDispatcher

class MainScreenTest : AppTest() {
    /**
     * Tab 2 is the VIP tab. Its iv_vip drawable records the mipmap it was created from, which the
     * shadow exposes.
     */
    private fun MainActivity.vipTabImage() =
        bottomTab().getTabAt(2)!!.customView!!.findViewById<ImageView>(R.id.iv_vip).drawable

    /**
     * ShadowLog keeps every log line of the test, so this counts all interaction lines logged
     * under AdDispatcher.TAG so far.
     */
    private fun interactionAds() = ShadowLog.getLogsForTag(AdDispatcher.TAG).count { it.msg.startsWith("interaction") }

    @Test
    fun startShowsLoadingThenFourTabsWithHomeSelected() {
        // The backend answers nothing while its state is held, so home data is still loading.
        val activity = synchronized(server.state) {
            Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
                // setup() returns with requests sent but their handlers blocked on the lock, so
                // loading still shows.
                assertTrue(it.findViewById<View>(R.id.loading_view).isVisible)
            }
        }
        // Leaving the block frees the handlers; home data then builds the four tabs and hides the
        // loading view.
        waitUntil { activity.bottomTab().tabCount == 4 }
        assertFalse(activity.findViewById<View>(R.id.loading_view).isVisible)
        // Position 1, the second of four tabs, is home.
        assertEquals(1, activity.bottomTab().selectedTabPosition)
        val home = activity.bottomTab().getTabAt(1)!!.customView!!.findViewById<TextView>(android.R.id.text1)
        // The selected tab's text1 is bold.
        assertEquals(Typeface.BOLD, home.typeface.style)
    }

    @Test
    fun selectingTabsSwapsBarColourAndVipImage() {
        val activity = startApp()
        // Selecting the VIP tab darkens the bar and swaps in the selected image.
        activity.bottomTab().getTabAt(2)!!.select()
        assertEquals(activity.getColor(R.color.bar_bg_dark), (activity.bottomTab().background as ColorDrawable).color)
        assertEquals(R.mipmap.img_tab_vip_selected, shadowOf(activity.vipTabImage()).createdFromResId)
        // Tab 3 lightens the bar again and the VIP image goes back to its unselected mipmap.
        activity.bottomTab().getTabAt(3)!!.select()
        assertEquals(activity.getColor(R.color.bar_bg_light), (activity.bottomTab().background as ColorDrawable).color)
        assertEquals(R.mipmap.img_tab_vip_unselect, shadowOf(activity.vipTabImage()).createdFromResId)
    }

    @Test
    fun secondSelectionInsideAdIntervalShowsNoAd() {
        val tabs = startApp().bottomTab()
        // Leaving home for tab 0 shows the first interaction ad.
        tabs.getTabAt(0)!!.select()
        assertEquals(1, interactionAds())
        // This selection falls inside the ad interval, so the count stays 1.
        tabs.getTabAt(2)!!.select()
        assertEquals(1, interactionAds())
    }

    @Test
    fun favouritesShowInChaseTabAndOpenTheirDetails() {
        val activity = startApp()
        activity.takeFirstVipPage()
        // single() fails unless exactly one chase fragment exists.
        val chase = activity.mainFragment().childFragmentManager.fragments.filterIsInstance<ChaseDramasFragment>().single()
        val list = chase.binding.dramaList
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Posting null checks that the observer skips it and keeps the one-item list.
        ViewModelProvider(activity).get(HomeDataModel::class.java).mFavoriteRecordsResult.value = null
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DramaDetailsActivity::class.java.name, details.component!!.className)
        // The only favourite in the backend data is drama 3.
        assertEquals(3L, (details.getSerializableExtra("IxwGLBA=") as DramaBean).id)
    }

    @Test
    fun tabSelectResultSelectsItsTab() {
        val activity = startApp()
        // Posting 3 makes the activity select tab 3, the last of the four.
        ViewModelProvider(activity).get(HomeDataModel::class.java).mTabSelectResult.value = 3
        assertEquals(3, activity.bottomTab().selectedTabPosition)
    }
}
