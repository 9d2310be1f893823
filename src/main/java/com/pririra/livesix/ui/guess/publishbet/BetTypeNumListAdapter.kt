/*
 * Shows bet numbers as coloured, selectable balls and keeps a list of the chosen numbers in step
 * with the user's taps. When data.count is 1 it behaves as a single choice that can be tapped off
 * again. Otherwise the user can toggle up to data.count numbers, and a toast appears if a new pick
 * would go past that limit. After each accepted tap, the whole chooseList is passed to
 * onChooseItem.
 */
package com.pririra.livesix.ui.guess.publishbet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBetNumBinding

class BetTypeNumListAdapter(
    val data: BetTypeListData,
    val list: List<BetTypeNum>,
    val onChooseItem: (List<String>) -> Unit
) :
    BaseQuickAdapter<BetTypeNumListAdapter.BetTypeNum, BetTypeNumListAdapter.VH>(list) {
    /**
     * isSelected is flipped in place by the click handler, and colorType picks the selector
     * drawable and text colour used for the ball.
     */
    data class BetTypeNum(
        val num: String, val colorType: ColorType,
        var isSelected: Boolean
    ) {
        val backgroundResId: Int
            get() = when (colorType) {
                ColorType.Blue -> R.drawable.selector_blue_ball
                ColorType.Green -> R.drawable.selector_green_ball
                ColorType.Red -> R.drawable.selector_red_ball
            }
        val textColorId: Int
            get() = when (colorType) {
                ColorType.Blue -> R.color.color_selector_ffffff_blue
                ColorType.Green -> R.color.color_selector_ffffff_green
                ColorType.Red -> R.color.color_selector_ffffff_red
            }
        enum class ColorType {
            Blue,
            Green,
            Red
        }
    }


    class VH(parent: ViewGroup, val binding: ItemBetNumBinding = ItemBetNumBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
    /**
     * Numbers in the order they were picked. The same list instance goes to onChooseItem every
     * time.
     */
    private val chooseList = ArrayList<String>()

    init {
        setOnItemClickListener { _, _, position ->
            val num = items[position]
            // With count 1, tapping the lit ball clears the choice. Tapping any other ball selects
            // it and unselects all the rest, so chooseList holds only that number.
            if (data.count == 1) {
                if (num.isSelected) {
                    num.isSelected = false
                    notifyItemChanged(position)
                    chooseList.clear()
                } else {
                    num.isSelected = true
                    items.forEachIndexed { index, data ->
                        data.isSelected = position == index
                        notifyDataSetChanged()
                    }
                    chooseList.clear()
                    chooseList.add(num.num)
                }
            } else {
                if (!num.isSelected) {
                    // The limit applies only to adding. With count 3 and three balls lit, a fourth
                    // tap shows the toast and returns without calling onChooseItem. Tapping a lit
                    // ball still unselects it.
                    if (items.count { it.isSelected } >= data.count) {
                        ToastUtils.showShort(
                            recyclerView.context.getString(
                                R.string.choose_max, data.count
                            )
                        )
                        return@setOnItemClickListener
                    }
                }

                num.isSelected = !num.isSelected
                notifyItemChanged(position)
                if (num.isSelected) {
                    chooseList.add(num.num)
                } else {
                    chooseList.remove(num.num)
                }
            }
            onChooseItem(chooseList)
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BetTypeNum?) {
        item?.apply {
            holder.binding.tvNumber.text = num
            // The view's selected state drives both the selector background and the colour state
            // list.
            holder.binding.tvNumber.isSelected = isSelected
            holder.binding.tvNumber.setBackgroundResource(backgroundResId)
            holder.binding.tvNumber.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    textColorId
                )
            );
        }

    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
