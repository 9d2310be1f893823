/*
 * Declares callbacks for paging past either end, cancelling a turn, and checking neighbouring
 * pages.
 */
package com.pririra.livesix.ui.book.read.reader.event

//页面改变去 刷新数据
interface OnCurPageChangeListener {
    fun onGoNextNoHas(isClick: Boolean)
    fun onGoPrevNoHas(isClick: Boolean)

    fun pageCancel()
    fun hasPrev(): Boolean
    fun hasNext(): Boolean
}
