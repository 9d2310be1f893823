/*
 * Holds one page of a comment list as parsed response data: paging numbers plus a list of comments
 * with author, text, time, reply, image and like fields. Every field is nullable, so any value may
 * be absent and callers must allow for that.
 */
package com.pririra.livesix.ui.gallery.api.bean

import com.pririra.livesix.ui.guess.api.bean.UserProfileResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean

data class CommentListResponseBean(val count: Int?,
                                   val page: Int?,
                                   val pageSize: Int?,
                                   val data: List<Comment>?) {
    /**
     * Only thumbUp and thumbUpCount are var, so a comment's like state can be updated in place
     * after parsing.
     */
    data class Comment(val avatar: String?,
                       val avatarThumb: UserProfileResponseBean.AvatarThumb?,
                       val commentCount: Int?,
                       val commentId: Long?,
                       val content: String?,
                       val createTime: Long?,
                       val createTimeStr: String?,
                       val firstLevelCommentId: Long?,
                       val isAdmin: Int?,
                       val level: Int?,
                       val nickname: String?,
                       val picInfoList: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?,
                       val relatedId: Long?,
                       var thumbUp: Int?,
                       var thumbUpCount: Int?,
                       val type: Int?,
                       val updateTime: String?,
                       val userId: Long?,
                       val verifyTime: String?) {
        /**
         * Only the exact value 1 counts as admin; null or any other number gives false.
         */
        fun isAdminComment() = (isAdmin == 1)
    }
}
