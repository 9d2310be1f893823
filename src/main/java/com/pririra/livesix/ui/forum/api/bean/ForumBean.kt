/*
 * Holds one forum article with its content, author, audit and contest fields, all nullable; the
 * click, comment and like counts and the like flag are var so an item can be updated in place.
 */
package com.pririra.livesix.ui.forum.api.bean

import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

data class ForumBean(
    // 文章内容
    val articleContent: String?,
    // 文章Id
    val articleId: Long?,
    // 文章标题
    val articleTitle: String?,
    // 审核内容
    val auditReason: String?,
    // 审核状态
    val auditStatus: Int?,
    // 点击数量
    var clickCount: Int?,
    // 评论数量
    var commentCount: Int?,
    // 创建时间
    val createTime: Long?,
    // 是否是优质
    val highQuality: Int?,
    //明星等级
    val highQualityStar: Int?,
    // 是否是参搜
    val isCompete: Int?,
    // 是否是上一期(true：是  false：否)
    val isLastPeriod: Boolean?,
    // 是否点赞
    var isThumbUp: Int?,
    // 参赛周期
    val period: Int?,
    // 图片列表
    val picInfoList: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?,
    //明星等级图标
    val starIconUrl: String?,
    // 状态
    val status: Int?,
    // 点赞数量
    var thumbsUpCount: Int?,
    // 用户头像
    val userAvatar: String?,
    // 用户ID
    val userId: Long?,
    // 用户昵称
    val userNickName: String?
) {
    /**
     * 赞+1
     */
    fun addThumUpCount() {
        // A null count is treated as zero, so null becomes 1 and 4 becomes 5.
        this.thumbsUpCount = thumbsUpCount?.plus(1) ?: 1
    }

    /**
     * 赞-1
     */
    fun reduceThumUpCount() {
        thumbsUpCount?.let {
            // Null or zero counts are left unchanged, so the count never drops below 0: 3 becomes
            // 2, 0 stays 0.
            if (it > 0) {
                this.thumbsUpCount = thumbsUpCount?.minus(1)
            }
        }
    }
}
