/*
 * Wraps a retry lambda and calls it unchanged on each invoke.
 */
package com.pririra.livesix.ui.book.read

private class ShowErrorRetry(private val onRetryClick: () -> Unit) : () -> Unit {

    override fun invoke() {
        onRetryClick()
    }
}
