/*
 * Adapter for history detail rows: each row shows count and maxCount followed by a localized
 * suffix, then shows the item value either inside a ball drawable or as colored text.
 * getBackgroundResId chooses between them: a known backgroundType yields a drawable and shows the
 * ball frame, and otherwise the plain name view is shown in the item's color.
 */
package com.pririra.livesix.ui.historynotopen.tab.list

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemHistoryNotOpenDetailBinding
import com.pririra.livesix.ui.historynotopen.api.bean.HistoryDetailBean

class HistoryNotOpenAdapter :
    BaseQuickAdapter<HistoryDetailBean, HistoryNotOpenAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemHistoryNotOpenDetailBinding = ItemHistoryNotOpenDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: HistoryDetailBean?) {
        // A missing item or count shows 0, so a count of 12 gives "12" followed by the suffix
        // string.
        holder.binding.tvCurrent.text =
            "${item?.count ?: 0}${holder.binding.tvCurrent.context.getString(R.string.issue)}"
        holder.binding.tvAll.text =
            "${item?.maxCount ?: 0}${holder.binding.tvAll.context.getString(R.string.issue)}"

        // A result of 0 means no drawable, so takeIf yields null and the elvis branch runs. Both
        // branches set the visibility of flBall and tvName because rows are recycled.
        getBackgroundResId(item?.backgroundType).takeIf { it != 0 }?.let {
            holder.binding.flBall.visibility = android.view.View.VISIBLE
            holder.binding.tvName.visibility = android.view.View.GONE

            holder.binding.tvBall.text = item?.value
            holder.binding.tvBall.setBackgroundResource(it)
        } ?: let {
            holder.binding.flBall.visibility = android.view.View.GONE
            holder.binding.tvName.visibility = android.view.View.VISIBLE
            // A color string that Color.parseColor rejects, including a missing one, falls back to
            // a fixed dark color.
            val color = try {
                Color.parseColor(item?.color)
            } catch (e: Exception) {
                Color.parseColor("#1E232D")
            }
            holder.binding.tvName.text = item?.value
            holder.binding.tvName.setTextColor(color)
        }
    }

    /**
     * Returns 0 for null and for any value other than 1, 2 or 3.
     */
    private fun getBackgroundResId(backgroundType: Int?): Int {
        return when (backgroundType) {
            1 -> R.drawable.ic_ball_red
            2 -> R.drawable.ic_ball_green
            3 -> R.drawable.ic_ball_blue
            else -> 0
        }
    }
}
