/*
 * Carries two nullable lottery results, amResult and hkResult, in one Serializable value.
 */
package com.pririra.livesix.home.bean

import com.pririra.livesix.ui.marksix.bean.OpenCodeBean
import java.io.Serializable

data class HomeLotteryResultResponseBean(
    val amResult: LotteryResultBean?,
    val hkResult: LotteryResultBean?
): Serializable {
    /**
     * Serializable too, since the outer value holds it; only openStatus and issueNum are var, so
     * only they can change after construction.
     */
    data class LotteryResultBean(
        var openStatus: Int?,
        var issueNum: String?,
        val nextIssueNum: String?,
        val liveId: Int?,
        val openTime: Long?,
        val nextOpenTime: Long?,
        val week: String?,
        val nextWeekDay: String?,
        val openCodeList: List<OpenCodeBean>?,
    ): Serializable
}
