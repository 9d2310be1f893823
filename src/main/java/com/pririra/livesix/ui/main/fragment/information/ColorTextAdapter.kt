/*
 * Shows a list of ColorValueWithBackground items as bold text rows, each in the colour named by
 * its color string. VH inflates the row layout against the parent, onCreateViewHolder makes one
 * per row, and onBindViewHolder sets the text and colour. It falls back to a fixed colour resource
 * whenever the string is missing or unparsable.
 */
package com.pririra.livesix.ui.main.fragment.information

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBoldTextBinding
import com.pririra.livesix.ui.marksix.bean.ColorValueWithBackground

class ColorTextAdapter : BaseQuickAdapter<ColorValueWithBackground, ColorTextAdapter.VH>() {
    /**
     * The row is inflated with the parent for layout params but not attached, because the
     * RecyclerView attaches it itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemBoldTextBinding = ItemBoldTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ColorValueWithBackground?) {
        // A null item skips binding, leaving a recycled row with its earlier text and colour.
        item?.apply {
            holder.binding.tvText.text = value
            holder.binding.tvText.setTextColor(
                if (this.color.isNullOrEmpty()) {
                    ContextCompat.getColor(context, R.color.color_1E232D)
                } else {
                    // parseColor accepts forms like "#FF0000" or "red" and throws on anything
                    // else, e.g. "abc", which lands in the fallback below.
                    try {
                        Color.parseColor(this.color)
                    } catch (e: Exception) {
                        ContextCompat.getColor(context, R.color.color_1E232D)
                    }
                }
            )
        }
    }


}
