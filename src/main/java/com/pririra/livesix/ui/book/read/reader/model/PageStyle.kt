/*
 * Pairs each reading color style with a font color resource and a background color resource.
 */
package com.pririra.livesix.ui.book.read.reader.model

import com.pririra.livesix.R

/**
 * Both values are resource IDs, not color ints, so they must be resolved through resources before
 * drawing.
 */
enum class PageStyle constructor(val fontColor: Int, val bgColor: Int) {
    COLOR_WHITE_STYLE(R.color.read_font_white_style, R.color.read_bg_white_style),
    COLOR_RED_STYLE(R.color.read_font_red_style, R.color.read_bg_red_style),
    COLOR_GREEN_STYLE(R.color.read_font_green_style, R.color.read_bg_green_style),
    COLOR_YELLOW_STYLE(R.color.read_font_yellow_style, R.color.read_bg_yellow_style),
    COLOR_NIGHT_STYLE(R.color.read_font_night, R.color.read_bg_night)
}
