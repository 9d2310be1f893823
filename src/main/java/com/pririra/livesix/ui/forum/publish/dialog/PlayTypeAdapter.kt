/*
 * RecyclerView adapter that binds each CompeteConfigBean to a row showing playTypeName, with a
 * check mark only when _isSelected is true.
 */
package com.pririra.livesix.ui.forum.publish.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemChoosePlayTypeBinding
import com.pririra.livesix.ui.forum.api.bean.CompeteConfigBean

class PlayTypeAdapter : BaseQuickAdapter<CompeteConfigBean, PlayTypeAdapter.VH>() {

    /**
     * The binding is inflated against the parent without attaching, so the RecyclerView can add
     * the row itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemChoosePlayTypeBinding = ItemChoosePlayTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: VH, position: Int, item: CompeteConfigBean?) {
        holder.binding.tvName.text = item?.playTypeName
        /**
         * A null item or a null flag hides the check.
         */
        holder.binding.ivCheck.visibility = if (item?._isSelected == true) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
