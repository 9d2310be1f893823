/*
 * Draws the same bar chart of statistics items as the list adapter, but inflates the grid item
 * layout. Each bind sets the count, the name, a bar background and a bar height. The height is
 * interpolated from the item's count over the largest count in the current items, which is
 * rescanned per bind. The background and text colors repeat every six positions.
 */
package com.pririra.livesix.ui.guess.statistics.all

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.getDp
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemStatisticsChatItemForGridBinding
import com.pririra.livesix.ui.guess.api.bean.MystatsListResponseBean.Stats.Item

class ChartListGridAdapter(list: List<Item>) : BaseQuickAdapter<Item, ChartListGridAdapter.VH>(list) {

    // 这些是不可变引用，但不要用分号结尾
    private val maxHeight: Float = 90f.getDp()
    /**
     * A count of 0 maps to the lower bound, and the largest count maps to the upper bound.
     */
    private val minHeight: Float = 5f.getDp()


    class VH(parent: ViewGroup, val binding: ItemStatisticsChatItemForGridBinding = ItemStatisticsChatItemForGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: Item?) {
        holder.binding.apply {
            // Missing items or counts display as 0 instead of failing the bind.
            tvCount.text = (item?.count ?: 0).toString()
            tvCount.setTextColor(getTextColor(context, position))
            tvName.text = item?.name
            viewLine.setBackgroundResource(getChartDrawableId(position))
            viewLine.layoutParams.apply {
                height = getHeight(position).toInt()
                // The params are assigned back so the view requests a new layout; without this, a
                // recycled cell could keep its old bar height.
                viewLine.layoutParams = this
            }
        }
    }

    /**
     * For example, with a largest count of 20 and a count of 5, the height is 5 + 85 × 5 / 20 =
     * 26.25 dp. A largest count of 0 or less returns the minimum, avoiding division by zero.
     */
    private fun getHeight(position: Int): Float {
        val maxCount = getMaxCount()
        if (maxCount <= 0) {
            return minHeight
        }
        val count = items[position].count ?: 0
        return (minHeight + (maxHeight - minHeight) * (count.toFloat() / maxCount.toFloat()))
    }

    // drawable id 集合
    private val drawableIdList = listOf(R.drawable.shape_radius_4_line_chart_1, R.drawable.shape_radius_4_line_chart_2, R.drawable.shape_radius_4_line_chart_3, R.drawable.shape_radius_4_line_chart_4, R.drawable.shape_radius_4_line_chart_5, R.drawable.shape_radius_4_line_chart_6)

    // color id 集合
    private val colorIdList = listOf(R.color.color_chart_1, R.color.color_chart_2, R.color.color_chart_3, R.color.color_chart_4, R.color.color_chart_5, R.color.color_chart_6)
    /**
     * Position 6 wraps to index 0, and the drawable and color lists are indexed the same way, so
     * each bar and its count text share a slot.
     */
    private fun getChartDrawableId(position: Int) = drawableIdList[position % drawableIdList.size]
    private fun getTextColor(context: Context, position: Int): Int {
        val colorId = colorIdList[position % colorIdList.size]
        return ContextCompat.getColor(context, colorId)
    }


    /**
     * Scans every item, treating a null count as 0, and returns 0 when there are no items.
     */
    private fun getMaxCount(): Int {
        if (items.isNullOrEmpty()) {
            return 0
        }
        var max = items[0].count ?: 0
        items.forEach {
            if ((it.count ?: 0) > max) {
                max = it.count ?: 0
            }
        }
        return max
    }


}
