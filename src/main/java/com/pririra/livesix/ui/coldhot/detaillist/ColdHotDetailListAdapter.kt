/*
 * Binds each detail row with a striped background, a "year-period" label and up to seven ball
 * TextViews. The ball whose text equals `number`, which the activity sets, is drawn white on red.
 * The other balls get dark text on a transparent tint.
 */
package com.pririra.livesix.ui.coldhot.detaillist

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemColdhotcodeDetailBinding
import com.pririra.livesix.ui.coldhot.api.bean.ColdHotDetailListResponseBean

class ColdHotDetailListAdapter :
    BaseQuickAdapter<ColdHotDetailListResponseBean.ColdHotDetailBean, ColdHotDetailListAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemColdhotcodeDetailBinding = ItemColdhotcodeDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Compared by exact string match in setBall. Changing it does not rebind rows that are already
     * shown.
     */
    var number = ""

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ColdHotDetailListResponseBean.ColdHotDetailBean?
    ) {
        // Even positions are white and odd positions are light grey; for example, position 3 is
        // grey.
        val backgroundColor = if (position % 2 == 0) {
            Color.WHITE
        } else {
            Color.parseColor("#F7F7F7")
        }
        holder.binding.root.setBackgroundColor(backgroundColor)
        // A null item or a null field shows up as the text "null" in the label.
        holder.binding.tvTime.text = "${item?.year}-${item?.period}"
        // Only indexes 0 to 6 map to ball views; any further numbers are ignored.
        item?.numberList?.forEachIndexed { index, s ->
            when (index) {
                0 -> setBall(s, holder.binding.tvBall1)
                1 -> setBall(s, holder.binding.tvBall2)
                2 -> setBall(s, holder.binding.tvBall3)
                3 -> setBall(s, holder.binding.tvBall4)
                4 -> setBall(s, holder.binding.tvBall5)
                5 -> setBall(s, holder.binding.tvBall6)
                6 -> setBall(s, holder.binding.tvBall7)
                else -> {

                }
            }
        }


    }

    /**
     * Both branches set the text colour and the tint, so a recycled view never keeps a highlight
     * from another row.
     */
    private fun setBall(number: String, textView: TextView) {
        if (TextUtils.equals(this.number, number)) {
            textView.setTextColor(Color.WHITE)
            textView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#E12D2D"))
        } else {
            textView.setTextColor(Color.parseColor("#1e232d"))
            textView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        }
        textView.text = number
    }
}
