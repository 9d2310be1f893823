/*
 * Carries the invite-code response body; every field is nullable and must be null-checked.
 */
package com.pririra.livesix.ui.invite.api.bean

data class InviteCodeResponseBean(
    val ancCode: String?,
    val ancRuleUrl: String?,
    val balance: Double?,
    val rewardAmount: Double?,
    val totalReward: Double?,
    val code: String?
)
