/*
 * Holds one bet challenge's amounts, counts, issue range and timestamps; all seventeen properties
 * are nullable, and data class equality compares every one.
 */
package com.pririra.livesix.ui.guess.api.bean

data class BetChallengeAbandonResponseBean(
    val betCategory: Int?,
    val betType: Int?,
    val bonus: Double?,
    val capital: Double?,
    val challengePeriod: Int?,//挑战期数
    val createTime: String?,
    val endIssue: String?,
    val hitCount: Int?,//挑战成功期数
    val id: Long?,
    val missCount: Int?,
    val needHit: Int?, //目标完成条件
    val regionType: Int?,
    val startIssue: String?,
    val status: Int?,
    val uniqueModifier: Long?,
    val updateTime: String?,
    val userId: Long?
)
