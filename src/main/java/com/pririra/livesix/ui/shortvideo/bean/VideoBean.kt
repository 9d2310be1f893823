/*
 * Models one short video item with nullable server fields and counters that the app changes in
 * place as the user likes or collects. It extends SmartFragmentTypeExEntity and reports a fixed
 * fragment type through getFragmentType. Nested classes hold optional bet and region tags.
 */
package com.pririra.livesix.ui.shortvideo.bean

import com.smart.adapter.interf.SmartFragmentTypeExEntity

data class VideoBean(
    val categoryId: Long?,
    var collect: Boolean?,
    var collectCount: Int?,
    var commentCount: Int?,
    var shareCount: Int?,
    val createTime: Long?,
    val duration: Int?,
    val follow: Boolean?,
    val height: Int?,
    val id: Long?,
    val labels: List<String>?,
    val nickName: String?,
    val orientation: Int?,
    val status: Int?,
    val summary: String?,
    var thumbUp: Boolean?,
    var thumbUpCount: Int?,
    val thumbnailUrl: String?,
    val title: String?,
    val updateTime: Long?,
    val userAvatar: String?,
    val userId: Long?,
    val videoUrl: String?,
    val viewCount: Int?,
    val width: Int?,
    val auditReason: String?,
    val auditStatus: Int?,
    var enableComment: Int?,
    var enableDownload: Int?,
    var isTop: Boolean?,
    var shareLink: String?,
    var shareText: String?,
    var advUrl: String?,
    val betTag: BetTag?,
    val regionTag: RegionTag?,
    val showAi: Boolean?,
    val dataType: Int?,
    val picInfoList: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>? //评论图片
) : SmartFragmentTypeExEntity() {

    companion object {

        /**
         * These are the values expected in auditStatus, which is a plain Int that nothing here
         * checks against them.
         */
        const val AUDIT_STATE_PASS = 0
        const val AUDIT_STATE_REVIEWING = 1
        const val AUDIT_STATE_FAIL = 2

        const val TYPE_SHORT_VIDEO = 1
    }

    /**
     * A null count is treated as zero, so the first like on a null count stores 1.
     */
    fun addThumUpCount() {
        thumbUpCount = (thumbUpCount ?: 0) + 1
    }

    /**
     * A null count stays null, and a count of 0 is left as it is, so the count never goes
     * negative; for example, 3 becomes 2.
     */
    fun reduceThumUpCount() {
        thumbUpCount?.let {
            if (it > 0)
                thumbUpCount = it - 1
        }
    }

    fun addCollectCount() {
        collectCount = (collectCount ?: 0) + 1
    }

    fun reduceCollectCount() {
        collectCount?.let {
            if (it > 0)
                collectCount = it - 1
        }
    }

    /**
     * Every instance returns TYPE_SHORT_VIDEO (1), whatever its dataType holds.
     */
    override fun getFragmentType(): Int = TYPE_SHORT_VIDEO

    data class BetTag(
        val region: Int?, //区域标签
        val title: String?, //标签标题
        val desc: String?, //标签详情描述
        val url: String?, //跳转链接
        val iconUrl: String? //图片url
    )

    data class RegionTag(
        val region: Int?, //区域标签
        val iconUrl: String? //区域标签图片路径
    )
}
