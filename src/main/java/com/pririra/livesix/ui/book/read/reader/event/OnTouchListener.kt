/*
 * Declares reader touch callbacks: chapter clicks, page turns, centre taps, cancelling, and
 * attempts to page past either end.
 */
package com.pririra.livesix.ui.book.read.reader.event

interface OnTouchListener {
    fun onClickChapter()
    fun onTouch(): Boolean
    fun onGoNextNoHas(isClick: Boolean)
    fun onGoPrevNoHas(isClick: Boolean)


    /**
     * 点击中间取消菜单
     */
    fun center()

    /**
     * 下一页
     */
    fun nextPage()

    /**
     * 前一页
     */
    fun prePage()

    fun cancel()
}
