/*
 * Callback that does nothing, for places where an action is required.
 */
package com.pririra.livesix.ui.book.read

private object FirstLoadChapterNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
