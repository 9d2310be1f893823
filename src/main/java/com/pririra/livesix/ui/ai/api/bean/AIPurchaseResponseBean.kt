package com.pririra.livesix.ui.ai.api.bean

/**
 * @desc AI-购买次数
 */
data class AIPurchaseResponseBean(
    val accountBalance: Double?,
    val chatTimesRemain: Int?
)
