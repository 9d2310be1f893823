/*
 * An adapter for a static no-data footer: every item inflates the same layout, spans the full row
 * in grid layouts and binds nothing, so the String items only set the count.
 */
package com.pririra.livesix.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemNoDataFootBinding

class FooterAdapter : BaseQuickAdapter<String, FooterAdapter.VH>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun isFullSpanItem(itemType: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemNoDataFootBinding = ItemNoDataFootBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
