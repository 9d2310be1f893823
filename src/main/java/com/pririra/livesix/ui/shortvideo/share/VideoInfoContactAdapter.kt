/*
 * Shows contacts from a video's share details, one row per ShareVideoInfoBean.VideoInfoContact
 * with a round avatar, an app name and a nick. The base adapter asks onCreateViewHolder for a VH,
 * which inflates its own row binding, and then hands each item to onBindViewHolder to fill that
 * binding.
 */
package com.pririra.livesix.ui.shortvideo.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemShareVideoContactBinding
import com.pririra.livesix.ui.shortvideo.bean.ShareVideoInfoBean
import androidx.recyclerview.widget.RecyclerView

class VideoInfoContactAdapter :
    BaseQuickAdapter<ShareVideoInfoBean.VideoInfoContact, VideoInfoContactAdapter.VH>() {
    /**
     * The row is inflated with attachToParent false because RecyclerView adds the view to the
     * parent itself.
     */
    class VH(parent: ViewGroup, val binding: ItemShareVideoContactBinding =
        ItemShareVideoContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ShareVideoInfoBean.VideoInfoContact?
    ) {
        /**
         * A null item is not skipped: both texts are set to null, which clears them, so a reused
         * row keeps no stale name.
         */
        holder.binding.apply {
            ivIcon.setNetImage(
                item?.icon,
                isCircle = true,
                placeholder = R.drawable.ic_avatar_placeholder,
                errorHolder = R.drawable.ic_avatar_placeholder
            )
            tvTitle.text = item?.appName
            tvUserName.text = item?.nick
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

}
