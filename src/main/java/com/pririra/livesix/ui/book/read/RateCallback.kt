/*
 * Forwards a rating for an id to the activity's rate method.
 */
package com.pririra.livesix.ui.book.read

private class RateCallback(private val readActivity: BookReadActivity) : (Long, Int) -> Unit {
    override fun invoke(id: Long, rating: Int) {
        readActivity.rate(id, rating)
    }
}
