/*
 * Plain value holder for one bet record, with no logic of its own.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * All properties are nullable, so absent values stay null and readers must handle that.
 */
data class MyBetRecordList(
    val accuracyRate: String?,
    val betCategory: Int?,
    val betIconBackgroundColor: String?,
    val betRecord: String?,
    val betTypeCode: Int?,
    val betTypeName: String?,
    val content: String?,
    val contentList: List<String?>?,
    val currentLotteryPeriod: String?,
    val fontColor: String?,
    val isDefault: Int?,
    val issue: String?,
    val remark: String?,
    val thumbUpCount: Int?
)
