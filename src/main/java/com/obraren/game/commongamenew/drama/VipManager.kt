/*
 * Holds the VIP flag in memory only, false at start; ads stay on unless the home data set adFree.
 */
package com.obraren.game.commongamenew.drama

object VipManager {
    private var vip = false

    fun setVip(vip: Boolean) {
        this.vip = vip
    }

    fun isVip() = vip

    fun isAdEnabled() = !DramaConfig.isAdFree
}
