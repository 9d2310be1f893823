/*
 * Holds one response record as an immutable value whose properties are all nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Each of the 27 parameters is nullable with no default, so direct construction must pass every
 * value, null where absent; the generated equals, hashCode and copy cover all 27.
 */
data class CreateResponseBean(
    val actualIncome: Double?,
    val betCategory: Int?,
    val betCount: Int?,
    val betType: Int?,
    val challengeId: Long?,
    val challengePeriod: Int?,
    val challengeRound: Int?,
    val content: String?,//发表内容
    val contentOpen: String?,
    val createTime: String?,
    val currentCombo: Int?,
    val expertLevel: Int?,
    val frontHigh: Int?,
    val handingFee: Double?,
    val hitCount: Int?,
    val id: Long?,
    val issue: String?,//当前第xx期
    val lotteryPeriod: Int?,
    val lotteryYear: Int?,
    val noChange: Int?,
    val price: Double?,
    val regionType: Int?,
    val remark: String?,
    val status: Int?,
    val updateTime: String?,
    val userId: Long?,
    val viewLevel: Int?
)
