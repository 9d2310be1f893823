/*
 * Holds a paged picture search result: paging numbers plus a list of Picture entries with author,
 * audit, series and interaction data. Picture extends SmartFragmentTypeExEntity and reports a
 * fixed fragment type. Its thumb-up and collect counters change in place through paired helpers
 * that treat null as zero.
 */
package com.pririra.livesix.ui.gallery.api.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

/**
 * Every field is nullable, so callers must handle null for the paging values and for the list
 * itself.
 */
data class SearchPictureResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Picture>?
) {
    /**
     * Only the comment, thumb-up, collect and enableComment fields are var, so just these can be
     * changed after creation.
     */
    data class Picture(
        val classifyId: Long?,
        val color: Int?,
        val height: Int?,
        val letter: String?,
        val number: Int?,
        val pageCode: String?,
        val periodName: String?,
        val isNew: Boolean?,
        val pictureId: Long?,
        val pictureName: String?,
        val pictureTypeId: Long?,
        val pictureUrl: String?,
        val regionType: Int?,
        val width: Int?,
        val year: Int?,
        val originPicture : String?,

        /**
         * 作者头像
         */
        val userAvatar: String?,
        /**
         * 作者ID
         */
        val userId: Long?,
        /**
         * 作者昵称
         */
        val userNickname: String?,
        /**
         * 是否关注
         */
        val follow: Boolean?,

        val comment: Int?,
        /**
         * 评论数量
         */
        var commentCount: Int?,
        /**
         * 是否点赞
         */
        var thumbUp: Int?,
        /**
         * 点赞数量
         */
        var thumbUpCount: Int?,
        /**
         * 是否收藏
         */
        var collect: Int?,
        /**
         * 收藏数量
         */
        var collectCount: Int?,

        val createTime: Long?,

        /**
         * 原因
         */
        val auditReason: String?,
        /**
         * 审核状态
         */
        val auditStatus: Int?,
        /**
         * 是否可以评论
         */
        var enableComment: Int?,

        /**
         * 系列相关start
         */
        /**
         * 系列id
         */
        val seriesId : Int?,
        /**
         * 系列名称
         */
        val seriesName : String?,
        val hasUpdate : Int?,
        /**
         * 系列相关end
         */
    ) : SmartFragmentTypeExEntity() {
        /**
         * Every Picture reports the same type, 0.
         */
        override fun getFragmentType(): Int = TYPE_PICTURE
        companion object {
            const val TYPE_PICTURE = 0
        }

        /**
         * Null counts as zero, so null becomes 1 and 4 becomes 5.
         */
        fun addThumUpCount() {
            thumbUpCount = (thumbUpCount ?: 0) + 1
        }

        fun reduceThumUpCount() {
            // The guard stops the count at zero: 0 and null are left unchanged, and 3 becomes 2.
            if ((thumbUpCount ?: 0) > 0) {
                thumbUpCount = (thumbUpCount ?: 0) - 1
            }
        }

        /**
         * Same rule as addThumUpCount: null becomes 1.
         */
        fun addCollectCount() {
            collectCount = (collectCount ?: 0) + 1
        }

        fun reduceCollectCount() {
            // Same floor as reduceThumUpCount, so the count never goes below zero.
            if ((collectCount ?: 0) > 0) {
                collectCount = (collectCount ?: 0) - 1
            }
        }


    }


}
