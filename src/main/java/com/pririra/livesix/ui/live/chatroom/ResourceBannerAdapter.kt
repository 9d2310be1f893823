/*
 * Shows resource-location banners in a RecyclerView. Each item's icon is loaded from the network
 * into an image, and tapping the image hands the item's link to Router, which opens an activity or
 * a browser.
 */
package com.pririra.livesix.ui.live.chatroom

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemLiveResourceBannerBinding
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.utils.router.Router
import androidx.recyclerview.widget.RecyclerView

class ResourceBannerAdapter :
    BaseQuickAdapter<LiveDetailResponseBean.ResourceLocation, ResourceBannerAdapter.VH>() {

    /**
     * The binding is inflated against the parent without attaching to it, since RecyclerView
     * attaches item views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemLiveResourceBannerBinding = ItemLiveResourceBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: LiveDetailResponseBean.ResourceLocation?
    ) {
        holder.binding.ivResourceLocation.setNetImage(item?.icon)
        /**
         * Each bind replaces the listener that a recycled holder kept; with a null item the link
         * passed is null.
         */
        holder.binding.ivResourceLocation.setOnClickListener {
            Router.openActivityOrBrowser(holder.binding.ivResourceLocation.context, item?.link)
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
