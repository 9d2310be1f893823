/*
 * Groups seven nullable challenge settings into one immutable value; only startIssue is held as
 * text.
 */
package com.pririra.livesix.ui.guess.api.bean.request

data class ChallengeCreateParams(
        val betType: Int?,
        val bonus: Int?,
        val capital: Int?,
        val needHit: Int?,
        val period: Int?,
        val regionType: Int?,
        val startIssue: String?,
) {
}
