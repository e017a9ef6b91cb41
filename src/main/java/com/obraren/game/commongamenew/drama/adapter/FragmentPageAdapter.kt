/*
 * Feeds a fixed list of fragments to a ViewPager2, one page per entry; createFragment returns the
 * list's own instance, not a new one each time.
 */
package com.obraren.game.commongamenew.drama.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragment: Fragment, private val list: List<Fragment>) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = list.size

    override fun createFragment(position: Int) = list[position]
}
