/*
 * Updates the play view's subscribe state after a subscribe request, based on the clicked view's
 * selection.
 */
package com.pririra.livesix.ui.live

import android.view.View
import com.pririra.livesix.api.bean.ResultState

internal class LiveActivitySubscribeStateCallback(
    private val activity: LiveActivity,
    private val view: View,
) : (ResultState) -> Unit {
    override fun invoke(state: ResultState) {
        when (state) {
            is ResultState.Loading -> {
            }

            is ResultState.Fail -> {
                // view.isSelected is only read here, so on Fail the displayed state stays as it
                // was.
                activity.binding.playView.updateSubscribeState(view.isSelected)
            }

            is ResultState.Success -> {
                val bean = state.data
                if (bean is Boolean) {
                    if (bean) {//操作成功
                        // Only a Success carrying true flips the state: a selected view is shown
                        // unselected, and an unselected one selected.
                        activity.binding.playView.updateSubscribeState(!view.isSelected)
                    } else {//操作不成功
                        activity.binding.playView.updateSubscribeState(view.isSelected)
                    }
                } else {
                    //服务器没有返回
                    activity.binding.playView.updateSubscribeState(view.isSelected)
                }
            }
        }
    }

}
