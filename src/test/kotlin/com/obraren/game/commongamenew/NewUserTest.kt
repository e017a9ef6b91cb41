/*
 * Covers NewUserActivity as the Theater page opens it through PageRouter. It checks the product
 * price, the ad unlock that returns OK and makes the Theater page show and then hide its frame-in
 * view, a purchase that is not paid, the tips dialog with its agreement link and confirm button,
 * and a close button held back for five seconds.
 */
package com.obraren.game.commongamenew

import android.app.Activity
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.view.isVisible
import com.obraren.game.commongamenew.drama.PageRouter
import com.obraren.game.commongamenew.drama.activity.NewUserActivity
import com.obraren.game.commongamenew.drama.dialog.PurchaseTipsDialog
import com.obraren.game.commongamenew.drama.fragment.TheaterFragment
import com.polestar.core.adcore.core.d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class NewUserTest : AppTest() {
    /** Opens the new-user page as the Theater page does. */
    private fun openNewUserPage(theater: TheaterFragment): NewUserActivity {
        // Robolectric only records the start, so the recorded Intent is taken and the activity
        // built from it by hand.
        PageRouter.startNewUserPage(theater, TheaterFragment.REQUEST_CODE_NEW_USER_PAGE)
        val intent = shadowOf(theater.requireActivity()).nextStartedActivityForResult.intent
        return Robolectric.buildActivity(NewUserActivity::class.java, intent).setup().get()
    }

    /** Opens the new-user page and waits for its product. */
    private fun openPurchasePage() = openNewUserPage(startApp().theater()!!).also { page ->
        waitUntil { page.binding.viewPurchase.isVisible }
    }

    @Test
    fun adUnlockFinishesOkAndTheaterPlaysFrameIn() {
        val main = startApp()
        // results reach the fragment's requests in order: the first entry's VIP page comes back first
        shadowOf(main).receiveResult(main.takeFirstVipPage().intent, Activity.RESULT_CANCELED, null)
        val theater = main.theater()!!
        val page = openNewUserPage(theater)
        // The purchase view appears once the product has arrived from the backend.
        waitUntil { page.binding.viewPurchase.isVisible }
        // The purchase button shows the product's price as the backend data gives it.
        assertEquals("9.9", page.binding.btnPurchase.text)
        // The unlock button finishes the page at once with RESULT_OK.
        page.binding.btnUnlockPurchase.performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // Hands the page's result to MainActivity, which routes it to the Theater fragment's
        // request.
        shadowOf(main).receiveResult(page.intent, Activity.RESULT_OK, shadowOf(page).resultIntent)
        // The frame-in view shows at once on the OK result and hides later.
        assertTrue(theater.binding.viewFrameIn.isVisible)
        // Steps of 100 ms over waitUntil's 500 rounds allow up to 50 s of fake time for it to
        // hide.
        waitUntil(Duration.ofMillis(100)) { !theater.binding.viewFrameIn.isVisible }
    }

    @Test
    fun unpaidPurchaseKeepsPageOpen() {
        val page = openPurchasePage()
        // With the box ticked the purchase button skips the tips dialog.
        page.binding.checkbox.isChecked = true
        page.binding.btnPurchase.performClick()
        // With paid false the purchase does not finish the page and no dialog is shown.
        assertFalse(page.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog() == null)
    }

    @Test
    fun untickedPurchaseShowsTipsWhoseConfirmBuysAndWhoseLinkOpensItsAgreement() {
        val page = openPurchasePage()
        // With the box unticked the purchase button opens PurchaseTipsDialog instead.
        page.binding.btnPurchase.performClick()
        val dialog = ShadowDialog.getLatestDialog() as PurchaseTipsDialog
        // The content text carries ClickableSpans; the first one is the agreement link.
        val links = (dialog.binding.tvContent.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links[0].onClick(dialog.binding.tvContent)
        // The link starts an activity carrying purchase_agreement_url under the same extra key
        // VipPageActivity reads its url from.
        assertEquals(page.getString(R.string.purchase_agreement_url), shadowOf(page).nextStartedActivity.getStringExtra("MhwL"))
        d.d0().paid = true
        // paid is reset in finally, so a click that throws still leaves it false for other tests.
        try {
            dialog.findViewById<View>(R.id.btn_confirm).performClick()
        } finally {
            d.d0().paid = false
        }
        // A paid confirm finishes the page with RESULT_OK.
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun closeButtonAppearsOnlyAfterFiveSeconds() {
        val theater = startApp().theater()!!
        // opening is taken before the page exists and opened after setup, so the page's
        // five-second count starts somewhere between the two.
        val opening = SystemClock.uptimeMillis()
        val page = openNewUserPage(theater)
        val opened = SystemClock.uptimeMillis()
        // idleFor gets the gap from now to time, so each call moves the fake clock up to that
        // time.
        fun idleUntil(time: Long) = shadowOf(page.mainLooper).idleFor(Duration.ofMillis(time - SystemClock.uptimeMillis()))
        // the normal or the purchase view's close button, as the product has arrived or not
        val closeButtons = listOf(page.binding.btnCloseNormal, page.binding.btnClosePurchase)
        // opening + 4.9 s is earlier than start + 5 s for any start after opening, so neither
        // button may show yet.
        idleUntil(opening + 4_900)
        assertFalse(closeButtons.any { it.isVisible })
        // opened + 5 s is at or after start + 5 s, so one button must show by now.
        idleUntil(opened + 5_000)
        // Exactly one of the two shows, depending on whether the product has arrived; clicking it
        // cancels the page.
        closeButtons.single { it.isVisible }.performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }
}
