/*
 * Binds LineBean rows for the line-switch list: a check mark for the selected line, a numbered
 * label, the ping result text, and a signal-level icon whose resource also picks the delay text
 * color. Each row's state and delay are set by the ping callbacks in SwitchLineDialog before the
 * row is rebound.
 */
package com.pririra.livesix.mine.switchline

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemSwitchLineBinding
import com.pririra.livesix.mine.switchline.bean.LineBean

class SwitchLineAdapter : BaseQuickAdapter<LineBean, SwitchLineAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: LineBean?) {
        holder.binding.ivCheck.isSelected = item?.isSelected ?: false
        holder.binding.tvName.text =
            context.getString(R.string.url_line, position + 1)
        when (item?.states ) {
            LineBean.STATE_DONE -> {
                // A done state with no delay still shows "0ms".
                holder.binding.tvDelay.text = "${item?.delay ?: 0}ms"
            }
            LineBean.STATE_TIMEOUT -> {
                holder.binding.tvDelay.setText(R.string.timeout)
            }
            else -> {
                holder.binding.tvDelay.text = "--"
            }
        }

        // A null item falls back to icon_line_5 and a fixed green delay color; otherwise the color
        // is derived from whichever level icon the item picks.
        val resId = item?.lineLevelResId() ?: R.drawable.icon_line_5
        holder.binding.ivLevel.setImageResource(resId)
        holder.binding.tvDelay.setTextColor(item?.getDelayTextColor(resId) ?: Color.parseColor("#46B14B"))
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemSwitchLineBinding = ItemSwitchLineBinding.inflate(
            LayoutInflater.from(parent.getContext()),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
