/*
 * Holds one text page: its position in the chapter, title, text lines and a picture string.
 */
package com.pririra.livesix.ui.book.read.reader.model

/**
 * 文件页
 */
class TxtPage {

    // 整个章节的位置。
    var position: Int = 0
    // 标题
    var title: String = ""
    var titleLines: Int = 0
    // 当前页的所有文本内容
    val lines: MutableList<String> = mutableListOf()
    var pic: String = ""

}
