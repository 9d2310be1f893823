/*
 * Maps three line-height sizes to the float multipliers 0.4, 0.6 and 1.0.
 */
package com.pririra.livesix.ui.book.read.reader.model

enum class LineHeightMultiple(val multiple: Float) {
    LINE_HEIGHT_S(0.4f),
    LINE_HEIGHT_M(0.6f),
    LINE_HEIGHT_L(1.0f)
}
