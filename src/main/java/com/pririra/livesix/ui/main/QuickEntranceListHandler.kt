/*
 * Refreshes the circle menu whenever the quick entrance list changes.
 */
package com.pririra.livesix.ui.main

import com.pririra.livesix.ui.main.api.bean.AppConfigResponseBean

/**
 * 快速入口变化回调：通知 CircleMenuView 刷新列表
 */
internal class QuickEntranceListHandler(private val activity: MainActivity) :
    (List<AppConfigResponseBean.QuickEntranceConfig>) -> Unit {

    override fun invoke(list: List<AppConfigResponseBean.QuickEntranceConfig>) {
        // The menu is reloaded from the activity's quickEntranceConfig. The list argument only
        // triggers the refresh.
        activity.binding.circleMenuView.setList(activity.quickEntranceConfig)
    }
}
