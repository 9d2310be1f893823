/*
 * Binds InviteItem rows (a title and a reward text) into inflated item views and styles each row
 * by comparing its position with one stored index. Rows after that index use the faded color
 * resources, rows at or before it use the full ones, and only the row at the index is enlarged.
 * setUserIndex only stores the value, so rows already on screen keep their look until they are
 * bound again.
 */
package com.pririra.livesix.ui.invite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemInviteBinding

class InviteAdapter : BaseQuickAdapter<InviteAdapter.InviteItem, InviteAdapter.VH>() {

    /**
     * Starts at 0, so before setUserIndex is called the first row is enlarged and only it uses the
     * full colors.
     */
    private var userIndex = 0

    fun setUserIndex(userIndex: Int) {
        this.userIndex = userIndex
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: InviteItem?) {
        item?.apply {
            holder.binding.apply {
                tvPeopleNum.text = title
                tvRewardNum.text = reward

                // With userIndex 2, positions 0 to 2 get the full colors and positions 3 onward
                // get the faded ones.
                if (position > userIndex) {
                    tvRewardNum.setTextColor(ContextCompat.getColor(context, R.color.color_80EA3E3D))
                    tvUnit.setTextColor(ContextCompat.getColor(context, R.color.color_80F86362))
                } else {
                    tvRewardNum.setTextColor(ContextCompat.getColor(context, R.color.color_EA3E3D))
                    tvUnit.setTextColor(ContextCompat.getColor(context, R.color.color_F86362))
                }
                // The else branch resets the scale because a recycled holder may still carry the
                // 1.1 scale from an earlier row.
                if (position == userIndex) {
                    root.scaleX = 1.1f
                    root.scaleY = 1.1f
                } else {
                    root.scaleX = 1f
                    root.scaleY = 1f
                }

            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(parent)

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemInviteBinding = ItemInviteBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
    ) : RecyclerView.ViewHolder(binding.root)

    data class InviteItem(val title: String, val reward: String)
}
