/*
 * Holds one page of the expert challenge list response: a total count, the page number and size,
 * and a list of Record entries. Every field is nullable, so callers must handle any value being
 * absent.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * @Description 高手挑战-挑战列表响应体
 */
data class ChallengeListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Record>?,
) {
    /**
     * One challenge entry. Flag-like fields such as isLock and isPurchase are Ints, not Booleans,
     * and nothing here interprets their values.
     */
    data class Record(
        val accuracyRate: String?,
        val betId: Long?,
        val betRecord: String?,
        val content: String?,
        val contentList: List<String>?,
        val createTime: Long?,
        val currentCombo: String?,
        val expertLevel: Int?,
        val isExpert: Int?,
        val isLock: Int?,
        val isPurchase: Int?,
        val isStatistics: Int?,
        val isSubscribe: Int?,
        val isThumbUp: Int?,
        val lotteryPeriod: Int?,
        val openContent: String?,
        val price: Double?,
        val status: Int?,
        val thumbUpCount: Int?,
        val userAvatar: String?,
        val userNickname: String?
    )
}
