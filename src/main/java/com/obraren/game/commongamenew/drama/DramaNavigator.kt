/*
 * Each call resolves a url string resource and starts VipPageActivity with it in the extras.
 */
package com.obraren.game.commongamenew.drama

import android.content.Context
import android.content.Intent
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.drama.activity.VipPageActivity

/** Opens the agreements, each a url setting, in VipPageActivity. */
object DramaNavigator {
    fun openPrivacy(context: Context) = openUrl(context, R.string.privacy_url)

    fun openTerms(context: Context) = openUrl(context, R.string.terms_url)

    /**
     * The url goes under the same decoded key PageRouter uses for the VIP page url; this needs an
     * activity Context, since Android does not start an activity from another Context without
     * FLAG_ACTIVITY_NEW_TASK, which is not set here.
     */
    fun openUrl(context: Context, urlId: Int) {
        context.startActivity(Intent(context, VipPageActivity::class.java).putExtra(StringDecoder.decode("MhwL"), context.getString(urlId)))
    }
}
