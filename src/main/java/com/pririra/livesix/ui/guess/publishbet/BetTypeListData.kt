package com.pririra.livesix.ui.guess.publishbet

/**
 * With count == 1 the adapter treats the list as single-choice.
 */
data class BetTypeListData(
    /// 是否数字类
    val isNum: Boolean,
    /// 使用 spanCount 对应的 列数
    val spanCount: Int,
    val list: List<String>,
    /// 可选个数
    val count: Int
)
