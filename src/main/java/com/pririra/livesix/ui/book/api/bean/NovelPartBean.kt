/*
 * Describes one section with its novels; _isSelected, its only var, defaults to false when
 * omitted.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class NovelPartBean(
    val iconUrl: String?,
    val id: Long?,
    val listMode: Int?,// 区块标识
    val name: String?,
    val showMore: Int?,
    val novelList: List<NovelBean>?,
    var _isSelected: Boolean? = false

    ) : Serializable
