/*
 * Lists keyword suggestions and highlights the current search keyword inside each one. The caller
 * sets keyword before items are bound, and it sets onItemKeyWordClickListener to react to taps.
 * Taps on the text and on the search icon both report the row position through that listener.
 */
package com.pririra.livesix.ui.book.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBookSearchKeyWordBinding

class SearchKeywordAdapter : BaseQuickAdapter<String, SearchKeywordAdapter.VH>() {

    /**
     * Read at bind time only, so changing it does not refresh rows already bound until they are
     * rebound or notified.
     */
    var keyword = ""
    /**
     * Defaults to a no-op, so taps before a listener is set do nothing.
     */
    var onItemKeyWordClickListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        // With no item text or no keyword there is nothing to highlight, so plain text is shown.
        if (item.isNullOrEmpty() || keyword.isEmpty()) {
            holder.binding.tvKeyword.text = item
            holder.binding.tvKeyword.setOnClickListener {
                // The position is captured when the row is bound, and the listener receives that
                // value.
                onItemKeyWordClickListener(position)
            }
            holder.binding.ivSearch.setOnClickListener {
                onItemKeyWordClickListener(position)
            }
        } else {
            // setKeyWord gets the item, the keyword, a highlight color resource and its own tap
            // callback, which also forwards the position.
            holder.binding.tvKeyword.setKeyWord(item, keyword, R.color.color_fff3c04d) {
                onItemKeyWordClickListener(position)
            }
            holder.binding.tvKeyword.setOnClickListener {
                onItemKeyWordClickListener(position)
            }
            holder.binding.ivSearch.setOnClickListener {
                onItemKeyWordClickListener(position)
            }
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBookSearchKeyWordBinding = ItemBookSearchKeyWordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
