/*
 * Purchase panel payload of balance and plans, all nullable; each Plan also carries client-side
 * isSelected, defaulting to false.
 */
package com.pririra.livesix.ui.ai.api.bean

/**
 * @desc AI-购买面板
 */
data class AIPurchasePanelResponseBean(
    val accountBalance: Double?,
    val planList: List<Plan>?
) {
    data class Plan(
        val planId: Int?,
        val planName: String?,
        val sellingPrice: Double?,
        var isSelected: Boolean = false
    )
}
