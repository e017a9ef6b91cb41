/*
 * Base for activities on a data-bound layout: onCreate sets the constructor's layout as content,
 * stores the binding and only then calls initView, so subclasses may use binding from initView on.
 */
package com.branevan.relaxbaseui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseActivity<VB : ViewDataBinding>(private val layoutId: Int) : AppCompatActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * ViewModelProvider with this activity as owner returns one instance per class for the
     * activity's life, the same one its fragments get when they ask with the activity.
     */
    fun <VM : ViewModel> getActivityScopeViewModel(modelClass: Class<VM>): VM = ViewModelProvider(this).get(modelClass)
}
