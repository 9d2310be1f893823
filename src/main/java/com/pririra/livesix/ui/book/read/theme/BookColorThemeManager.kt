/*
 * Persists the reader's color theme in SPF. It keeps the dark-mode flag, the last dark theme type
 * and the last light theme type as separate values, and rebuilds a BookColorTheme from them.
 */
package com.pririra.livesix.ui.book.read.theme

import com.live.base.spf.SPF

/**
 * @Description 管理书籍颜色主题
 */
object BookColorThemeManager {

    fun getIsDarkTheme(): Boolean {
        return SPF.bookColorIsDarkTheme
    }

    fun saveIsDarkTheme(isDarkTheme: Boolean) {
        SPF.bookColorIsDarkTheme = isDarkTheme
    }

    /**
     * Writes only the slot that matches the type's darkness, so the other mode's last choice
     * survives a switch.
     */
    fun saveTheme(themeType: Int) {
        if (BookColorTheme.isDarkTheme(themeType)) {
            SPF.bookColorIsDarkTheme = true
            SPF.bookColorThemeForDark = themeType
        } else {
            SPF.bookColorIsDarkTheme = false
            SPF.bookColorTheme = themeType
        }
    }

    fun getTheme(): BookColorTheme {
        return when {
            SPF.bookColorIsDarkTheme -> {
                // Every stored dark type resolves to BLACK_THEME.
                when (SPF.bookColorThemeForDark) {
                    BookColorTheme.TYPE_BLACK -> BookColorTheme.BLACK_THEME
                    else -> BookColorTheme.BLACK_THEME
                }
            }

            else -> when (SPF.bookColorTheme) {
                // Unknown light types fall back to WHITE_THEME.
                BookColorTheme.TYPE_WHITE -> BookColorTheme.WHITE_THEME
                BookColorTheme.TYPE_GREEN -> BookColorTheme.GREEN_THEME
                BookColorTheme.TYPE_RED -> BookColorTheme.RED_THEME
                BookColorTheme.TYPE_YELLOW -> BookColorTheme.YELLOW_THEME
                else -> BookColorTheme.WHITE_THEME
            }
        }
    }
}
