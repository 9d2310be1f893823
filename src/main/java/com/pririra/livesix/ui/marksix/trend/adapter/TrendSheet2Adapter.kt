/*
 * Styles one sheet cell per ColorValue in one of three ways. Title cells get a light blue
 * background with dark text. Body cells of type "special" show a colored badge with white text,
 * and a single-digit value is zero-padded to two characters. Other body cells show grey text,
 * which is darker in the first position.
 */
package com.pririra.livesix.ui.marksix.trend.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemTrendSheet2Binding
import com.pririra.livesix.ui.marksix.bean.ColorValue

class TrendSheet2Adapter(
    private val isTitle: Boolean = false,
    private val lastPosition: Int = 0
) : BaseQuickAdapter<ColorValue, TrendSheet2Adapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemTrendSheet2Binding = ItemTrendSheet2Binding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    companion object{
        private const val TAG = "TrendSheetAdapter"
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ColorValue?) {
        if (item == null) return
        if (!isTitle) {
            // Body cells set the white background explicitly because a recycled holder may still
            // carry the light blue title background.
            holder.binding.clSheet.setBackgroundColor(Color.WHITE)
            if (item.type == "special") {
                holder.binding.ivBg.setVisible(true)
                // A null color sets the badge background to 0, which is fully transparent.
                holder.binding.ivBg.setBackgroundColor(item.color?.let { Color.parseColor(it) } ?: 0)
                holder.binding.tvValue.setTextColor(context.getColor(R.color.white))
                try {
                    // Empty or multi-character values are shown unchanged, so "12" stays "12".
                    if (item.value?.isEmpty() == true || item.value?.length != 1) {
                        holder.binding.tvValue.text = "${item.value}"
                        return
                    }
                    // 单个字符须是数字才补 0
                    item.value!!.toInt()
                    // This line runs only after toInt succeeded, so "7" is shown as "07".
                    holder.binding.tvValue.text = "0${item.value}"
                } catch (e: NumberFormatException) {
                    // A single non-digit character such as "A" ends up here and is shown
                    // unchanged.
                    holder.binding.tvValue.text = "${item.value}"
                    return
                }
            } else {
                // Hiding the badge resets a recycled holder that last showed a special cell.
                holder.binding.ivBg.setVisible(false)
                // 正文内容，背景都是白色的，文字颜色比较灰色
                holder.binding.tvValue.setTextColor(
                    context.getColor(
                        if (position == 0) R.color.color_ff4b4b55
                        else R.color.color_ff878796
                    )
                )
                holder.binding.tvValue.text = "${item.value}"
            }
        } else {
            // 浅蓝色背景
            holder.binding.clSheet.setBackgroundColor(context.getColor(R.color.color_fff8faff))
            holder.binding.tvValue.setTextColor(context.getColor(R.color.color_ff4b4b55))
            holder.binding.tvValue.text = "${item.value}"
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val holder = VH(parent)
        Logger.d(TAG, "onCreateViewHolder ${holder.hashCode()}")
        return holder
    }
}
