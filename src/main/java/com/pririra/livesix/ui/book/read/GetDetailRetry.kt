/*
 * Retry callback that fetches the book detail again through getDetail.
 */
package com.pririra.livesix.ui.book.read

private class GetDetailRetry(private val readActivity: BookReadActivity) : () -> Unit {

    override fun invoke() {
        readActivity.getDetail()
    }
}
