/*
 * Shows periods with the same label text and selection binding as PeriodAdapter. It differs only
 * in setting each item's width once, when its holder is created, so that four items fill a row.
 */
package com.pririra.livesix.ui.gallery.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.dp
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGalleryPeriodTopBinding
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean

class PeriodTopAdapter : BaseQuickAdapter<YearsResponseBean.Year.Period, PeriodTopAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemGalleryPeriodTopBinding = ItemGalleryPeriodTopBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: YearsResponseBean.Year.Period?) {
        item ?: return
        holder.binding.tvPeriod.text = context.getString(R.string.issue_number_d,item.periodNumber)
        holder.binding.tvPeriod.isSelected = item.isSelected
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent).apply {
            val itemView = binding.root
            // Four items per row: screen width minus 15dp side margins and three 6dp gaps
            itemView.updateLayoutParams {
                // For example, on a 1080-pixel-wide screen where 1dp is 3 pixels, this gives (1080
                // - 90 - 54) / 4 = 234 pixels, and toInt drops any fraction. The width is set only
                // at creation, so bound holders keep it.
                width = ((ScreenUtils.screenWidth - 15f.dp * 2 - 6f.dp * 3) / 4).toInt()
            }
        }
    }

}
