/*
 * Shows a four-column grid of episode numbers taken from a "start, end" range string. Each
 * PartBean is marked unlocked when its number appears in the listener's
 * DramaBean.unlockSerialList, and the current serial is highlighted. Taps are reported back to the
 * listener. If either constructor argument is null, the list stays empty.
 */
package com.obraren.game.commongamenew.drama.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.branevan.relaxbaseui.base.BaseFragment
import com.obraren.game.commongamenew.R
import com.obraren.game.commongamenew.StringDecoder
import com.obraren.game.commongamenew.databinding.FragmentDramaPartBinding
import com.obraren.game.commongamenew.drama.DramaUnlockManager
import com.obraren.game.commongamenew.drama.adapter.PartListAdapter
import com.obraren.game.commongamenew.drama.bean.DramaBean
import com.obraren.game.commongamenew.drama.bean.PartBean

class DramaPartFragment(private val classifyPart: String? = null, private val listener: OnPartSelectedListener? = null) :
    BaseFragment<FragmentDramaPartBinding>(R.layout.fragment_drama_part) {

    /**
     * The adapter is built over this same list instance, so updatePlayData refills it in place
     * rather than replacing it.
     */
    private var mPartList = mutableListOf<PartBean>()
    private lateinit var mShowData: DramaBean
    private var partAdapter: PartListAdapter? = null

    override fun initData() {
        updatePlayData()
    }

    override fun initView() {
        binding.partList.layoutManager = GridLayoutManager(requireContext(), 4)
        partAdapter = PartListAdapter(mPartList)
        binding.partList.adapter = partAdapter
        // When a part is locked and DramaUnlockManager.isAllUnlocked is false, the listener gets
        // isShowDialog true and the highlight stays where it was. Otherwise the highlight moves to
        // the tapped part and the listener gets false.
        partAdapter?.setOnItemClickListener { adapter, view, position ->
            if (!mPartList[position].isUnLock && !DramaUnlockManager.isAllUnlocked()) {
                listener?.onPartSelected(mPartList[position].num, true)
            } else {
                partAdapter?.setPlayingPart(mPartList[position].num)
                partAdapter?.notifyDataSetChanged()
                listener?.onPartSelected(mPartList[position].num, false)
            }
        }
    }

    fun updatePlayData() {
        if (classifyPart == null || listener == null) {
            return
        }
        mShowData = listener.getShowData()
        mPartList.clear()
        // Parts "1" and "10" give ten entries, 1 through 10, because the range is inclusive. A
        // start greater than the end gives no entries, non-numeric parts throw
        // NumberFormatException, and fewer than two parts throws IndexOutOfBoundsException.
        val partArr = classifyPart.split(StringDecoder.decode("ag=="))
        for (i in partArr[0].toInt()..partArr[1].toInt()) {
            mPartList.add(PartBean(i, mShowData.unlockSerialList.contains(i)))
        }
        // If the adapter has not been created yet, this highlight and the refresh below are
        // skipped.
        partAdapter?.setPlayingPart(mShowData.currentSerial)
        partAdapter?.notifyDataSetChanged()
    }

    /**
     * The host supplies the DramaBean and receives the episode number along with whether a dialog
     * should be shown instead of playing.
     */
    interface OnPartSelectedListener {
        fun onPartSelected(part: Int, isShowDialog: Boolean)
        fun getShowData(): DramaBean
    }

}
