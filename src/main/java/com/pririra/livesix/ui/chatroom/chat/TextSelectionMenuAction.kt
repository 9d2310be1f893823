/*
 * A no-argument function object that asks ChatMessageAdapter to show the text-message menu for one
 * row, only while that row's text view holds a selection.
 */
package com.pririra.livesix.ui.chatroom.chat

import android.view.View
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.view.SelectableTextView

/**
 * 文本消息有选中文字时唤起菜单的操作
 */
internal class TextSelectionMenuAction(
    private val tvContent: SelectableTextView,
    private val adapter: ChatMessageAdapter,
    private val itemView: View,
    private val position: Int,
    private val item: LiveMessageModel
) : () -> Unit {
    override fun invoke() {
        // Equal start and end means a bare cursor with no selected characters, for example 4 and
        // 4, so no menu is shown.
        if (tvContent.mySelectionStart != tvContent.mySelectionEnd) {
            adapter.showMenuForTextMessage(itemView, tvContent, position, item)
        }
    }
}
