/*
 * Shows stored BookSearchHistory entries as rows whose root view is itself the text view, setting
 * only its text to the entry name. No click handling is set here.
 */
package com.pririra.livesix.ui.book.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.database.entity.BookSearchHistory
import com.pririra.livesix.databinding.ItemBookSearchHistoryBinding

class SearchHistoryAdapter : BaseQuickAdapter<BookSearchHistory, SearchHistoryAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BookSearchHistory?) {
        // The root is assigned directly, so the item layout's root must be a text-bearing view.
        holder.binding.root.text = item?.name
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemBookSearchHistoryBinding = ItemBookSearchHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
