/*
 * Models a paged list of library entries; each entry carries counters, flags and an optional draw
 * result. commentCount, isThumbUp and thumbUpCount are var so an entry can be changed in place.
 * The two helper methods adjust thumbUpCount by one.
 */
package com.pririra.livesix.ui.library.api.bean

import com.pririra.livesix.ui.marksix.bean.OpenCodeBean
import java.io.Serializable

/**
 * Every field is nullable, so callers must handle a null data list as well as an empty one.
 */
data class LibraryDetailListResponseBean(
        val count: Int?,//总数
        val page: Int?,//当前页
        val pageSize: Int?,
        val data: List<LibraryDetailBean>?
) {
    data class LibraryDetailBean(
            val collectCount: Int?,
            var commentCount: Int?,
            val content: String?,
            val createTime: Long?,
            val datumId: Long?,
            val isComment: Boolean?,//是否评论过
            var isThumbUp: Boolean?,
            val period: Int?,
            val regionType: Int?,
            val shareCount: Int?,
            var thumbUpCount: Int?,
            val title: String?,
            val typeName: String?,
            val userNickname: String?,
            val year: Int?,
            val openResult: Lottery?,
    ) {
        /**
         * Only Lottery is Serializable here; serializing it also needs every OpenCodeBean in
         * openCodeList to be serializable.
         */
        data class Lottery(
                val issueNum: String?,
                val openCodeList: List<OpenCodeBean>?,
                val openTime: Long?
        ) : Serializable

        /**
         * A null count counts as 0, so null becomes 1 and 4 becomes 5.
         */
        fun addThumUpCount() {
            thumbUpCount = (thumbUpCount ?: 0) + 1
        }

        /**
         * The count never drops below zero: 1 becomes 0, 0 stays 0, and null stays null.
         */
        fun reduceThumUpCount() {
            thumbUpCount?.let {
                if (it > 0) {
                    thumbUpCount = it - 1
                }
            }
        }
    }
}
