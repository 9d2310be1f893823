package com.pririra.livesix.ui.ai.api.bean.request

/**
 * @desc AI-购买次数
 */
data class AIPurchaseParams(
    val planId: Int?
)
