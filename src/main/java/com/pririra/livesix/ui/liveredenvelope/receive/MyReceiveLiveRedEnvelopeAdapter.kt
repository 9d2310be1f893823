/*
 * Binds received red-envelope records to list rows, picking background, status icon, description
 * text and helper counts from each record's status code. onBindViewHolder branches on status 1, 9,
 * 2 or anything else. Statuses 1 and 9 share setCountMore for the helped and still-needed counts,
 * and only status 1 calls setTimeLeft to show a countdown. Every branch sets tvInvite's visibility
 * itself, because RecyclerView reuses holders and a row could otherwise keep the previous record's
 * state.
 */
package com.pririra.livesix.ui.liveredenvelope.receive

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.f.l.y.common.tools.ext.countdownFromExpireMillSeconds
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMyReceiveBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean

class MyReceiveLiveRedEnvelopeAdapter : BaseQuickAdapter<ReceiveInfoResponseBean, MyReceiveLiveRedEnvelopeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ReceiveInfoResponseBean?) {

        // A null item or null amount shows "0"; otherwise the amount goes through formatMoney and
        // is shown as a string.
        val amount = item?.amount?.let { it.formatMoney().toString() } ?: "0"
        holder.binding.tvAmount.text = amount
        holder.binding.tvUnit.text = item?.unit

        // A null item gives a null status, so it falls to the else branch.
        when (item?.status) {
            1 -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_80f6d15e_00f6d15e)
                // Status 1 is the only case with a live countdown, and it is the only branch that
                // shows the invite button.
                setTimeLeft(holder, item)
                setCountMore(holder, item)
                holder.binding.tvInvite.visibility = View.VISIBLE
            }
            9 -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_1ae5e8eb_00e5e8eb)
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.drawable.ic_expire)
                holder.binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_4B4B55))
                holder.binding.tvDesTime.visibility = View.GONE
                holder.binding.tvDes.setText(R.string.status_expire)
                setCountMore(holder, item)
                holder.binding.tvInvite.visibility = View.GONE
            }
            2 -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_1ae2fb765_002fb765)
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.drawable.ic_arrival)
                holder.binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_2fb765))
                holder.binding.tvDes.setText(R.string.status_arrival)
                holder.binding.tvDesTime.visibility = View.GONE
                // The wallet wording is used only when unit is exactly "元". A missing hadHelp
                // count is shown as 0.
                holder.binding.tvCount.text = if (item?.unit == "元") context.getString(R.string.assisted_people_success_wallet, item?.hadHelp ?: 0) else context.getString(R.string.assisted_people_success, item?.hadHelp ?: 0)
                holder.binding.tvCount.visibility = View.VISIBLE
                holder.binding.tvCountMore.visibility = View.GONE
                holder.binding.tvInvite.visibility = View.GONE
            }
            else -> {
                // Clears texts and hides the icon and time so a reused row keeps nothing from an
                // earlier status.
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_00ffffff_00ffffff)
                holder.binding.ivStatus.visibility = View.GONE
                holder.binding.tvDes.text = ""
                holder.binding.tvDesTime.visibility = View.GONE
                holder.binding.tvCount.text = ""
                holder.binding.tvCountMore.text = ""
                holder.binding.tvInvite.visibility = View.GONE
            }
        }
    }

    /**
     * Shows how many have helped and how many are still needed. The remaining number is put into
     * the sentence and also passed as the keyword, so setKeyWord colours that same text with
     * color_E12D2D. For example, shortHelp 3 puts "3" into the text and highlights it; a missing
     * value becomes "0".
     */
    private fun setCountMore(holder: VH, item: ReceiveInfoResponseBean?) {
        holder.binding.tvCount.text = context.getString(R.string.assisted_people, item?.hadHelp ?: 0)
        val shouldNum = (item?.shortHelp ?: 0).toString()
        holder.binding.tvCountMore.setKeyWord(context.getString(R.string.more_to_go, shouldNum), shouldNum, R.color.color_E12D2D)
        holder.binding.tvCount.visibility = View.VISIBLE
        holder.binding.tvCountMore.visibility = View.VISIBLE
    }

    /**
     * Hides the status icon and writes a countdown built from expireDurationMillSeconds into
     * tvDesTime. A missing duration is passed as 0L.
     */
    private fun setTimeLeft(holder: VH, item: ReceiveInfoResponseBean?) {
        holder.binding.ivStatus.visibility = View.GONE
        val countDown = countdownFromExpireMillSeconds(item?.expireDurationMillSeconds ?: 0L)
        holder.binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_4B4B55))
        holder.binding.tvDes.setText(R.string.time_left_hour_text)
        holder.binding.tvDesTime.visibility = View.VISIBLE
        holder.binding.tvDesTime.text = countDown
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * By default the binding is inflated against the parent without attaching it, because
     * RecyclerView attaches item views itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMyReceiveBinding = ItemMyReceiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

}
