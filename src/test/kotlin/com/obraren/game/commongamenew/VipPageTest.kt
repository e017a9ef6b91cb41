/*
 * Checks VipPageActivity's web page: it loads the url in its extra, and back goes back through web
 * history before finishing. In the main screen, the game tab takes gameUrl from the backend
 * config, and without one the VIP tab shows vip_page_url.
 */
package com.obraren.game.commongamenew

import android.content.Intent
import android.webkit.WebView
import com.branevan.game.business.fragment.GameWebFragmentImp
import com.obraren.game.commongamenew.drama.activity.VipPageActivity
import com.obraren.game.commongamenew.drama.fragment.VipFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class VipPageTest : AppTest() {
    /**
     * ShadowWebView only records loads, so this url is never fetched.
     */
    private val url = "https://example.com/vip"

    private fun openVipPage() = Robolectric.buildActivity(
        VipPageActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VipPageActivity::class.java).putExtra("MhwL", url)
    ).setup().get()

    /**
     * The activity holds a single fragment whose root view is the WebView.
     */
    private fun VipPageActivity.webView() = supportFragmentManager.fragments.single().view as WebView

    @Test
    fun loadsTheUrlItIsGiven() {
        assertEquals(url, shadowOf(openVipPage().webView()).lastLoadedUrl)
    }

    @Test
    fun backGoesBackInHistoryBeforeClosing() {
        val page = openVipPage()
        // the page went on from the url to its payment page
        shadowOf(page.webView()).pushEntryToHistory(url)
        // After two entries the web view is one step past the first page and can go back.
        shadowOf(page.webView()).pushEntryToHistory("$url/pay")
        // The first back goes back in history instead of finishing.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        // Exactly one goBack call is recorded.
        assertEquals(1, shadowOf(page.webView()).goBackInvocations)
        // At the first entry there is no history left, so back finishes the page.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun gameUrlFromBackendReachesGameTab() {
        // Sets gameUrl in the config that the home answer copies.
        server.state.getJSONObject("config").put("gameUrl", "https://example.com/game")
        // single() fails unless MainFragment holds exactly one game web fragment.
        val game = startApp().mainFragment().childFragmentManager.fragments.filterIsInstance<GameWebFragmentImp>().single()
        assertEquals("https://example.com/game", shadowOf(game.view as WebView).lastLoadedUrl)
    }

    @Test
    fun withoutGameUrlVipTabLoadsVipPage() {
        val vip = startApp().mainFragment().childFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        // VipFragment's only child is the GameWebFragmentImp it added, and its root view is the
        // WebView.
        val page = vip.childFragmentManager.fragments.single().view as WebView
        assertEquals(vip.getString(R.string.vip_page_url), shadowOf(page).lastLoadedUrl)
    }
}
