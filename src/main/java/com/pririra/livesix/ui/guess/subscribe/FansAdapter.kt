/*
 * Binds rows of a fan or follow list, each showing a circular avatar, a nickname and an optional
 * bet-type label. The same row layout serves both lists, and isMyFans only chooses the text on
 * tvCancel. Tapping an avatar opens ProfileActivity for that row's userId.
 */
package com.pririra.livesix.ui.guess.subscribe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMyFansBinding
import com.pririra.livesix.ui.guess.api.bean.FansResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class FansAdapter(
    private val isMyFans: Boolean
) : BaseQuickAdapter<FansResponseBean.MyFansBean, FansAdapter.VH>() {
    init {
        // Registered once for the adapter; the position indexes items directly, and a row with a
        // null userId does nothing.
        addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            val item = items[position]
            item.userId?.let {
                ProfileActivity.open(context, it)
            }
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: FansResponseBean.MyFansBean?) {
        // Only the button text is set here; no click handling for tvCancel is shown in this
        // adapter.
        if (isMyFans) {
            holder.binding.tvCancel.setText(R.string.remove)
        } else {
            holder.binding.tvCancel.setText(R.string.cancel)
        }
        // A null item, a null betType or an empty betTypeName all hide the label instead of
        // showing blank text.
        if (item?.betType?.betTypeName.isNullOrEmpty()) {
            holder.binding.tvCategory.isVisible = false
        } else {
            holder.binding.tvCategory.isVisible = true
            holder.binding.tvCategory.text = item?.betType?.betTypeName
        }
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )
        holder.binding.tvName.text = item?.nickName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated through a default argument from the parent's context, with
     * attachToRoot false so RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMyFansBinding = ItemMyFansBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
