/*
 * Binds library search results as rows whose typeName has the current keyword marked in red. Each
 * row has three click targets: the marked span, the text view and the search icon. All three
 * report the row position to onItemKeyWordClickListener. When the name or the keyword is empty,
 * the row shows plain text and has no click handlers.
 */
package com.pririra.livesix.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemLibrarySearchKeyWordBinding
import com.pririra.livesix.ui.library.api.bean.LibraryListResponseBean.LibraryBean

class KeywordAdapter : BaseQuickAdapter<LibraryBean, KeywordAdapter.VH>() {

    /**
     * An empty keyword turns off both the marking and the clicks. Set it before the rows are
     * bound.
     */
    var keyword = ""
    /**
     * Receives the adapter position captured at bind time. It does nothing until it is replaced.
     */
    var onItemKeyWordClickListener: (Int) -> Unit = {}

    class VH(parent: ViewGroup, val binding: ItemLibrarySearchKeyWordBinding = ItemLibrarySearchKeyWordBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LibraryBean?) {
        if (item?.typeName.isNullOrEmpty() || keyword.isEmpty()) {
            holder.binding.tvKeyword.text = item?.typeName
            // Clears the listeners so that a recycled holder does not keep a click handler from an
            // earlier item.
            holder.binding.tvKeyword.setOnClickListener(null)
            holder.binding.ivSearch.setOnClickListener(null)
        } else {
            holder.binding.tvKeyword.setKeyWord(item?.typeName, keyword, R.color.color_CF2A2A) {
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
}
