/*
 * Holds publish-time and sort filter options; only a Filter's isSelected can change after
 * creation.
 */
package com.pririra.livesix.ui.shortvideo.bean

/**
 * 描述:搜索结果筛选
 */
data class VideoSearchFiltersBean(
    val pubTimeFilters: List<Filter>?,
    val sortFilters: List<Filter>?
) {
    data class Filter(
        val id: Int?,
        val name: String?,
        var isSelected: Boolean?
    )
}
