/*
 * Binds each LibraryBean to a row that shows its typeName. An icon loaded with setNetImage appears
 * only when the item has a non-empty icon value.
 */
package com.pririra.livesix.ui.library

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemLibraryBinding
import com.pririra.livesix.ui.library.api.bean.LibraryListResponseBean.LibraryBean

class LibraryAdapter : BaseQuickAdapter<LibraryBean, LibraryAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemLibraryBinding = ItemLibraryBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: LibraryBean?) {
        // A null item sets null text and blanks the name.
        holder.binding.tvName.text = item?.typeName
        // Visibility is set in both branches, so a recycled row with no icon does not show the
        // image of an earlier item.
        if (item?.icon.isNullOrEmpty()) {
            holder.binding.ivLabel.isVisible = false
        } else {
            holder.binding.ivLabel.isVisible = true
            holder.binding.ivLabel.setNetImage(item?.icon)
        }

    }
}
