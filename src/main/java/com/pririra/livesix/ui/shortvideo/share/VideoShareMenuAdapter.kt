/*
 * Renders share actions, each a MenuItem pairing a MenuItemType with an icon and a title resource.
 * Binding uses only the icon and title, so acting on the type is left to code outside this
 * adapter.
 */
package com.pririra.livesix.ui.shortvideo.share

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemVideoShareBinding

class VideoShareMenuAdapter :
    BaseQuickAdapter<VideoShareMenuAdapter.MenuItem, VideoShareMenuAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemVideoShareBinding =
            ItemVideoShareBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MenuItem?
    ) {
        // A null item leaves the recycled row untouched, so it keeps whatever icon and title it
        // showed before.
        item?.let { data ->
            holder.binding.apply {
                ivIcon.setImageResource(data.iconResId)
                tvTitle.setText(data.titleResId)
            }
        }
    }

    /**
     * Kinds of share action; the adapter never reads them, so what each one does is decided by
     * whoever holds the MenuItem.
     */
    enum class MenuItemType {
        CopyLink,
        NormalWechat,
        WXSceneSession,
        WXSceneTimeline,
        SaveToGallery,
        MoreShare,
        VideoIFrame
    }

    /**
     * Icon and title are plain resource ids, so the annotations let lint flag a string id passed
     * as the icon or a drawable id passed as the title.
     */
    data class MenuItem(
        val type: MenuItemType,
        @DrawableRes val iconResId: Int,
        @StringRes val titleResId: Int
    )
}
