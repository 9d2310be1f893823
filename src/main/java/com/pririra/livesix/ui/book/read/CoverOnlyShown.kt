package com.pririra.livesix.ui.book.read

/**
 * Callback that shows the cover and turns on cover-only display.
 */
private class CoverOnlyShown(private val readActivity: BookReadActivity) : () -> Unit {

    override fun invoke() {
        readActivity.showCoverView()
        readActivity.isOnlyShowCover = true
    }
}
