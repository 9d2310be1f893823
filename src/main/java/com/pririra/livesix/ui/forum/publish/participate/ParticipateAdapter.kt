/*
 * RecyclerView adapter that shows one row per sub-menu layer of a compete config. Each row hands
 * its sub-menu and options to the item view, along with flags marking the last row. The row also
 * registers a callback that re-runs updateButtons after the view reports a change. The button bar
 * appears only on the final row.
 */
package com.pririra.livesix.ui.forum.publish.participate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemParticipateBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean
import java.io.Serializable

class ParticipateAdapter : BaseQuickAdapter<ParticipateAdapter.ItemBean, ParticipateAdapter.VH>() {

    /**
     * subMenuIndex is the zero-based position among subMenuCount layers. nextSubMenu names the
     * layer the "add next" button offers.
     */
    data class ItemBean(
        val subMenuIndex: Int,
        val subMenuCount: Int,
        val subMenu: CompeteConfigBean.SubMenu,
        val nextSubMenu: CompeteConfigBean.SubMenu?,
        val optionList: List<CompeteConfigBean.Option>): Serializable

    class VH(parent: ViewGroup, val binding: ItemParticipateBinding = ItemParticipateBinding
        .inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ItemBean?) {
        item?.run {
            // On a one-row list this is false, because position is 0, while isLastSubMenu below is
            // true.
            val isLastOption = position != 0 && position == items.size - 1
            val isLastSubMenu = position == items.size - 1
            // The callback re-runs the button check after the user picks options, so the enabled
            // state follows _selectedOptions.
            holder.binding.forumParticipateItemView.update(isLastSubMenu, isLastOption, subMenu, optionList) { updateButtons(holder, position, item) }
            updateButtons(holder, position, item)
        }
    }

    /**
     * The bar shows only on the last row and only when more than one layer is configured. Reset is
     * hidden on the first layer, and "add next" is hidden on the final layer.
     */
    private fun updateButtons(holder: VH, position: Int, item: ItemBean) {
        // 1: 显示"前往下一步, 即选择"按钮
        if (item.subMenuCount != 1 && position == items.size - 1) {
            // 1: 【当前层】显示这些按钮
            holder.binding.llButtons.visibility = View.VISIBLE
            // 2: 第一层不显示"重新选择"
            holder.binding.tvReset.visibility = if(item.subMenuIndex > 0) View.VISIBLE else View.GONE
            // 3: 最后一层不显示"前往下一层"
            if (item.subMenuIndex < item.subMenuCount - 1) {
                holder.binding.tvAddNext.visibility = View.VISIBLE
                // <4> 按钮文字
                holder.binding.tvAddNext.text = holder.binding.tvAddNext.context.getString(R.string.add_play_type, item.nextSubMenu?.subPlayTypeName ?: "")
                // <5> 按钮状态: 选满后才可点击
                if (item.subMenu.maxCount == item.subMenu._selectedOptions?.size) {
                    holder.binding.tvAddNext.isEnabled = true
                    holder.binding.tvAddNext.alpha = 1f
                } else {
                    holder.binding.tvAddNext.isEnabled = false
                    holder.binding.tvAddNext.alpha = 0.5f
                }
            } else {
                holder.binding.tvAddNext.visibility = View.GONE
            }
        } else {
            // 2: 不显示所有按钮
            holder.binding.llButtons.visibility = View.GONE
        }
    }

}
