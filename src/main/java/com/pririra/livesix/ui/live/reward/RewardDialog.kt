/*
 * Shows a non-draggable bottom sheet whose view pager holds a single reward page for one live
 * session. newInstance packs the live id, an optional live detail and a boolean flag into the
 * arguments bundle. onViewCreated reads them lazily: without a usable id it closes at once,
 * otherwise it builds a RewardFragment from the id and detail. That fragment is the only page of
 * the pager.
 */
package com.pririra.livesix.ui.live.reward

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.dpInt
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.databinding.DialogRewardBinding
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.ui.live.reward.event.OnGiveGiftSuccessMessageEvent
import com.pririra.livesix.view.FragmentViewPagerAdapter

class RewardDialog : BaseBottomSheetDialogFragment<DialogRewardBinding>() {
    /**
     * Falls back to -1 only when arguments is null, because Bundle.getInt returns 0 for a missing
     * key.
     */
    private val liveId by lazy {
        arguments?.getInt(KEY_LIVE_ID)?: -1
    }

    /**
     * Null when newInstance got a null detail, which leaves the pager without an adapter.
     */
    private val liveDetailArgument by lazy {
        arguments?.getSerializable(KEY_LIVE_DETAIL)
    }

    private var rewardFragment: RewardFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        expandHeight = 420f.dpInt

        // Makes the window background transparent in place of the dialog's default one.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Returning here skips building the pager for a dialog that is already closing.
        if (liveId == -1 ) {
            dismiss()
            return
        }

        // 只有一个打赏页面，标题为空
            if (liveDetailArgument is LiveDetailResponseBean) {
                // The type check above makes this cast succeed.
                rewardFragment = RewardFragment.newInstance(liveId, liveDetailArgument as LiveDetailResponseBean)
                // The fragment and title lists match by index, so one page gets one empty title.
                val adapter = FragmentViewPagerAdapter(
                    childFragmentManager,
                    arrayListOf<Fragment>(rewardFragment!!),
                    arrayListOf(""))
                binding.viewPager.adapter = adapter
            }

        LiveEventBus.get(OnGiveGiftSuccessMessageEvent::class.java).observe(this, {
        })
    }

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_LIVE_DETAIL = "KEY_LIVE_DETAIL"
        private const val KEY_ONLY_NUM = "KEY_ONLY_NUM"
        fun newInstance(
            liveId: Int,
            onlyCustomNum: Boolean = false,
            liveDetail: LiveDetailResponseBean?,
        ): RewardDialog {
            // Arguments are set before the fragment is shown, so the lazy reads see them.
            return RewardDialog().apply {
                arguments = bundleOf(
                    KEY_LIVE_ID to liveId,
                    KEY_LIVE_DETAIL to liveDetail
                ).also {
                    it.putBoolean(KEY_ONLY_NUM, onlyCustomNum)
                }
            }
        }
    }

    init {
        isDraggable = false
    }
}
