/*
 * Carries the user's task summary: balances, level and experience, medal and task counts, and
 * sign-in state with per-day awards.
 */
package com.pririra.livesix.ui.active.api.bean

/**
 * 用户任务信息
 */
data class UserTaskInfoResponseBean(
    var balance: Long?,
    var currentBalance: Double?,
    var doingTaskCount: Int?,
    val globalExpValue: Int?,
    val globalLevel: Int?,
    var isSignIn: Boolean?,
    val lvlPicUrl: String?,
    val medalCount: Int?,
    val nextLvlExpValue: Int?,
    val nextLvlPicUrl: String?,
    val signAwards: List<SignAward>?,
    var signInDay: Int?,
    val signInRule: String?,
    val unclaimedTaskCount: Int?
) {
    /**
     * isSignIn is the only non-null field here; it defaults to false and can be changed after
     * construction.
     */
    data class SignAward(
        val award: Int?,
        val dayIndex: Int?,
        var isSignIn: Boolean = false
    )
}
