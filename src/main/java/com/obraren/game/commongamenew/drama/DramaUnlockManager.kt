package com.obraren.game.commongamenew.drama

/**
 * Holds no state; every answer follows VipManager at the moment of the call.
 */
object DramaUnlockManager {
    /** A VIP has every episode open. */
    fun isAllUnlocked() = VipManager.isVip()
}
