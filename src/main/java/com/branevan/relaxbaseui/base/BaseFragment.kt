/*
 * Base for fragments on a data-bound layout: onCreateView inflates the constructor's layout
 * against the container without attaching it and keeps the binding. Once the view exists,
 * onViewCreated calls initView and then initData, so data loading can rely on views that are
 * already set up.
 */
package com.branevan.relaxbaseui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<VB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    /**
     * Replaced each time the view is created; it is not cleared when the view goes away.
     */
    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()

    /**
     * Scoped to the host activity, so the activity and all its fragments get the same instance of
     * a class; requireActivity throws when the fragment is not attached.
     */
    fun <VM : ViewModel> getActivityScopeViewModel(modelClass: Class<VM>): VM =
        ViewModelProvider(requireActivity()).get(modelClass)
}
