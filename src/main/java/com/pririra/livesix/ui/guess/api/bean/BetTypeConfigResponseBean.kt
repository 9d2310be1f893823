/*
 * Serializable config response: a nullable bet type list plus issue, capital and free flags.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

data class BetTypeConfigResponseBean(
    val betTypeList: List<BetType>?,
    val canFree: Boolean?,
    val currentIssue: String?,
    val maxCapital: String?
): Serializable
