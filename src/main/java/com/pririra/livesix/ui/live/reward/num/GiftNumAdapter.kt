/*
 * Lists preset gift counts as a rounded vertical stack. The first row has rounded top corners, the
 * last has rounded bottom corners, and middle rows are square. The highlighted row is drawn black,
 * chosen by curSelectPosition. Assigning that index rebinds only the old and new rows, and each
 * bind compares its position against it.
 */
package com.pririra.livesix.ui.live.reward.num

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGiftNumBinding
import com.pririra.livesix.ui.live.api.bean.GiftPresetBean

class GiftNumAdapter : BaseQuickAdapter<GiftPresetBean, GiftNumAdapter.VH>(){
    /**
     * -1 means no row is highlighted, and the default of 0 highlights the first row until
     * something is assigned.
     */
    var curSelectPosition :Int = 0
    set(value) {
            // Going from 0 to 3 rebinds rows 0 and 3 only. A -1 on either side is skipped, so no
            // invalid index is notified.
            val oldPosition = field
            field = value
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            if (value != -1) {
                notifyItemChanged(value)
            }

    }

    override fun onBindViewHolder(holder: VH, position: Int, item: GiftPresetBean?) {
        item?.let {
            holder.binding.tvGiftNum.text = it.giftCount.toString()
            val giftDescription = it.description
            // The guideline below follows the same emptiness test: 0.4146 when a description
            // exists, 1f when it does not.
            holder.binding.tvGiftNumDes.setVisible(!giftDescription.isNullOrEmpty())
            holder.binding.tvGiftNumDes.text = giftDescription?:""
            holder.binding.gl.setGuidelinePercent( if (!giftDescription.isNullOrEmpty()) 0.4146f else 1f)
            // The first-row check runs before the last-row check, so a one-item list gets top
            // corners only and a visible divider.
            if (position == 0) {
                // 第一个，显示分隔线
                holder.binding.clGiftNum.delegate.run { cornerRadius_TL = 8f.getDpInt(); cornerRadius_TR = 8f.getDpInt(); cornerRadius_BL = 0; cornerRadius_BR = 0 }
                holder.binding.vDivider.setVisible(true)
            }else if (position == itemCount - 1) {
                // 最后一个，隐藏分隔线，数量为 0 时显示“其他数量”
                holder.binding.clGiftNum.delegate.run { cornerRadius_TL = 0; cornerRadius_TR = 0; cornerRadius_BL = 8f.getDpInt(); cornerRadius_BR = 8f.getDpInt() }
                // This replaces the text set above, so a count of 0 reads "其他数量" only on the last
                // row and "0" elsewhere.
                holder.binding.tvGiftNum.text = if (it.giftCount == 0) "其他数量" else it.giftCount.toString()
                holder.binding.vDivider.setVisible(false)

            } else {
                // 中间，显示分隔线，无圆角
                holder.binding.clGiftNum.delegate.cornerRadius = 0
                holder.binding.vDivider.setVisible(true)
            }
            // This is read at bind time, which is why the setter must notify the changed rows.
            holder.binding.clGiftNum.setBackgroundColor( if (curSelectPosition == position) Color.BLACK else context.getColor(R.color.color_1E232D))
        }
    }
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {

        return VH(parent)
    }

    /**
     * Inflated without attaching to parent, which is what RecyclerView requires of item views.
     */
    class VH(parent: ViewGroup,val binding: ItemGiftNumBinding = ItemGiftNumBinding.
        inflate(LayoutInflater.from(parent.context),parent,false)) : RecyclerView.ViewHolder(binding.root)
}
