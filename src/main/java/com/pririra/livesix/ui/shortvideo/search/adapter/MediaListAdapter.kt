/*
 * Shows media search results as rows of an ItemMediaSearchBinding layout through a
 * BaseQuickAdapter. onCreateViewHolder gets a freshly inflated binding through VH's default
 * argument. onBindViewHolder then fills the cover, the title, four optional tag views and the
 * director and actors lines from one MediaItemSearchBean.
 */
package com.pririra.livesix.ui.shortvideo.search.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMediaSearchBinding
import com.pririra.livesix.ui.mediaroom.api.bean.MediaListSearchResponseBean

class MediaListAdapter : BaseQuickAdapter<MediaListSearchResponseBean.MediaItemSearchBean, MediaListAdapter.VH>() {
    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: MediaListSearchResponseBean.MediaItemSearchBean?
    ) {
        holder.binding.ivCover.setNetImage(
            item?.coverUrl
        )
        holder.binding.tvName.text = item?.title
        // Each optional tag sets its visibility in both branches because holders are recycled and
        // keep the state of the previous item. INVISIBLE rather than GONE keeps the tag's space,
        // so the row layout stays the same whether or not the value is present.
        if (item?.categoryName.isNullOrEmpty()) {
            holder.binding.tvCategoryName.visibility = View.INVISIBLE
        } else {
            holder.binding.tvCategoryName.visibility = View.VISIBLE
            holder.binding.tvCategoryName.text = item?.categoryName
        }
        if (item?.subCategoryName.isNullOrEmpty()) {
            holder.binding.tvSubCategoryName.visibility = View.INVISIBLE
        } else {
            holder.binding.tvSubCategoryName.visibility = View.VISIBLE
            holder.binding.tvSubCategoryName.text = item?.subCategoryName
        }
        if (item?.year.isNullOrEmpty()) {
            holder.binding.tvYear.visibility = View.INVISIBLE
        } else {
            holder.binding.tvYear.visibility = View.VISIBLE
            holder.binding.tvYear.text = item?.year
        }

        if (item?.area.isNullOrEmpty()) {
            holder.binding.tvArea.visibility = View.INVISIBLE
        } else {
            holder.binding.tvArea.visibility = View.VISIBLE
            holder.binding.tvArea.text = item?.area
        }
        // Director and actors are always shown: the resource label comes first, followed by the
        // value. A null value leaves only the label.
        holder.binding.tvDirector.text = holder.binding.tvDirector.context.getString(R.string.director) + (item?.director ?: "")
        holder.binding.tvActors.text = holder.binding.tvActors.context.getString(R.string.actors) + (item?.actors ?: "")
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The default argument inflates with attachToRoot false, because RecyclerView attaches the
     * item view to the parent itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMediaSearchBinding = ItemMediaSearchBinding.inflate(LayoutInflater.from(parent.context), parent,false)):RecyclerView.ViewHolder(binding.root)
}
