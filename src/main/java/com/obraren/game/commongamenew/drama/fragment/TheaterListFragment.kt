/*
 * Shows one type's dramas, from the list given at construction. The list-building code sits in the
 * companion so that ChaseDramasFragment can reuse it for favourites. A tap starts the details page
 * for a result, passing the drama and its source.
 */
package com.obraren.game.commongamenew.drama.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.game.commongamenew.drama.helper.PageHelper
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.databinding.FragmentDramaListBinding
import com.obraren.game.commongamenew.drama.adapter.RecommendListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean

/** Lists the dramas of one type; a drama opens its details. */
class TheaterListFragment(private val list: List<DramaBean>, val type: String) :
    BaseFragment<FragmentDramaListBinding>(R.layout.fragment_drama_list) {

    companion object {
        /**
         * Every list built by showDramas starts details under this code, whichever fragment hosts
         * it.
         */
        const val REQUEST_CODE_DRAMA_DETAIL = 1003

        /** Shows [list] in [dramaList]; a drama opens its details from [fragment]. */
        fun showDramas(fragment: Fragment, dramaList: RecyclerView, list: List<DramaBean>) {
            // A new layout manager and adapter replace any earlier ones, so a repeated call
            // redraws the whole list.
            dramaList.layoutManager = LinearLayoutManager(fragment.requireContext())
            val adapter = RecommendListAdapter(list)
            // The click reads list by position, so list must not change while this adapter shows
            // it.
            adapter.setOnItemClickListener { _, _, position ->
                PageHelper.jumpToDramaDetailForResult(fragment, REQUEST_CODE_DRAMA_DETAIL, list[position], list[position].source)
            }
            dramaList.adapter = adapter
        }
    }

    /**
     * The constructor's list is shown once per view creation and is not reloaded.
     */
    override fun initView() = showDramas(this, binding.dramaList, list)

    override fun initData() {}
}
