/*
 * Binds MedalBean items to ItemMedalBinding cells that show a medal icon and a name, using a
 * single view type. A null item is allowed: the icon then loads from a null URL and the name is
 * cleared. setNetImage uses the empty_small drawable as both the placeholder and the error image.
 */
package com.pririra.livesix.ui.active.medal

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.R
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.databinding.ItemMedalBinding
import com.pririra.livesix.ui.active.api.bean.MedalResponseBean

class MedalAdapter : BaseQuickAdapter<MedalResponseBean.MedalBean, MedalAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MedalResponseBean.MedalBean?) {
        holder.binding.ivMedal.setNetImage(
            item?.medalIcon,
            placeholder = R.drawable.empty_small,
            errorHolder = R.drawable.empty_small
        )
        holder.binding.tvName.text = item?.medalName
    }

    /**
     * The binding is inflated through a default parameter without attaching it to the parent, so
     * RecyclerView can attach the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMedalBinding = ItemMedalBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
