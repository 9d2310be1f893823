/*
 * One reward stage: minutes, reward amount and type, completion and login flags, all nullable.
 */
package com.pririra.livesix.ui.main.api.bean

data class VideoMoneyConfigResponseBean(
    val complete: Boolean?,
    val login: Boolean?,
    val lottie: String?,
    val minutes: Int?,
    val reward: Double?,
    val rewardType: Int?,
)
