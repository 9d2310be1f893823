/*
 * Holds a receiver id, a Double reward amount and a reward type, all nullable.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class RewardPayParams(
        val receiverId: Long?,
        val rewardAmount: Double?,
        val rewardType: Int?,
) {
}
