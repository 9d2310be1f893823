/*
 * Copies the selected range of a SelectableTextView to the clipboard through the popup window's
 * context, as a no-argument callback.
 */
package com.pririra.livesix.ui.live.chatroom

import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView

internal class CopySelectedTextAction(
    val textView: SelectableTextView,
    val window: ChatPopupWindow
) : Function0<Unit> {

    override fun invoke() {
        // Bounds must lie within the text: with length 10 and selection 2..5, indexes 2 to 4 are
        // copied, while empty text skips the copy.
        if (textView.text?.length ?: 0 > 0 &&
            textView.mySelectionStart >= 0 && textView.mySelectionEnd > 0 &&
            textView.mySelectionEnd >= textView.mySelectionStart &&
            textView.mySelectionEnd <= (textView.text?.length ?: 0)
        ) {
            val clipTxt =
                textView.text?.subSequence(textView.mySelectionStart, textView.mySelectionEnd)
                    ?.toString()
            clipTxt?.let {
                window.getContext().copyTextToClipboard(
                    it
                )
            }
        }
    }
}
