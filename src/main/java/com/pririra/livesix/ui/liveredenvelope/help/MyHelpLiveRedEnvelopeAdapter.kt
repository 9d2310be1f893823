/*
 * Fills each row of a list of received-help records: amount, unit, owner nickname and circular
 * avatar first, then a branch on the status code that restyles the background, status icon,
 * description and count texts. Two private helpers hold the parts shared between branches: one
 * writes the time-left label and countdown for active records, the other writes the helped count
 * and the remaining count. Rows are recycled, so the branches reset views that an earlier item may
 * have shown or filled.
 */
package com.pririra.livesix.ui.liveredenvelope.help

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
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMyHelpBinding
import com.pririra.livesix.ui.assist.api.bean.ReceiveInfoResponseBean

class MyHelpLiveRedEnvelopeAdapter : BaseQuickAdapter<ReceiveInfoResponseBean, MyHelpLiveRedEnvelopeAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: ReceiveInfoResponseBean?) {
        // A null amount shows the literal "0"; otherwise the formatMoney result is turned into
        // text.
        holder.binding.tvAmount.text = item?.amount?.formatMoney()?.toString() ?: "0"
        holder.binding.tvUnit.text = item?.unit
        holder.binding.tvNickname.text = item?.ownerNickname ?: ""
        holder.binding.ivAvatar.setNetImage(item?.ownerAvatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
        // Status 1 shows a countdown and the help counts, 2 the arrival state with a success
        // count, and 9 the expired state with the help counts. Any other value clears the status icon,
        // status text, time label and the two count texts.
        when (item?.status) {
            1 -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_80f6d15e_00f6d15e)
                setTimeLeft(holder, item)
                setCountMore(holder, item)
            }

            2 -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_1ae2fb765_002fb765)
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.drawable.ic_arrival)
                holder.binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_2fb765))
                holder.binding.tvDes.setText(R.string.status_arrival)
                holder.binding.tvDesTime.visibility = View.GONE
                // Status 2 uses the success wording for the helped count, still falling back to 0
                // when hadHelp is null.
                holder.binding.tvCount.text = context.getString(R.string.assisted_people_help_success, item?.hadHelp ?: 0)
                holder.binding.tvCount.visibility = View.VISIBLE
                // Unlike statuses 1 and 9, an arrived record hides the remaining-count line.
                holder.binding.tvCountMore.visibility = android.view.View.GONE
            }

            9 -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_1ae5e8eb_00e5e8eb)
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.drawable.ic_expire)
                holder.binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_4B4B55))
                holder.binding.tvDes.setText(R.string.status_expire)
                holder.binding.tvDesTime.visibility = View.GONE
                setCountMore(holder, item)
            }

            else -> {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_radius_10_00ffffff_00ffffff)
                holder.binding.ivStatus.visibility = View.GONE
                holder.binding.tvDes.text = ""
                holder.binding.tvDesTime.visibility = View.GONE
                holder.binding.tvCount.text = ""
                holder.binding.tvCountMore.text = ""
            }
        }
    }

    /**
     * Writes the helped count and the remaining count and makes both visible; statuses 1 and 9
     * call it after setting their own description.
     */
    private fun setCountMore(holder: VH, item: ReceiveInfoResponseBean?) {
        holder.binding.tvCount.text = context.getString(R.string.assisted_people, item?.hadHelp ?: 0)
        // The remaining count is made into a string once so the same text is both put into the
        // template and passed to setKeyWord with the red colour, e.g. shortHelp 3 gives "3" for
        // both; a null shortHelp gives "0".
        val more = (item?.shortHelp ?: 0).toString()
        val moreText = context.getString(R.string.more_to_go, more)
        holder.binding.tvCountMore.setKeyWord(moreText, more, R.color.color_E12D2D)
        holder.binding.tvCount.visibility = View.VISIBLE
        holder.binding.tvCountMore.visibility = View.VISIBLE
    }

    /**
     * Used only for status 1: hides the status icon and shows the time-left label with the
     * countdown beside it.
     */
    private fun setTimeLeft(holder: VH, item: ReceiveInfoResponseBean?) {
        holder.binding.ivStatus.visibility = android.view.View.GONE
        // A null expire duration is passed on as 0L.
        val time = countdownFromExpireMillSeconds(item?.expireDurationMillSeconds ?: 0L)
        holder.binding.tvDes.setTextColor(ContextCompat.getColor(context, R.color.color_4B4B55))
        holder.binding.tvDes.setText(R.string.time_left_hour_text)
        holder.binding.tvDesTime.visibility = View.VISIBLE
        holder.binding.tvDesTime.text = time
    }

    /**
     * The context parameter is not used; the holder inflates from the parent's context.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the item view
     * itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMyHelpBinding = ItemMyHelpBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
