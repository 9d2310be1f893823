/*
 * Holds one forum article's details: text, author, audit state, counters, pictures, and optional
 * contest and last-draw data, with every field nullable. The thumbs-up count, comment count,
 * follow flag and thumbs-up flag are vars, so they can be changed in place, and the two helper
 * methods keep the like count consistent.
 */
package com.pririra.livesix.ui.forum.api.bean

import com.pririra.livesix.ui.marksix.bean.OpenCodeBean
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

data class ForumDetailBean(
    val articleContent: String?,
    val articleId: Long?,
    val articleTitle: String?,
    val auditReason: String?,
    val auditStatus: Int?,
    val clickCount: Int?,
    var commentCount: Int?,
    val createTime: Long?,
    val highQuality: Int?,
    val highQualityStar: Int?,
    val isCompete: Int?,
    var isFollow: Int?,
    val isLastPeriod: Boolean?,
    var isThumbUp: Int?,
    val period: Int?,
    val picInfoList: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?,
    val regionType: Int?,
    val source: Int?,
    val starIconUrl: String?,
    val status: Int?,
    var thumbsUpCount: Int?,
    val userAvatar: String?,
    val userId: Long?,
    val userNickName: String?,
    val compete: CompeteBean?,
    val lastOpenResult: LastOpenResult?
) {
    /**
     * A null count counts as zero, so the first like gives 1; a count of 4 becomes 5.
     */
    fun addThumUpCount() {
        if (thumbsUpCount == null) {
            thumbsUpCount = 1
        } else {
            thumbsUpCount = thumbsUpCount!! + 1
        }
    }

    /**
     * Decrements only a positive count, so the count never goes below zero; null and 0 are left
     * unchanged.
     */
    fun reduceThumUpCount() {
        if (thumbsUpCount != null && thumbsUpCount!! > 0) {
            thumbsUpCount = thumbsUpCount!! - 1
        }
    }

    data class LastOpenResult(
        val regionType: Int?,
        val period: Int?,
        val openCodeList: List<OpenCodeBean>?
    )

    data class CompeteBean(
        val articleId: Long?,
        val awardCoin: Int?,
        val awardDescription: String?,
        val awardIconUrl: String?,
        val playType: Int?,
        val playTypeName: String?,
        val competeDetailList: List<CompeteDetail>?
    ) {
        /**
         * Pairs the open values with the predicted values for one sub play type, with an integer
         * success field.
         */
        data class CompeteDetail(
            val id: Long?,
            val openValue: List<String>?,
            val predictValue: List<String>?,
            val subPlayType: Int?,
            val subPlayTypeName: String?,
            val success: Int?
        )
    }

    companion object {

        const val STATUS_WIN = 1
        const val STATUS_FAIL = 2
        const val STATUS_NOT_OPEN = 0

    }
}
