/*
 * Renders help records as rows, each holding a circular avatar, the nickname and the help time
 * formatted as a full date and time. Each `VH` inflates its own `ItemHelpBinding`, which
 * `onBindViewHolder` fills from one `ReceiveInfoResponseBean.HelpList` entry.
 */
package com.pririra.livesix.ui.assist.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemHelpBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean

class HelpListAdapter : BaseQuickAdapter<ReceiveInfoResponseBean.HelpList, HelpListAdapter.VH>() {


    /**
     * The layout is inflated with attachToRoot false, leaving `RecyclerView` to attach the row.
     */
    class VH(parent: ViewGroup,  val binding:ItemHelpBinding = ItemHelpBinding.inflate(
        LayoutInflater.from(
            parent.context
        ), parent, false
    )) : RecyclerView.ViewHolder(binding.root)



    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ReceiveInfoResponseBean.HelpList?
    ) {
        holder.binding.ivAvatar.setNetImage(
            item?.avatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder,
        )

        // A null item sets null text, which a `TextView` shows as empty, so a recycled row does
        // not keep the previous nickname.
        holder.binding.tvNickname.text = item?.nickname

        // The pattern gives, for example, 2-digit month and day with a 24-hour clock to the
        // second; a null item or `helpTime` skips formatting and clears the text.
        holder.binding.tvTime.text = item?.helpTime?.getFormatDate("yyyy-MM-dd HH:mm:ss")
    }

}
