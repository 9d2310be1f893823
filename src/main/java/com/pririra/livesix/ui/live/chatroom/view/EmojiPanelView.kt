/*
 * Shows every emoji from emojiList in a RecyclerView and reports taps through two callbacks.
 * Tapping an emoji passes its name to onEmojiClick, and the delete icon calls onDeleteClick. Both
 * callbacks start as no-ops and can be replaced at any time, because the click listeners read the
 * property only when a tap happens.
 */
package com.pririra.livesix.ui.live.chatroom.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemEmojiBinding
import com.pririra.livesix.databinding.ViewEmojiPanelBinding
import com.pririra.livesix.ui.live.chatroom.parser.bean.Emoji
import com.pririra.livesix.ui.live.chatroom.parser.bean.emojiList

class EmojiPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var onEmojiClick: (String) -> Unit = {}
    var onDeleteClick: () -> Unit = {}

    private val binding: ViewEmojiPanelBinding

    /**
     * Property initializers run before init, so the adapter and its click listener already exist
     * when initView attaches it.
     */
    private val adapter = EmojiAdapter().apply {
        setOnItemClickListener { _, _, position ->
            onEmojiClick(items[position].name)
        }
    }

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout directly as a child of this FrameLayout.
        binding = ViewEmojiPanelBinding.inflate(layoutInflater, this, true)
        initView()
    }

    private fun initView() {
        binding.rvEmoji.adapter = adapter
        adapter.submitList(emojiList)
        binding.ivDelete.setOnClickListener {
            onDeleteClick()
        }
    }

    class EmojiAdapter : BaseQuickAdapter<Emoji, EmojiAdapter.VH>() {
        class VH(
            parent: ViewGroup,
            val binding: ItemEmojiBinding = ItemEmojiBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: Emoji?) = holder.binding.run {
            // Each cell shows only the emoji's drawable resource; the name goes out only through
            // the click callback.
            ivEmoji.setImageResource(item!!.resId)
        }
    }
}
