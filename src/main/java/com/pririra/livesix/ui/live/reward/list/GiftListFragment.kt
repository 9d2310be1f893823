/*
 * Shows the gifts of one type in a list where only one gift is selected at a time.
 * GiftListViewModel loads the list for giftType, and each ResultState switches the screen between
 * the loading, retry, empty and list views. When a list arrives, the first gift is selected. The
 * parent RewardFragment is told through onSelectedGift both then and on each tap that changes the
 * choice. The parent can also read the current choice back through getCurrentSelectedGift.
 */
package com.pririra.livesix.ui.live.reward.list

import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.pririra.livesix.databinding.FragmentGiftListBinding
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.GiftListResponseBean
import com.pririra.livesix.ui.live.api.bean.GiftResponseBean
import com.pririra.livesix.ui.live.reward.RewardFragment
import com.pririra.livesix.ui.live.reward.num.GiftAdapter

class GiftListFragment : BaseFragment<FragmentGiftListBinding>() {

    private val mGiftListViewModel by viewModels<GiftListViewModel>()

    /**
     * Null only when the fragment has no arguments; if newInstance was given null, Bundle.getInt
     * reads the stored null as the default 0.
     */
    private val giftType by lazy { arguments?.getInt(KEY_GIFT_TYPE) }

    private val giftAdapter = GiftAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            run {
                // Walks every item so that only the tapped one ends up selected and every other
                // flag is cleared.
                items.forEachIndexed { index, item ->
                    if (position == index && item.isSelected) {
                        // Tapping the gift that is already selected leaves the whole listener at
                        // once, so the parent is not told again and no redraw happens.
                        return@setOnItemClickListener
                    }
                    item.isSelected = index == position
                    if (item.isSelected) {
                        (parentFragment as? RewardFragment)?.onSelectedGift(giftType, item)
                    }
                }
                // Redraws every row, because the selected flag may have changed on any of them.
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        private const val KEY_GIFT_TYPE = "KEY_GIFT_TYPE"

        fun newInstance(giftType: Int?) = GiftListFragment().apply {
            arguments = bundleOf(KEY_GIFT_TYPE to giftType)
        }
    }

    override fun initView() {
        binding.rvGift.adapter = giftAdapter
    }

    override fun initData() {
        getGiftList()
    }

    private fun getGiftList() {
        // Each call observes a new LiveData, so a retry from showFail starts a fresh request.
        mGiftListViewModel.getGiftList(giftType).observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> showFail { getGiftList() }
                is ResultState.Success -> {
                    val data = it.data
                    // A Success whose data is not a gift list, or whose list is empty, shows the
                    // empty state instead of an empty RecyclerView.
                    if (data !is GiftListResponseBean || data.data.isEmpty()) {
                        showEmpty()
                    } else {
                        showContent()
                        setGiftList(data)
                    }
                }
            }
        }
    }

    /**
     * Returns null before a list has loaded or when no item is flagged.
     */
    fun getCurrentSelectedGift(): GiftResponseBean? {
        return giftAdapter.items.firstOrNull { it.isSelected }
    }

    private fun showLoading() {
        binding.loading.visibility = VISIBLE
        binding.retryView.visibility = GONE
        binding.rvGift.visibility = GONE
    }

    private fun showFail(retryListener: OnClickListener) {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Tapping retry calls getGiftList again.
        binding.retryView.setOnClickRetryButtonListener(retryListener)
        binding.rvGift.visibility = GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.rvGift.visibility = GONE
    }

    private fun showContent() {
        binding.loading.visibility = GONE
        binding.retryView.visibility = GONE
        binding.rvGift.visibility = VISIBLE
    }

    override fun initObserver() {
    }

    private fun setGiftList(giftList: GiftListResponseBean?) {
        // With three gifts, gift 0 is selected and reported to the parent, while gifts 1 and 2 are
        // cleared, so a fresh list always starts on its first gift.
        giftList?.data?.forEachIndexed { index, giftResponseBean ->
            if (index == 0) {
                giftResponseBean.isSelected = true
                (parentFragment as? RewardFragment)?.onSelectedGift(giftType, giftResponseBean)
            } else {
                giftResponseBean.isSelected = false
            }
        }
        // Flags are set before the list is submitted, so the first bind already shows the right
        // selection.
        giftAdapter.submitList(giftList?.data)
    }
}
