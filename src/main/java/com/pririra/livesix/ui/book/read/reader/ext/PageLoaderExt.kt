/*
 * Maps integer reader settings for page-turn animation, colour theme, text size and line spacing
 * onto PageLoader properties. Each mapper sets one property and falls back to a default for
 * unrecognised values.
 */
package com.pririra.livesix.ui.book.read.reader.ext

import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.ui.book.read.reader.PageLoader
import com.pririra.livesix.ui.book.read.reader.model.LineHeightMultiple
import com.pririra.livesix.ui.book.read.reader.model.PageMode
import com.pririra.livesix.ui.book.read.reader.model.PageStyle
import com.pririra.livesix.ui.book.read.theme.BookColorTheme
import com.pririra.livesix.ui.book.read.view.PageTypeAdapter

/**
 * Unknown page types fall back to PageMode.SLIDE, so a mode is always assigned.
 */
internal fun PageLoader.updatePageMode(appPageType: Int) {
    when (appPageType) {
        PageTypeAdapter.PageTypeBean.PAGE_TYPE_SIMULATION -> pageMode = PageMode.SIMULATION
        PageTypeAdapter.PageTypeBean.PAGE_TYPE_SLIDE -> pageMode = PageMode.SLIDE
        PageTypeAdapter.PageTypeBean.PAGE_TYPE_SCROLL -> pageMode = PageMode.SCROLL
        PageTypeAdapter.PageTypeBean.PAGE_TYPE_NO_ANIM -> pageMode = PageMode.NONE
        else -> pageMode = PageMode.SLIDE
    }
}

/**
 * Unrecognised theme codes fall back to the white style.
 */
internal fun PageLoader.updatePageStyle(appPageStyle: Int) {
    when (appPageStyle) {
        BookColorTheme.TYPE_WHITE -> pageStyle = PageStyle.COLOR_WHITE_STYLE
        BookColorTheme.TYPE_BLACK -> pageStyle = PageStyle.COLOR_NIGHT_STYLE
        BookColorTheme.TYPE_GREEN -> pageStyle = PageStyle.COLOR_GREEN_STYLE
        BookColorTheme.TYPE_RED -> pageStyle = PageStyle.COLOR_RED_STYLE
        BookColorTheme.TYPE_YELLOW -> pageStyle = PageStyle.COLOR_YELLOW_STYLE
        else -> pageStyle = PageStyle.COLOR_WHITE_STYLE
    }
}

/**
 * Adds 5 before the dp conversion, so a setting of 16 becomes getDpInt(21), the same as
 * getDefaultTextSize.
 */
internal fun PageLoader.updateTextSize(textSize: Int) {
    this.textSize = getDpInt(textSize + 5)
}

/**
 * Only -1 and -3 select small and large spacing; every other value, including 0, gives medium.
 */
internal fun PageLoader.updateLineHeightMultiple(lineHeightMultipleType: Int) {
    when (lineHeightMultipleType) {
        -1 -> lineHeightMultiple = LineHeightMultiple.LINE_HEIGHT_S
        -3 -> lineHeightMultiple = LineHeightMultiple.LINE_HEIGHT_L
        else -> lineHeightMultiple = LineHeightMultiple.LINE_HEIGHT_M
    }
}

/**
 * Default for a setting of 16, offset by the same 5 that updateTextSize adds.
 */
internal fun getDefaultTextSize(): Int = getDpInt(16F + 5F)
