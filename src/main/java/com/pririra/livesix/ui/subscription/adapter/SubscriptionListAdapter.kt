/*
 * Binds followed live-stream entries into item_live_list rows through BaseQuickAdapter, showing
 * each entry's name and cover, and a status area whose label and animation depend on its
 * liveStatus code.
 */
package com.pririra.livesix.ui.subscription.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemLiveListBinding
import com.pririra.livesix.ui.subscription.api.bean.FollowLiveResponseBean

class SubscriptionListAdapter :
    BaseQuickAdapter<FollowLiveResponseBean.NotificationBean, SubscriptionListAdapter.VH>() {

    /**
     * Inflates the row from the parent's context without attaching it; onBindViewHolder reaches
     * the views through binding.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLiveListBinding =
            ItemLiveListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) :
        RecyclerView.ViewHolder(
            binding.root
        )

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * A null item leaves the row's views as they are.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: FollowLiveResponseBean.NotificationBean?) {
        item?.let {
            // Set on every bind, so the name always shows the default typeface.
            holder.binding.tvLiveName.typeface = Typeface.DEFAULT
            holder.binding.tvLiveName.text = item.liveName
            // The same drawable serves as placeholder and error image, so a failed cover looks
            // like one still loading.
            holder.binding.ivLiveCover.setNetImage(
                item.cover,
                4f,
                placeholder = R.drawable.empty_large_2,
                errorHolder = R.drawable.empty_large_2
            )
            // Codes 0, 1 and 2 each show the status area with their own label; only 1 shows and
            // plays the animation.
            when (item.liveStatus) {
                0 -> {
                    holder.binding.clLiveStatus.visibility = View.VISIBLE
                    holder.binding.lottieLiving.visibility = View.GONE
                    // Paused as well as hidden, so a hidden animation does not keep running.
                    holder.binding.lottieLiving.pauseAnimation()
                    holder.binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.live_not_start)
                }
                1 -> {
                    holder.binding.clLiveStatus.visibility = View.VISIBLE
                    holder.binding.lottieLiving.visibility = View.VISIBLE
                    holder.binding.lottieLiving.playAnimation()
                    holder.binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.living)
                }
                2 -> {
                    holder.binding.clLiveStatus.visibility = View.VISIBLE
                    holder.binding.lottieLiving.visibility = View.GONE
                    holder.binding.lottieLiving.pauseAnimation()
                    holder.binding.tvLiveStatus.text = context.getString(com.pririra.livesix.R.string.live_end)
                }
                else -> {
                    // Hides only the container; the animation view keeps whatever state an earlier
                    // bind gave it.
                    holder.binding.clLiveStatus.visibility = View.GONE
                }
            }
        }
    }
}
