/*
 * Holds one page of bet challenge winners, with count, page and page size framing the data list.
 */
package com.pririra.livesix.ui.guess.api.bean

data class BetChallengeWinnerPageResponseBean(
    val count: Int?,

    val page: Int?,

    val pageSize: Int?,

    val data: List<WinnerBean>?
) {
    /**
     * Pairs a challenge's record, target and bonus with the winning user's nickname, avatar and
     * id.
     */
    data class WinnerBean(
        val betChallengeId: Long?,
        val betType: Int?,
        val betTypeName: String?,
        val bonus: String?,
        val currentRecord: String?,
        val startIssue: String?,
        val status: Int?,
        val target: String?,
        val userAvatar: String?,
        val userNickname: String?,
        val userId: Long?
    )
}
