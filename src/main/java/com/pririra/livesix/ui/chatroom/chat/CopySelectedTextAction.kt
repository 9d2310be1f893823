/*
 * A no-argument function object that copies the selected part of a SelectableTextView's text to
 * the clipboard, using the popup window's context.
 */
package com.pririra.livesix.ui.chatroom.chat

import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.pririra.livesix.ui.live.chatroom.ChatPopupWindow
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView

/**
 * 复制已选文本的动作
 */
internal class CopySelectedTextAction(
    private val textView: SelectableTextView,
    private val chatPopupWindow: ChatPopupWindow,
) : () -> Unit {
    override fun invoke() {
        // Start is inclusive and end is exclusive, so text "hello" with a selection from 1 to 3
        // copies "el". Null text copies nothing.
        val selectText = textView.text?.subSequence(textView.mySelectionStart, textView.mySelectionEnd)?.toString()
        selectText?.let {
            chatPopupWindow.getContext().copyTextToClipboard(it)
        }
    }
}
