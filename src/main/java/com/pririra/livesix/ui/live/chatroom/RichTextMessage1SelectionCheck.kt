/*
 * Shows the adapter's message menu for one chat row, but only when the RichTextMessageViewHolder1
 * text has a non-empty selection; start 3 and end 3 shows nothing. The holder must be that type or
 * the cast throws.
 */
package com.pririra.livesix.ui.live.chatroom

import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

internal class RichTextMessage1SelectionCheck(
    val holder: RecyclerView.ViewHolder,
    val adapter: LiveMessageAdapter,
    val position: Int,
    val item: LiveMessageModel
) : Function0<Unit> {

    override fun invoke() {
        if ((holder as LiveMessageAdapter.RichTextMessageViewHolder1).textView.mySelectionStart != holder.textView.mySelectionEnd) {
            adapter.showMenuForTextMessage(
                holder.itemView,
                holder.textView,
                position,
                item
            )
        }
    }
}
