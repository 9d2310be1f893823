/*
 * Serializable holder of two balances, a receiver id and amount list, all nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

data class RewardPanelResponseBean(
    val accountBalance: Double?,
    val coinBalance: Long?,
    val receiverId: Long?,
    val rewardAmountList: List<Int>?
) : Serializable
