// Hand-written in place of what the data binding compiler generates: no layout has variables, so a
// binding only finds its views. One *BindingImpl per layout that DataBinderMapperImpl names.
package com.obraren.game.commongamenew.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.tabs.TabLayout
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.drama.widget.LoadingView
import com.obraren.game.commongamenew.drama.widget.NoNetView

/**
 * Base of every binding here: it passes 0 as the number of observed local fields, and each
 * override does nothing, so pending bindings never run anything and setVariable turns down every
 * variable by returning false.
 */
abstract class NoVariableBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Nothing to write into views, since no layout here has variables.
     */
    override fun executeBindings() {}

    override fun invalidateAll() {}

    /**
     * Never pending, so the framework has no rebind to schedule.
     */
    override fun hasPendingBindings() = false

    /**
     * False means no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    /**
     * False tells the caller the variable id is unknown to this layout.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
}

/**
 * Each open base holds the typed views and its Impl adds nothing, so code can type a field as the
 * base while the Impl is what gets built.
 */
open class ActivityDramaDetailsBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    /**
     * Looked up once in the constructor; the Kotlin non-null type makes construction throw when
     * the id is missing, and a view of another type fails the cast.
     */
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
}

/**
 * No extra members: it exists so an Impl type can be built for this layout.
 */
class ActivityDramaDetailsBindingImpl(component: DataBindingComponent?, root: View) : ActivityDramaDetailsBinding(component, root)

/**
 * Eleven views found when the binding is built; all ids must be in the layout, or construction
 * throws.
 */
open class ActivityNewUserBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    val btnCloseNormal: View = root.findViewById(R.id.btn_close_normal)
    val btnClosePurchase: View = root.findViewById(R.id.btn_close_purchase)
    /**
     * Unlike the View-typed fields beside it, btn_purchase must be a TextView, and checkbox a
     * CheckBox, for the casts to pass.
     */
    val btnPurchase: TextView = root.findViewById(R.id.btn_purchase)
    val btnPurchaseGroup: View = root.findViewById(R.id.btn_purchase_group)
    val btnUnlockNormal: View = root.findViewById(R.id.btn_unlock_normal)
    val btnUnlockPurchase: View = root.findViewById(R.id.btn_unlock_purchase)
    val checkbox: CheckBox = root.findViewById(R.id.checkbox)
    /**
     * A LottieAnimationView from the Lottie library, so that class must be on the classpath for
     * the layout and this cast.
     */
    val lottieDrama: LottieAnimationView = root.findViewById(R.id.lottie_drama)
    val tvPrivacy: TextView = root.findViewById(R.id.tv_privacy)
    val viewNormal: View = root.findViewById(R.id.view_normal)
    val viewPurchase: View = root.findViewById(R.id.view_purchase)
}

class ActivityNewUserBindingImpl(component: DataBindingComponent?, root: View) : ActivityNewUserBinding(component, root)

/**
 * A binding with no fields gives only root; its layout's views are reached through
 * root.findViewById.
 */
open class ActivitySearchBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class ActivitySearchBindingImpl(component: DataBindingComponent?, root: View) : ActivitySearchBinding(component, root)

open class ActivityVipPageBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class ActivityVipPageBindingImpl(component: DataBindingComponent?, root: View) : ActivityVipPageBinding(component, root)

open class DialogAdLookSuccessBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class DialogAdLookSuccessBindingImpl(component: DataBindingComponent?, root: View) : DialogAdLookSuccessBinding(component, root)

open class DialogNewUserBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    /**
     * rg_dramas must be a RadioGroup in the dialog's layout.
     */
    val rgDramas: RadioGroup = root.findViewById(R.id.rg_dramas)
}

class DialogNewUserBindingImpl(component: DataBindingComponent?, root: View) : DialogNewUserBinding(component, root)

open class DialogPurchaseTipsBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    val tvContent: TextView = root.findViewById(R.id.tv_content)
}

class DialogPurchaseTipsBindingImpl(component: DataBindingComponent?, root: View) : DialogPurchaseTipsBinding(component, root)

/**
 * This binding and FragmentDramaListBinding both look up drama_list, so each of their layouts
 * needs a RecyclerView with that id.
 */
open class FragmentChaseDramasBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    val dramaList: RecyclerView = root.findViewById(R.id.drama_list)
}

class FragmentChaseDramasBindingImpl(component: DataBindingComponent?, root: View) : FragmentChaseDramasBinding(component, root)

open class FragmentDramaListBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    val dramaList: RecyclerView = root.findViewById(R.id.drama_list)
}

class FragmentDramaListBindingImpl(component: DataBindingComponent?, root: View) : FragmentDramaListBinding(component, root)

/**
 * part_list must be a RecyclerView in the layout.
 */
open class FragmentDramaPartBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    val partList: RecyclerView = root.findViewById(R.id.part_list)
}

class FragmentDramaPartBindingImpl(component: DataBindingComponent?, root: View) : FragmentDramaPartBinding(component, root)

/**
 * Needs a TabLayout, a LoadingView and a ViewPager2 under these ids; a layout without any of them
 * fails construction.
 */
open class FragmentMainBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    val bottomTab: TabLayout = root.findViewById(R.id.bottom_tab)
    val loadingView: LoadingView = root.findViewById(R.id.loading_view)
    val vpHome: ViewPager2 = root.findViewById(R.id.vp_home)
}

class FragmentMainBindingImpl(component: DataBindingComponent?, root: View) : FragmentMainBinding(component, root)

open class FragmentMineBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class FragmentMineBindingImpl(component: DataBindingComponent?, root: View) : FragmentMineBinding(component, root)

/**
 * The largest binding here, eleven views; each id must exist and match the declared type.
 */
open class FragmentTheaterBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root) {
    /**
     * Only needs to be a ViewGroup, so any container type fits.
     */
    val feedAdContainer: ViewGroup = root.findViewById(R.id.feed_ad_container)
    val image1: ImageView = root.findViewById(R.id.image1)
    val ivVipBanner: ImageView = root.findViewById(R.id.iv_vip_banner)
    val lottieDiamond: LottieAnimationView = root.findViewById(R.id.lottie_diamond)
    val lottieFrameIn: LottieAnimationView = root.findViewById(R.id.lottie_frame_in)
    /**
     * NoNetView and, in FragmentMainBinding, LoadingView are this app's own widget classes and
     * must be what the layout declares.
     */
    val noNetView: NoNetView = root.findViewById(R.id.no_net_view)
    val recommendList: RecyclerView = root.findViewById(R.id.recommend_list)
    val searchBtn: TextView = root.findViewById(R.id.search_btn)
    val topTab: TabLayout = root.findViewById(R.id.top_tab)
    val viewFrameIn: View = root.findViewById(R.id.view_frame_in)
    val vpDrama: ViewPager2 = root.findViewById(R.id.vp_drama)
}

class FragmentTheaterBindingImpl(component: DataBindingComponent?, root: View) : FragmentTheaterBinding(component, root)

open class FragmentVipBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class FragmentVipBindingImpl(component: DataBindingComponent?, root: View) : FragmentVipBinding(component, root)

/**
 * From here on each Impl extends NoVariableBinding directly with no open base, so code can refer
 * to these bindings only by the Impl type or as ViewDataBinding.
 */
class ActivityHistoryBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class DialogDramaPauseBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class DialogPauseVideoBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class DialogUnlockDramaBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class DialogVipOutOfDateBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class FragmentDramaBrowseBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class FragmentDramaCoverBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class FragmentHistoryDramasBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class FragmentVideoBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class LoadViewLayoutBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)

class NoNetViewLayoutBindingImpl(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root)
