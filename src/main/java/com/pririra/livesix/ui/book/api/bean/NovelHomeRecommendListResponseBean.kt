/*
 * Groups two nullable lists of NovelPartBean sections: module contents and a ranking list.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class NovelHomeRecommendListResponseBean(
    val novelPartList: List<NovelPartBean>?,// 模块内容列表
    val rankList: List<NovelPartBean>?,
) : Serializable
