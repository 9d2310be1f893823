/*
 * Shows selectable text options and tracks which ones the user has picked, up to data.count of
 * them, passing the current picks to onChooseItem after each accepted click. With a count of 1 the
 * list behaves like radio buttons: a new pick replaces the old one, and tapping the picked item
 * clears it. With a larger count, taps toggle items, and a toast blocks any pick beyond the limit.
 * Each item's isSelected flag drives its highlight, while chooseList keeps the picked texts; the
 * click handler updates both together.
 */
package com.pririra.livesix.ui.guess.publishbet

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemBetTextBinding

class BetTypeTextListAdapter(
    val data: BetTypeListData,
    val list: List<BetTypeText>,
    val onChooseItem: (list: List<String>) -> Unit
) :
    BaseQuickAdapter<BetTypeTextListAdapter.BetTypeText, BetTypeTextListAdapter.VH>(list) {
    class VH(
        parent: ViewGroup,
        val binding: ItemBetTextBinding = ItemBetTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Picked texts in click order; onChooseItem receives this same instance, not a copy.
     */
    private val chooseList=ArrayList<String>()

    override fun onBindViewHolder(holder: VH, position: Int, item: BetTypeText?) {
        item?.let { betTypeText ->
            holder.binding.tvText.text = betTypeText.text
            holder.binding.tvText.isSelected = betTypeText.isSelected
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    init {
        setOnItemClickListener { _, _, position ->
            val item = items[position]
            // Single-choice mode: only one item may be selected at a time.
            if (data.count == 1) {
                if (item.isSelected) {
                    item.isSelected = false
                    notifyItemChanged(position)
                    chooseList.clear()
                } else {
                    item.isSelected = true
                    // This pass clears every other flag, because the previous pick's position is
                    // not stored. For example, tapping item 2 while item 0 is picked leaves only
                    // item 2 selected and redraws the whole list.
                    items.forEachIndexed { index, betTypeText ->
                        betTypeText.isSelected = position == index
                        notifyDataSetChanged()
                    }
                    chooseList.clear()
                    chooseList.add(item.text)
                }
            } else {
                // Only a new pick is checked against the limit; deselecting always goes through.
                // For example, with a count of 3 and three items picked, a fourth tap shows the
                // toast and returns before the callback runs.
                if (!item.isSelected) {
                    val selectCount = items.filter { it.isSelected }.count()
                    if (selectCount >= data.count) {
                        ToastUtils.showShort(
                            recyclerView.context.getString(
                                R.string.choose_max,
                                data.count
                            )
                        )
                        return@setOnItemClickListener
                    }
                }
                item.isSelected = !item.isSelected
                notifyItemChanged(position)
                if (item.isSelected) {
                    chooseList.add(item.text)
                } else {
                    chooseList.remove(item.text)
                }
            }
            onChooseItem.invoke(chooseList)
        }
    }

    data class BetTypeText(val text: String, var isSelected: Boolean)
}
