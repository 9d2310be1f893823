/*
 * Shows the images chosen for a post as RecyclerView items. A non-empty string is loaded as a
 * network image with 4f rounded corners and the delete icon shown. A null or empty item is drawn
 * as the choose-image placeholder with the delete icon hidden.
 */
package com.pririra.livesix.ui.gallery.publish

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemPublishGalleryImgBinding

class PublishImageAdapter : BaseQuickAdapter<String, PublishImageAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemPublishGalleryImgBinding = ItemPublishGalleryImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: String?) {
        if (!item.isNullOrEmpty()) {
            holder.binding.ivImg.setNetImage(
                roundedCorner = 4f,
                url = item
            )
            holder.binding.ivDelete.visibility = View.VISIBLE
        } else {
            // Empty slot shows the "choose image" placeholder
            holder.binding.ivImg.setImageResource(R.mipmap.icon_choose_publish_img)
            // INVISIBLE rather than GONE keeps the icon's space, so the placeholder cell keeps the
            // same layout as image cells.
            holder.binding.ivDelete.visibility = View.INVISIBLE
        }
    }
}
