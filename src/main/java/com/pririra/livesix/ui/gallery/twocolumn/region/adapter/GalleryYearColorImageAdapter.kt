/*
 * Lists year-colour entries, each as a local image resource with a name. The constructor flag
 * isInDark picks the label colour for the whole adapter: white when true, a dark colour otherwise.
 */
package com.pririra.livesix.ui.gallery.twocolumn.region.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemYearColorImageBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class GalleryYearColorImageAdapter(private val isInDark: Boolean = false) :
    BaseQuickAdapter<IndexOptionResponseBean.YearColor, GalleryYearColorImageAdapter.VH>() {

    class VH(
        parent: ViewGroup, val binding: ItemYearColorImageBinding =
            ItemYearColorImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: IndexOptionResponseBean.YearColor?) {
        /**
         * The text colour is set on every bind, before the null check, so a recycled row always
         * gets this adapter's colour, even for a null item.
         */
        if (isInDark) {
            holder.binding.tvName.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.binding.tvName.setTextColor(Color.parseColor("#1E232D"))
        }
        item?.let {
            // The image comes from the item's getImageResId as a resource id, so it is set
            // directly rather than loaded from the network.
            holder.binding.ivImage.setImageResource(it.getImageResId())
            holder.binding.tvName.text = it.name
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

}
