/*
 * Shows the favourite records held in HomeDataModel. initData observes mFavoriteRecordsResult and
 * hands each non-null value to TheaterListFragment.showDramas, which sets a fresh adapter on
 * dramaList.
 */
package com.obraren.game.commongamenew.drama.fragment

import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentChaseDramasBinding
import com.obraren.game.commongamenew.drama.HomeDataModel

/** Lists the favourite records MainFragment requests on each resume; a drama opens its details. */
class ChaseDramasFragment(val home: Boolean) : BaseFragment<FragmentChaseDramasBinding>(R.layout.fragment_chase_dramas) {
    /**
     * MainScreenTest posts to the model got through ViewModelProvider(activity), and this fragment
     * receives that value, so both reach the same instance.
     */
    private val viewModel by lazy { getActivityScopeViewModel(HomeDataModel::class.java) }

    override fun initView() {}

    override fun initData() {
        viewModel.mFavoriteRecordsResult.observe(this) {
            // A null value leaves the last list on screen instead of clearing it.
            if (it != null) {
                TheaterListFragment.showDramas(this, binding.dramaList, it)
            }
        }
    }
}
