/*
 * Holds one page of short-video comments: a nullable list of comment records plus paging counters,
 * where each comment can carry a list of picture entries. Every property is nullable, so readers
 * must handle absent values.
 */
package com.pririra.livesix.ui.shortvideo.bean

import com.pririra.livesix.ui.guess.api.bean.UserProfileResponseBean

data class CommentShortVideoResponseBean(
    val data: List<CommentBean>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?,
    val total: Int?
){
    /**
     * Only thumbUp, thumbUpCount, isTop and the two underscore-prefixed ids are var and can change
     * on an existing instance; other fields need copy().
     */
    data class CommentBean(
        val avatar: String?,
        val avatarThumb:UserProfileResponseBean.AvatarThumb?,
        val commentCount: Int?,
        val commentId: Long?,
        val content: String?,
        val createTime: Long?,
        val createTimeStr: String?,
        val firstLevelCommentId: Long?,
        val isAdmin: Int?,
        val level: Int?,
        val nickname: String?,
        val picInfoList:List<CommentPicBean>?,
        val relatedId: Long?,
        var thumbUp: Int?,
        var thumbUpCount: Int?,
        val toUserAvatar: String?,
        val toUserId: Long?,
        val toUserNickname: String?,
        val type: Int?,
        val updateTime: Long?,
        val userId: Long?,
        val verifyTime: Long?,
        var isTop: Boolean?,
        var _rootCommentId:Long?,
        var _rootCommentUserId:Long?
    ){
        data class CommentPicBean(
            val height:Int?,
            val url:String?,
            val originalUrl:String?,
            val width:Int?
        )
    }
}
