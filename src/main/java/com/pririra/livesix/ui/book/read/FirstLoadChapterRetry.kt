/*
 * Retry callback that reruns firstLoadChapter with the source flag, chapter index, undo flag and
 * failure handler captured when it was built.
 */
package com.pririra.livesix.ui.book.read

private class FirstLoadChapterRetry(
    private val readActivity: BookReadActivity,
    private val isOutSource: Boolean,
    private val index: Int,
    private val isShowUndo: Boolean,
    private val onFail: () -> Unit
) : () -> Unit {

    override fun invoke() {
        readActivity.firstLoadChapter(isOutSource, index, isShowUndo, onFail)
    }
}
