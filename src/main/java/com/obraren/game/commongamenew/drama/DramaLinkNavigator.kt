/*
 * Two shortcuts that open the purchase and renewal agreement urls through DramaNavigator.openUrl.
 */
package com.obraren.game.commongamenew.drama

import android.content.Context
import com.obraren.game.commongamenew.R

object DramaLinkNavigator {
    fun openFirstLink(context: Context) = DramaNavigator.openUrl(context, R.string.purchase_agreement_url)

    fun openSecondLink(context: Context) = DramaNavigator.openUrl(context, R.string.renewal_agreement_url)
}
