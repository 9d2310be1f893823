/*
 * Binds labels the same way as PeriodAdapter, but fixes each row's width when it is created so
 * that four rows share the screen width.
 */
package com.pririra.livesix.ui.popularbuy.adapter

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
import com.pririra.livesix.ui.popularbuy.api.bean.PeriodBean

class PeriodTopAdapter : BaseQuickAdapter<PeriodBean, PeriodTopAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemGalleryPeriodTopBinding = ItemGalleryPeriodTopBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    // Four items fit across the screen between 15dp side margins and 6dp gaps.
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) =
        VH(parent).also {
            it.binding.root.updateLayoutParams {
                // Width is (screenWidth − 2 margins − 3 gaps) / 4, cut to an Int; if screenWidth
                // were 1080 and 15f.dp and 6f.dp gave 45 and 18, this is (1080 − 90 − 54) / 4 =
                // 234.
                width = ((ScreenUtils.screenWidth - 15f.dp * 2 - 6f.dp * 3) / 4).toInt()
            }
        }

    override fun onBindViewHolder(holder: VH, position: Int, item: PeriodBean?) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        item?.let {
            holder.binding.tvPeriod.text = context.getString(R.string.issue_number_s, it.periodName)
            holder.binding.tvPeriod.isSelected = it.isSelected
        }
    }
}
