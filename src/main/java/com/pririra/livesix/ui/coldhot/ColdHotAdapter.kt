/*
 * Binds each ColdHotBean to a row that shows a coloured ball image, the ball's number, and a
 * count. Each view holder inflates its own view binding. onBindViewHolder tolerates a null item:
 * it shows the red ball, no number text, and a count of 0.
 */
package com.pririra.livesix.ui.coldhot

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemColdHotCodeBinding
import com.pririra.livesix.ui.coldhot.api.bean.ColdHotBean

class ColdHotAdapter : BaseQuickAdapter<ColdHotBean, ColdHotAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: ColdHotBean?) {
        val backgroundResId = getBackgroundResId(item?.backgroundType)
        holder.binding.ivBall.setImageResource(backgroundResId)
        holder.binding.tvBall.text = item?.number
        // A null item or a null count shows "0" rather than "null".
        holder.binding.tvCount.text = (item?.count?:0).toString()
    }

    /**
     * Types 2 and 3 select green and blue. Everything else falls to red, for example 1, 7 or null.
     */
    private fun getBackgroundResId(backgroundType: Int?): Int {
        return when (backgroundType) {
            2 -> R.drawable.ic_ball_green
            3 -> R.drawable.ic_ball_blue
            else -> R.drawable.ic_ball_red
        }
    }

    /**
     * Inflates with attachToRoot false, because the RecyclerView attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemColdHotCodeBinding = ItemColdHotCodeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
