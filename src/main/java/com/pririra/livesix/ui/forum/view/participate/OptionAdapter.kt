/*
 * Binds option cells whose look depends on backgroundType (1, 2, 3 or anything else) and on
 * _isSelected. An unselected cell uses the type's stroke-named drawable and matching text colour.
 * A selected cell uses the type's filled drawable with white text. The adapter only reads the
 * selection flag; ForumParticipateItemView changes it and triggers the redraw.
 */
package com.pririra.livesix.ui.forum.view.participate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemParticipateBallBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean

class OptionAdapter : BaseQuickAdapter<CompeteConfigBean.Option, OptionAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: CompeteConfigBean.Option?
    ) {
        // A null item gets null text and takes the unselected branch with a null type, so it falls
        // to the fallback style.
        holder.binding.tvValue.text = item?.value

        val viewResId = if (item?._isSelected == true)
            getSelectedBackgroundResId(item.backgroundType)
        else
            getBackgroundResId(item?.backgroundType)
        holder.binding.tvValue.setBackgroundResource(viewResId)

        val textColorId = if (item?._isSelected == true)
            getSelectedTextColor()
        else
            getTextColor(item?.backgroundType)
        holder.binding.tvValue.setTextColor(ContextCompat.getColor(holder.binding.tvValue.context, textColorId))
    }

    /**
     * Types 1–3 have their own resources, and null or any other value uses the neutral fallback.
     * The four mappers must stay in step when a type is added.
     */
    private fun getBackgroundResId(backgroundType: Int?): Int {
        return when (backgroundType) {
            1 -> R.drawable.shape_rounded_stroke_66e12d2d
            2 -> R.drawable.shape_rounded_stroke_41b245
            3 -> R.drawable.shape_rounded_stroke_664848b6
            else -> R.drawable.shape_rounded_f2f2f2
        }
    }

    private fun getSelectedBackgroundResId(backgroundType: Int?): Int {
        return when (backgroundType) {
            1 -> R.drawable.shape_rounded_e12d2d
            2 -> R.drawable.shape_rounded_41b245
            3 -> R.drawable.shape_rounded_4848b6
            else -> R.drawable.shape_rounded_2e4590
        }
    }

    private fun getTextColor(backgroundType: Int?): Int {
        return when (backgroundType) {
            1 -> R.color.color_E12D2D
            2 -> R.color.color_41B245
            3 -> R.color.color_4848B6
            else -> R.color.color_4B4B55
        }
    }

    /**
     * Selected text is white whatever the type.
     */
    private fun getSelectedTextColor(): Int {
        return R.color.white
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent = parent)
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemParticipateBallBinding = ItemParticipateBallBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )) : RecyclerView.ViewHolder(binding.root)
}
