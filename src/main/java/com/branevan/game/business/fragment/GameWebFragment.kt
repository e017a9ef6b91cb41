package com.branevan.game.business.fragment

import androidx.fragment.app.Fragment

/**
 * Base for a web page that may consume a back press itself instead of leaving it to its host.
 */
abstract class GameWebFragment : Fragment() {
    /** Returns true when the page consumed the back press. */
    abstract fun onBackPressed(): Boolean
}
