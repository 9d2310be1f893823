package com.pririra.livesix.ui.active.api.bean

/**
 * 领取奖励
 */
data class GetAwardResponseBean(
    val iconUrl: String?,
    val title: String?,
    val act: UserTasksBean?
)
