/*
 * Models one page of a comment-list response, with page, size, count and total values around a
 * nullable list of nested Comment entries. Every field is nullable, so readers must handle missing
 * values. Comment keeps the like state and the root-comment IDs as var, so they can be changed in
 * place after parsing.
 */
package com.pririra.livesix.ui.gallery.api.bean

import com.pririra.livesix.ui.guess.api.bean.UserProfileResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

/**
 * 评论列表响应数据
 */
data class CommentListV2ResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Comment>?,
    val total: Int?
) {
    /**
     * Holds one comment with author, reply-target and image data; copy() or the var fields carry
     * any later changes.
     */
    data class Comment(
        val avatar: String?,
        val avatarThumb: UserProfileResponseBean.AvatarThumb?,
        val commentCount: Int?,
        val commentId: Long?,
        val content: String?,
        val createTime: Long?,
        val createTimeStr: String?,
        val firstLevelCommentId: Long?,
        val isAdmin: Int?,//是否是管理员回复
        val level: Int?,//评论等级
        val nickname: String?,
        val picInfoList: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?,//图片列表
        val relatedId: Long?,
        var thumbUp: Int?,//是否点赞
        var thumbUpCount: Int?,//当前评论点赞数
        val toUserAvatar: String?,
        val toUserId: Long?,
        val toUserNickname: String?,
        val type: Int?,//评论类型
        val updateTime: Long?,
        val userId: Long?,
        val verifyTime: Long?,
        var _rootCommentId: Long?,//一级评论ID
        var _rootCommentUserId: Long?//一级评论用户Id
    ) {
        /**
         * 是否是管理员评论
         *  @return Boolean isAdmin 为 1 时返回 true
         */
        fun isAdminComment(): Boolean {
            // Only exactly 1 counts as an admin comment, so null, 0 or 2 all give false.
            return isAdmin == 1
        }

    }
}
