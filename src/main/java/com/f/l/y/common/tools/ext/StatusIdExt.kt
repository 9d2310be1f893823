/*
 * Maps numeric match status codes to Chinese labels for football (codes 1 to 13) and basketball
 * (codes 1 to 11). Null or any other code gives an empty string. In football, codes 5 and 6 share
 * a label.
 */
package com.f.l.y.common.tools.ext

/**
 * 足球赛事状态值转描述
 */
fun Int?.getFootballStatusDes(): String {
    return when (this) {
        1 -> "未开赛"
        2 -> "上半场"
        3 -> "中场"
        4 -> "下半场"
        5 -> "加时赛"
        6 -> "加时赛"
        7 -> "点球决战"
        8 -> "完场"
        9 -> "加时"
        10 -> "中断"
        11 -> "腰斩"
        12 -> "取消"
        13 -> "待定"
        else -> ""
    }
}

// 篮球赛事状态值转描述
fun Int?.getBasketballStatusDes(): String {
    return when (this) {
        1 -> "未开赛"
        2 -> "第一节"
        3 -> "第一节完"
        4 -> "第二节"
        5 -> "第二节完"
        6 -> "第三节"
        7 -> "第三节完"
        8 -> "第四节"
        9 -> "加时"
        10 -> "完场"
        11 -> "中断"
        else -> ""
    }
}
