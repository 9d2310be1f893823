/*
 * Holds one entry as an immutable data class of seventeen nullable fields, so any value may be
 * absent.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Fields such as canChallenge, isDefault and noChange are Int? rather than Boolean, and a null
 * contentList differs from an empty one.
 */
data class CreateBetTypeListBean(
    val betCategory: Int?,
    val betIconBackgroundColor: String?,
    val betRecord: String?,
    val betType: Int?,
    val betTypeCode: Int?,
    val betTypeName: String?,
    val canChallenge: Int?,
    val canNotChallengeToast: String?,
    val content: String?,
    val contentList: List<String>?,
    val currentLotteryPeriod: String?,
    val currentTime: Long?,
    val fontColor: String?,
    val isDefault: Int?,
    val issue: String?,
    val noChange: Int?,
    val remark: String?
)
