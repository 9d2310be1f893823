package com.pririra.livesix.ui.book.read.reader.model

/**
 * 翻页模式: 1. 仿真 2. 覆盖 3. 滑动 4. 无 5. 滚动
 */
enum class PageMode {
    /**
     * Entry order matches the numbered list above, so each ordinal is one less.
     */
    SIMULATION, COVER, SLIDE, NONE, SCROLL
}
