/*
 * Opens DramaDetailsActivity from an Intent built from the backend replacement's drama JSON and
 * checks its part list: one part per episode with locks taken from unlockSerialList, and an unlock
 * that goes through the backend. It also checks the Intent that PageHelper starts from the theater
 * list.
 */
package com.obraren.game.commongamenew

import android.content.Intent
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.obraren.game.commongamenew.drama.activity.DramaDetailsActivity
import com.obraren.game.commongamenew.drama.adapter.PartListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.fragment.TheaterListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DramaDetailsTest : AppTest() {
    /**
     * Builds the Intent as a list click would: the DramaBean parsed from the server's record under
     * one key and the source under another. The !! throws if the id is not in the backend data.
     */
    private fun openDetails(id: Long) = Robolectric.buildActivity(
        DramaDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DramaDetailsActivity::class.java)
            .putExtra("IxwGLBA=", DramaBean.fromJson(server.drama(id)!!)).putExtra("NAESMxIX", "")
    ).setup().get()

    private fun DramaDetailsActivity.parts() = findViewById<RecyclerView>(R.id.part_list)

    @Test
    fun thirtyEpisodeDramaGivesThirtyPartsWithItsLocks() {
        val details = openDetails(1)
        assertEquals("The Hidden Heir", details.binding.tvTitle.text)
        val parts = (details.parts().adapter as PartListAdapter).data
        // Drama 1 has 30 episodes in the backend data, so there are parts 1 to 30.
        assertEquals((1..30).toList(), parts.map { it.num })
        // Only parts 1 to 3 start unlocked, matching drama 1's stored unlockSerialList.
        assertEquals(listOf(1, 2, 3), parts.filter { it.isUnLock }.map { it.num })
    }

    @Test
    fun lockedPartIsUnlockedThroughBackendAndShowsOpen() {
        val details = openDetails(1)
        val parts = details.parts()
        // Adapter position 9 is part 10; its holder exists only after a layout pass, which idling
        // the looper brings.
        waitUntil { parts.findViewHolderForAdapterPosition(9) != null }
        fun lockOfPart10() = parts.findViewHolderForAdapterPosition(9)!!.itemView.findViewById<View>(R.id.iv_lock)
        // Tapping a locked part sends an unlock for 10. The backend adds every number from 1 up to
        // min(10, total 30) to {1, 2, 3}, giving 1 to 10.
        parts.findViewHolderForAdapterPosition(9)!!.itemView.performClick()
        waitUntil { !lockOfPart10().isVisible }
        // getShowData holds the backend's answer after the unlock.
        assertEquals((1..10).toList(), details.getShowData().unlockSerialList)
        // data[10] is part 11, one past the unlocked range, so it stays locked.
        assertFalse((parts.adapter as PartListAdapter).data[10].isUnLock)
    }

    @Test
    fun theaterListDramaOpensDetailsThroughPageHelper() {
        val activity = startApp()
        activity.takeFirstVipPage()
        val list = activity.theater()!!.childFragmentManager.fragments.filterIsInstance<TheaterListFragment>().first()
            .binding.dramaList
        // Clearing the first-entry VIP page earlier makes the details page the next
        // start-for-result.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivityForResult also removes the entry from the shadow's list.
        val details = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DramaDetailsActivity::class.java.name, details.intent.component!!.className)
        // The first entry of the first type list is drama 1.
        assertEquals(1L, (details.intent.getSerializableExtra("IxwGLBA=") as DramaBean).id)
        assertEquals("", details.intent.getStringExtra("NAESMxIX"))
    }
}
