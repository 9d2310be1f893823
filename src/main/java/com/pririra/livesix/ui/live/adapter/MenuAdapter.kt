/*
 * Shows pages as menu rows, each with the page name and a divider that appears below every row
 * except the last.
 */
package com.pririra.livesix.ui.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemLiveMenuBinding
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean

class MenuAdapter :
    BaseQuickAdapter<LiveDetailResponseBean.Page, MenuAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LiveDetailResponseBean.Page?
    ) {
        // A null item gives the label null text.
        holder.binding.tvMenu.text = item?.name
        // Example: with three pages, positions 0 and 1 show the line and position 2 hides it; the
        // check runs only when a row is bound.
        holder.binding.line.visibility =
            if (position != getItemCount() - 1) View.VISIBLE else View.GONE

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // VH inflates its own binding from parent, so context is not used here.
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemLiveMenuBinding =
            ItemLiveMenuBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)
}
