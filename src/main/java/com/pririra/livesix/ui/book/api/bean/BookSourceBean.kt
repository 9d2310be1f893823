package com.pririra.livesix.ui.book.api.bean

/**
 * _isSelected sits in the primary constructor, so toggling it changes equals and hashCode of an
 * otherwise identical source.
 */
data class BookSourceBean(
    val bookId: Long?, // 书ID
    val host: String?, // 主机
    val id: Long?, // ID
    val isEncrypted: Int?, // 是否加密
    val isOutSource: Int?, // 是否为外部源
    val lastUpdateDesc: String?, // 最后更新描述
    val name: String?, // 名称
    val newTitleName: String?, // 新标题名称
    val quickSource: Int?, // 快速源
    val remark: String?, // 备注
    val rules: String?, // 规则
    val showText: String?, // 显示文本
    val peoplePercent: String?, // 人数百分比
    val sourceId: Long?, // 源ID
    val sourceName: String?, // 源名称

    var _isSelected: Boolean = false
)
