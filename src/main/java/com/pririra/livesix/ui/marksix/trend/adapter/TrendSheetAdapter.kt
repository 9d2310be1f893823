/*
 * Binds ColorValue cells for one row of a trend sheet in a RecyclerView. Every cell's root is
 * forced to the same columWidth when its holder is created. Behaviour is fixed for each adapter
 * instance: isTitle switches all cells to header styling, and lastPosition marks the one cell
 * whose right divider is handled differently.
 */
package com.pririra.livesix.ui.marksix.trend.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.setVisibleIN
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemTrendSheetBinding
import com.pririra.livesix.ui.marksix.bean.ColorValue
import androidx.recyclerview.widget.RecyclerView

class TrendSheetAdapter(
    items: List<ColorValue>,
    private val columWidth: Int,
    private val isTitle: Boolean = false,
    private val lastPosition: Int = 0,
) :
    BaseQuickAdapter<ColorValue, TrendSheetAdapter.VH>(items) {
    companion object {
        private const val TAG = "TrendSheetAdapter"
    }

    /**
     * A null item leaves the cell unbound. Title cells get a tinted background and the raw value.
     * Data cells get a white background and then split on type: "special" cells show ivBg filled
     * with the item's color and use white text, while other cells hide ivBg and use the darker
     * text color only at position 0.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: ColorValue?) {
        item?.let {
            // The flag is false only for the cell at lastPosition, so with the default of 0 it is
            // the first cell that is singled out.
            holder.binding.vDividerRight.setVisibleIN(position != lastPosition)
            if (isTitle) {
                holder.binding.clSheet.setBackgroundColor(context.getColor(R.color.color_fff8faff))
                holder.binding.tvValue.setTextColor(context.getColor(R.color.color_ff4b4b55))
                holder.binding.tvValue.text = it.value.toString()
            } else {
                holder.binding.clSheet.setBackgroundColor(Color.WHITE)
                if (item.type == "special") {
                    holder.binding.ivBg.setVisible(true)
                    // A null color falls back to transparent instead of being parsed.
                    holder.binding.ivBg.setBackgroundColor(item.color?.run { Color.parseColor(this) }
                        ?: Color.TRANSPARENT)
                    holder.binding.tvValue.setTextColor(context.getColor(R.color.white))
                    // toInt is called only for its NumberFormatException: a value such as "a"
                    // jumps to the catch and is shown unpadded.
                    try {
                        // Single-character numeric values get a leading zero, so "7" becomes "07",
                        // while "12" is shown as is.
                        if (it.value?.length == 1) {
                            // Only pad values that are numeric
                            it.value!!.toInt()
                            holder.binding.tvValue.text = "0${it.value}"
                        } else {
                            holder.binding.tvValue.text = it.value.toString()
                        }
                    } catch (e: NumberFormatException) {
                        holder.binding.tvValue.text = it.value.toString()
                    }
                } else {
                    holder.binding.ivBg.setVisible(false)
                    holder.binding.tvValue.setTextColor(context.getColor(if (position == 0) R.color.color_ff4b4b55 else R.color.color_ff878796))
                    holder.binding.tvValue.text = it.value.toString()
                }
            }
        }
    }

    /**
     * This runs once for each holder, not on every bind, so columWidth is applied to the root once
     * and every reuse of the holder keeps it.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent).apply {
            binding.clSheet.apply {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    this.width = columWidth
                }
            }
            Logger.d(TAG, "onCreateViewHolder ${hashCode()}")
        }
    }

    /**
     * attachToParent is false because the RecyclerView attaches the root view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemTrendSheetBinding = ItemTrendSheetBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
    ) : RecyclerView.ViewHolder(binding.root)
}
