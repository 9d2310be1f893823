/*
 * Lists suggested search terms for the text being typed and highlights the typed keyword inside
 * each one. The host sets keyword and supplies onItemKeyWordClickListener. Every handler on a row
 * passes that row's position to the same listener.
 */
package com.pririra.livesix.ui.shortvideo.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemVideoSearchKeyWordBinding
import com.pririra.livesix.ui.shortvideo.bean.KeywordAssociateBean

class KeywordAdapter : BaseQuickAdapter<KeywordAssociateBean, KeywordAdapter.VH>() {

    /**
     * This is read only while binding. Rows already shown keep their old highlight until they are
     * bound again.
     */
    var keyword: String = ""
    var onItemKeyWordClickListener: (Int) -> Unit = {}

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: KeywordAssociateBean?,
    ) {
        // Highlighting and the three click handlers are attached only when both the suggestion and
        // keyword are non-empty. Otherwise only the plain text is set and the handlers are cleared.
        if (!item?.keyword.isNullOrEmpty() && keyword.isNotEmpty()) {
            // Passes the suggestion, the typed keyword, a colour resource and a callback to
            // setKeyWord. The callback reports the same position as the row's other handlers.
            holder.binding.tvKeyword.setKeyWord(item?.keyword, keyword, R.color.color_CF2A2A) {
                onItemKeyWordClickListener.invoke(position)
            }
            holder.binding.tvKeyword.setOnClickListener {
                onItemKeyWordClickListener.invoke(position)
            }
            holder.binding.ivSearch.setOnClickListener {
                onItemKeyWordClickListener.invoke(position)
            }
        } else {
            holder.binding.tvKeyword.text = item?.keyword
            // Clearing the handlers matters because a recycled holder may still carry listeners
            // from an earlier bind that had a highlight.
            holder.binding.tvKeyword.setOnClickListener(null)
            holder.binding.ivSearch.setOnClickListener(null)
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemVideoSearchKeyWordBinding = ItemVideoSearchKeyWordBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
