/*
 * Reacts to the live-detail request's result by showing the play view's end state.
 */
package com.pririra.livesix.ui.live

import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean

internal class LiveActivityInitViewCallback(
    private val activity: LiveActivity,
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        when (state) {
            is ResultState.Loading -> {
            }

            is ResultState.Fail -> {
                // On failure the end state comes from whatever detail the activity already holds,
                // which may be null.
                activity.binding.playView.liveEnd(activity.liveDetail?.isLottery, activity.liveDetail?.openResult)
            }

            is ResultState.Success -> {
                val bean = state.data
                // Only the assignment depends on this check; liveEnd below runs on every Success,
                // using the old detail if data is not a LiveDetailResponseBean.
                if (bean is LiveDetailResponseBean)
                // 更新详情数据
                    activity.liveDetail = bean
                // 更新UI
                activity.binding.playView.liveEnd(activity.liveDetail?.isLottery, activity.liveDetail?.openResult)
            }
        }
    }

}
