/*
 * Lists page-turn directions, each marked horizontal or vertical; NONE counts as horizontal.
 */
package com.pririra.livesix.ui.book.read.reader.model

enum class Direction constructor(val isHorizontal: Boolean) {
    NONE(true),
    NEXT(true),
    PRE(true),
    UP(false),
    DOWN(false)
}
