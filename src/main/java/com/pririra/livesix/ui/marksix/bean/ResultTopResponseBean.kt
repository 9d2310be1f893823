/*
 * Latest draw result with issue, open time, weekday, amount and balls; Serializable, like its
 * OpenCodeBean entries.
 */
package com.pririra.livesix.ui.marksix.bean

import java.io.Serializable

data class ResultTopResponseBean(
    val currentAmount: String?,
    val issueNum: String?,
    val openTime: Long?,
    val week: String?,
    val openCodeList: List<OpenCodeBean>?,
) : Serializable
