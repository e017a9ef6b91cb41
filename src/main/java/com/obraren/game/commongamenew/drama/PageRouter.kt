/*
 * Starts the VIP and new-user pages for a result from a fragment, so that fragment's
 * onActivityResult gets requestCode back. VIP intents carry the vip_page_url setting and the
 * source under decoded extra keys, and startVipPageForDrama adds the drama as a Serializable
 * extra.
 */
package com.obraren.game.commongamenew.drama

import android.content.Intent
import androidx.fragment.app.Fragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.activity.NewUserActivity
import com.obraren.game.commongamenew.drama.activity.VipPageActivity
import com.obraren.game.commongamenew.drama.bean.DramaBean

object PageRouter {
    fun startVipPage(fragment: Fragment, requestCode: Int, source: String) {
        fragment.startActivityForResult(vipPageIntent(fragment, source), requestCode)
    }

    fun startVipPageForDrama(fragment: Fragment, requestCode: Int, source: String, drama: DramaBean) {
        // The drama and source keys match the ones DramaDetailsActivity reads its drama and source
        // from.
        fragment.startActivityForResult(vipPageIntent(fragment, source).putExtra(StringDecoder.decode("IxwGLBA="), drama), requestCode)
    }

    fun startNewUserPage(fragment: Fragment, requestCode: Int) {
        fragment.startActivityForResult(Intent(fragment.requireContext(), NewUserActivity::class.java), requestCode)
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    private fun vipPageIntent(fragment: Fragment, source: String) =
        Intent(fragment.requireContext(), VipPageActivity::class.java)
            .putExtra(StringDecoder.decode("MhwL"), fragment.getString(R.string.vip_page_url))
            .putExtra(StringDecoder.decode("NAESMxIX"), source)
}
