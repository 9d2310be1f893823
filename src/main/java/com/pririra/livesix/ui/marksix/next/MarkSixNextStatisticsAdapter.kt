/*
 * Binds a list of ColorValueWithBackground items into RecyclerView rows. Each VH inflates the row
 * layout once, and onBindViewHolder writes the item's value into tvNum and its background resource
 * into ivBall1.
 */
package com.pririra.livesix.ui.marksix.next

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemMarkSixNextStatisticsBinding
import com.pririra.livesix.ui.marksix.bean.ColorValueWithBackground

class MarkSixNextStatisticsAdapter : BaseQuickAdapter<ColorValueWithBackground, MarkSixNextStatisticsAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: ColorValueWithBackground?) {
        // A null item skips binding entirely, so a recycled row keeps whatever text and image it
        // last showed.
        item?.run {
            holder.binding.tvNum.text = value
            holder.binding.ivBall1.setImageResource(getBackgroundResId())
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemMarkSixNextStatisticsBinding = ItemMarkSixNextStatisticsBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
    }
}
