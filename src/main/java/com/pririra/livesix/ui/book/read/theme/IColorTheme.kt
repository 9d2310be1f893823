/*
 * Contract for views that recolor themselves from a BookColorTheme.
 */
package com.pririra.livesix.ui.book.read.theme

interface IColorTheme {
    fun updateColorTheme(theme: BookColorTheme)
}
