/*
 * Pairs the current reward stage with the next one; either may be null.
 */
package com.pririra.livesix.ui.main.api.bean

data class VideoAwardResponseBean(
    val rewardStage: VideoMoneyConfigResponseBean?,
    val nextRewardStage: VideoMoneyConfigResponseBean?,
)
