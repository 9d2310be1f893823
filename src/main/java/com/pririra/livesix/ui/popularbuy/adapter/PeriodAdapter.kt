/*
 * Renders PeriodBean entries as issue-number labels in a RecyclerView, formatting each period name
 * through issue_number_s and copying its isSelected flag onto the label.
 */
package com.pririra.livesix.ui.popularbuy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGalleryPeriodBinding
import com.pririra.livesix.ui.popularbuy.api.bean.PeriodBean

class PeriodAdapter : BaseQuickAdapter<PeriodBean, PeriodAdapter.VH>() {

    /**
     * The binding is inflated against the parent without attaching, leaving attachment to
     * RecyclerView.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGalleryPeriodBinding = ItemGalleryPeriodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: PeriodBean?) {
        item?.let {
            holder.binding.tvPeriod.text = context.getString(R.string.issue_number_s, it.periodName)
            // Selection is read only at bind time, so a changed bean shows only after the adapter
            // is notified.
            holder.binding.tvPeriod.isSelected = it.isSelected
        }
    }
}
