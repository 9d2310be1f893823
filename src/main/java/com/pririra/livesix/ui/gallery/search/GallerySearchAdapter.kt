/*
 * Binds picture search results into list rows, each showing a letter group header, the picture
 * name and an optional period label. The name gets an extra styled label when the picture is
 * flagged as updated. The header is shown only on the first row and where a row's letter differs
 * from the row before it, so rows with the same letter appear as one group.
 */
package com.pririra.livesix.ui.gallery.search

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.drake.spannable.span.CenterImageSpan
import com.drake.spannable.span.ColorSpan
import com.f.l.y.common.tools.dpInt
import com.drake.spannable.addSpan
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemGallerySearchBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean

class GallerySearchAdapter :
    BaseQuickAdapter<SearchPictureResponseBean.Picture, GallerySearchAdapter.VH>() {

    /**
     * The binding is inflated in a default argument, so the adapter needs only the parent to build
     * a holder.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemGallerySearchBinding = ItemGallerySearchBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
    ) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: SearchPictureResponseBean.Picture?
    ) {
        holder.binding.tvGroup.text = item?.letter
        // A null item or a null pictureName gives an empty name, and tvGroup gets null text.
        var name: CharSequence = item?.pictureName ?: ""
        // Updated pictures get a highlighted "new" tag appended to the name
        if (item?.hasUpdate == 1) {
            // addSpan appends the new_label string to the name and applies both spans to that
            // appended text only, so the original name keeps its plain style.
            name = name.addSpan(
                holder.binding.tvName.context.getString(R.string.new_label),
                listOf(
                    CenterImageSpan(
                        holder.binding.tvName.context,
                        R.drawable.shape_radius_2_cf2a2a
                    ).setDrawableSize(18f.dpInt)
                        .setDrawableSize(18f.dpInt)
                        .setTextSize(12f.dpInt)
                        .setMarginHorizontal(5f.dpInt)
                        .setTextVisibility(),
                    ColorSpan(Color.WHITE)
                )
            )
        }
        holder.binding.tvName.text = name

        holder.binding.tvNumber.text =
            if (item?.periodName.isNullOrEmpty()) "" else item?.periodName
        // Null and empty periodName are treated alike: the label is cleared and hidden rather than
        // left blank.
        holder.binding.tvNumber.isVisible = !item?.periodName.isNullOrEmpty()
        // With letters A, A, B, the header shows at position 0, is hidden at 1 because it matches
        // the A before it, and shows again at 2.
        if (position > 0) {
            val pre = items[position - 1]
            holder.binding.tvGroup.isVisible = pre.letter != item?.letter
        } else {
            holder.binding.tvGroup.isVisible = true
        }
    }
}
