/*
 * initView reads the drama, source and current episode from the intent, shows the title, adds a
 * DramaPartFragment and watches HistoryDataModel for unlock answers. The part fragment calls back
 * through onPartSelected and getShowData. A locked episode goes through a reward ad, then an
 * unlock request, and the answer replaces mDrama before the part fragment refreshes.
 */
package com.obraren.game.commongamenew.drama.activity

import android.os.Bundle
import com.branevan.relaxbaseui.base.BaseActivity
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.ActivityDramaDetailsBinding
import com.obraren.game.commongamenew.drama.HistoryDataModel
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.fragment.DramaPartFragment
import unnamed.AdDispatcher

/** A drama's episodes: an open one plays, a locked one is unlocked after a reward ad. */
class DramaDetailsActivity : BaseActivity<ActivityDramaDetailsBinding>(R.layout.activity_drama_details),
    DramaPartFragment.OnPartSelectedListener {

    /**
     * Activity-scoped, so fragments that ask through getActivityScopeViewModel with this activity
     * share the same model.
     */
    private val viewModel by lazy { getActivityScopeViewModel(HistoryDataModel::class.java) }
    private lateinit var mDrama: DramaBean
    private lateinit var mSource: String
    private lateinit var mPartFragment: DramaPartFragment

    override fun initView(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or not a DramaBean.
        mDrama = intent.getSerializableExtra(StringDecoder.decode("IxwGLBA=")) as DramaBean
        // The intent's source wins; without one, the drama's own source is used.
        mSource = intent.getStringExtra(StringDecoder.decode("NAESMxIX")) ?: mDrama.source
        // Falls back to the drama's own currentSerial, which fromJson sets to 1 when the reply has
        // none.
        mDrama.currentSerial = intent.getIntExtra(StringDecoder.decode("LgADJAk="), mDrama.currentSerial)
        binding.tvTitle.text = mDrama.title
        // The argument is built from total only here, so a drama replaced later by an unlock
        // answer keeps this first value.
        mPartFragment = DramaPartFragment("1" + StringDecoder.decode("ag==") + "${mDrama.total}", this)
        supportFragmentManager.beginTransaction().add(R.id.part_container, mPartFragment).commit()
        viewModel.mUnlockResult.observe(this) { result ->
            result?.data?.let {
                mDrama = it
                mPartFragment.updatePlayData()
            }
        }
    }

    override fun getShowData() = mDrama

    override fun onPartSelected(part: Int, isShowDialog: Boolean) {
        // Without a dialog the choice is only recorded, and nothing is requested.
        if (!isShowDialog) {
            mDrama.currentSerial = part
            return
        }
        // The unlock is sent only after the ad reports success; on failure nothing happens and the
        // episode stays locked.
        AdDispatcher.showRewardAd(this, StringDecoder.decode(""), object : AdDispatcher.Callback {
            override fun onSuccess(ecpm: Int?) {
                // Asks for just the chosen episode, with the source from the intent.
                viewModel.postUnlockDrama(mDrama.id, mSource, listOf(part))
            }

            override fun onFailure() {}
        })
    }
}
