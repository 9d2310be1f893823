package com.pririra.livesix.ui.gallery.api.bean.request

/**
 * @description 查看多个系列列表传参
 */
data class SearchMultiSeriesParams(
    val page: Int,
    val pageSize: Int,
    val seriesList: MutableList<Int> // 宝宝关注的系列Id集合
)
