/*
 * Binds a list of Series items into rows that show each item's name. The view holder inflates its
 * own row binding from the parent, so creating a holder only needs the parent.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.type

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemGallerySingleColumnSeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

class GallerySingleColumnSeriesAdapter :
    BaseQuickAdapter<IndexOptionResponseBean.Series, GallerySingleColumnSeriesAdapter.VH>() {

    /**
     * The default argument inflates with attachToRoot false, because RecyclerView attaches row
     * views itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGallerySingleColumnSeriesBinding =
            ItemGallerySingleColumnSeriesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: IndexOptionResponseBean.Series?) {
        holder.binding.apply {
            // A null item sets null text, which leaves the row blank.
            tvName.text = item?.name
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
