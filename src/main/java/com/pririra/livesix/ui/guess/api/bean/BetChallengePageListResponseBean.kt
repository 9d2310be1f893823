/*
 * Holds a paged list of bet challenges alongside a separate template list, and both lists are
 * built from the same Challenge type.
 */
package com.pririra.livesix.ui.guess.api.bean

data class BetChallengePageListResponseBean(

    var betChallengeList: BetChallengeList?,

    var betChallengeTemplateList: List<BetChallengeList.Challenge>?
) {
    data class BetChallengeList(
        val count: Int?,
        val page: Int?,
        val pageSize: Int?,
        var data: List<Challenge>?
    ) {
        /**
         * Template entries are told apart only by isTemplateList, which defaults to false and,
         * being a var, can be changed after construction.
         */
        data class Challenge(
            val betChallengeId: Long?,
            val betType: Int?,
            val betTypeName: String?,
            val capital: String?,
            val createTime: Long?,
            val currentRecord: String?,
            val startIssue: String?,
            val status: Int?,
            val target: String?,
            var isTemplateList: Boolean = false
        )
    }

}
