/*
 * Binds each CreateBetTypeListBean to an inflated row in a BaseQuickAdapter list. The holder
 * creates the row binding. Binding then fills in a type badge with colours taken from the item, a
 * lock icon, score text, content, an optional remark and a formatted time. Colour strings that
 * cannot be parsed fall back to fixed colours, so binding carries on past them.
 */
package com.pririra.livesix.ui.guess.challenge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemCreateBettypelistBinding
import com.pririra.livesix.ui.guess.api.bean.CreateBetTypeListBean

class CreateBetTypeListAdapter :
    BaseQuickAdapter<CreateBetTypeListBean, CreateBetTypeListAdapter.VH>() {

    /**
     * The default binding argument inflates the row into parent without attaching it, so
     * onCreateViewHolder only has to pass the parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemCreateBettypelistBinding = ItemCreateBettypelistBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: CreateBetTypeListBean?) {
        // Color.parseColor throws on a null or malformed string, and runCatching turns that into
        // the fixed blue tint.
        kotlin.runCatching {
            holder.binding.tvType.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(item?.betIconBackgroundColor))
        }.onFailure {
            holder.binding.tvType.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#49A8FF"))
        }
        kotlin.runCatching {
            holder.binding.tvType.setTextColor(Color.parseColor(item?.fontColor))
        }.onFailure {
            holder.binding.tvType.setTextColor(Color.WHITE)
        }
        // The lock shows only when noChange is exactly 1; a null item or any other value hides it.
        holder.binding.ivLock.isVisible = item?.noChange == 1
        holder.binding.tvType.text = item?.betTypeName
        // A null betRecord is formatted as an empty string instead of null.
        holder.binding.tvBetRecord.text =
            context.getString(R.string.score, item?.betRecord ?: "")
        holder.binding.tvContent.text = item?.content
        holder.binding.tvRemark.text = item?.remark
        // The remark view is hidden when the remark is null or empty, which includes a null item.
        holder.binding.tvRemark.isVisible = !item?.remark.isNullOrEmpty()
        holder.binding.tvTime.text = item?.currentTime?.getFormatDate("yyyy-MM-dd HH:mm")
    }

}
