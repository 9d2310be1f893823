/*
 * Edits an EditText at its cursor, either replacing the selection with text or sending a delete
 * key press.
 */
package com.pririra.livesix.utils

import android.view.KeyEvent
import android.widget.EditText

fun EditText.insertTextAfterCursor(text: String) {
    editableText.replace(selectionStart, selectionEnd, text)
}

fun EditText.deleteOnCursor() {
    dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
}
