/*
 * Shows one year's periods as a list of issue-number labels, each holder inflating its own view
 * binding from the parent. Binding puts the period number into a format string and copies the
 * item's isSelected flag onto the label.
 */
package com.pririra.livesix.ui.gallery.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGalleryPeriodBinding
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean

class PeriodAdapter : BaseQuickAdapter<YearsResponseBean.Year.Period, PeriodAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemGalleryPeriodBinding = ItemGalleryPeriodBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: YearsResponseBean.Year.Period?) {
        /**
         * A null item leaves the holder's views as they were.
         */
        item ?: return
        holder.binding.tvPeriod.text = context.getString(R.string.issue_number_d,item.periodNumber)
        /**
         * Selection is only read from the item here, so a changed flag shows only after the item
         * is bound again.
         */
        holder.binding.tvPeriod.isSelected = item.isSelected
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
