/*
 * Binds read-only result rows. Each row shows the sub play type name with a trailing colon, then
 * the predicted values joined by "-". Values that also appear in openValue are coloured with
 * color_E12D2D. The label gets a wider fixed width for sub play type 301.
 */
package com.pririra.livesix.ui.forum.view.participate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.f.l.y.common.tools.dpInt
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemParticipateResultBinding
import com.pririra.livesix.ui.forum.api.bean.ForumDetailBean

class ParticipateAdapter :
    BaseQuickAdapter<ForumDetailBean.CompeteBean.CompeteDetail, ParticipateAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ForumDetailBean.CompeteBean.CompeteDetail?,
    ) {
        holder.binding.tvPlayTypeName.apply {
            text = "${item?.subPlayTypeName ?: ""}："
            // Both branches set the width explicitly because holders are recycled; a 75dp width
            // left over from a 301 row would otherwise carry into other rows.
            if (item?.subPlayType == 301) {
                val layoutParams = layoutParams
                layoutParams.width = 75f.dpInt
                this.layoutParams = layoutParams
            } else {
                val layoutParams = layoutParams
                layoutParams.width = 55f.dpInt
                this.layoutParams = layoutParams
            }
        }
        // Starts empty so that a null predictValue leaves the values text blank.
        var sequence: CharSequence = ""
        // For example, predictValue [1, 2, 3] with 2 in openValue gives "-1-2-3" here, with only
        // the 2 coloured.
        item?.predictValue?.forEach { value ->
            if (item.openValue?.contains(value) == true) {
                val colorSpan =
                    ColorSpan(holder.binding.tvPlayValues.context, R.color.color_E12D2D)
                // The separator is added as its own plain piece so the colour span covers just the
                // value.
                sequence = sequence.addSpan("-").addSpan(value, colorSpan)
            } else {
                sequence = sequence.addSpan("-$value")
            }
        }
        holder.binding.tvPlayValues.text = sequence.removePrefix("-")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    class VH(
        parent: ViewGroup, val binding: ItemParticipateResultBinding = ItemParticipateResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
