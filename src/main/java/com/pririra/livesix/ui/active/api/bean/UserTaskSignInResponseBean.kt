package com.pririra.livesix.ui.active.api.bean

/**
 * 用户签到
 */
data class UserTaskSignInResponseBean(
    val coinReward: Int?,
    val title: String?
)
