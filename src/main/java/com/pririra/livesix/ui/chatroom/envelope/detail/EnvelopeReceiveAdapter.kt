/*
 * Binds the users who received an envelope to rows that show a circular avatar, nickname, amount
 * with its unit, receive time and a best-luck marker. A tap on the avatar opens that user's
 * profile when the row has an owner uid.
 */
package com.pririra.livesix.ui.chatroom.envelope.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.getFormatDateForOnlineService
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemEnvelopeUserBinding
import com.pririra.livesix.ui.chatroom.api.bean.EnvelopeDetailResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity

class EnvelopeReceiveAdapter :
    BaseQuickAdapter<EnvelopeDetailResponseBean.ReceivedBean, EnvelopeReceiveAdapter.VH>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH, position: Int, item: EnvelopeDetailResponseBean.ReceivedBean?
    ) {

        holder.binding.ivAvatar.setNetImage(
            item?.ownerAvatar,
            isCircle = true,
            placeholder = R.drawable.ic_avatar_placeholder,
            errorHolder = R.drawable.ic_avatar_placeholder
        )

        holder.binding.tvNickname.text = item?.ownerNickname

        // A missing unit renders as nothing, so the amount shows alone, and formatMoney is called
        // even when item or amount is null.
        holder.binding.tvAmount.text = "${item?.amount.formatMoney()}${item?.unit ?: ""}"

        holder.binding.tvTime.text = item?.receiveTime?.getFormatDateForOnlineService()

        // The marker shows only when mostLucky is exactly true, and null or false hides it.
        holder.binding.tvBestLuck.isVisible = item?.mostLucky == true
    }

    init {
        // The listener is registered once, at construction, and i indexes the adapter's current
        // items.
        addOnItemChildClickListener(R.id.ivAvatar) { adapter, view, i ->
            items[i].apply {
                if (this.ownerUid != null) ProfileActivity.open(context, this.ownerUid)
            }
        }
    }

    /**
     * The row is inflated without attaching it to parent, since RecyclerView adds the view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemEnvelopeUserBinding = ItemEnvelopeUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
