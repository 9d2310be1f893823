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
     * Only the slot for the theme's own mode is written, so the other mode's last choice survives
     * a switch back.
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

    /**
     * Dark mode always yields BLACK_THEME, whatever is stored. In light mode an unknown value
     * falls back to WHITE_THEME.
     */
    fun getTheme(): BookColorTheme {
        return when {
            SPF.bookColorIsDarkTheme -> {
                when (SPF.bookColorThemeForDark) {
                    1 -> BookColorTheme.BLACK_THEME
                    else -> BookColorTheme.BLACK_THEME
                }
            }

            else -> when (SPF.bookColorTheme) {
                0 -> BookColorTheme.WHITE_THEME
                2 -> BookColorTheme.GREEN_THEME
                3 -> BookColorTheme.RED_THEME
                4 -> BookColorTheme.YELLOW_THEME
                else -> BookColorTheme.WHITE_THEME
            }
        }
    }
}
