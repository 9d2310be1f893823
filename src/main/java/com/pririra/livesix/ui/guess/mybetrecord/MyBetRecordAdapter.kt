/*
 * Binds each bet record to a row holding a coloured type tag, a score line, content text, and an
 * accuracy rate with a progress bar. Colours and the rate come from the server as strings. They
 * are parsed inside try blocks, so a missing or badly formed value falls back to a default instead
 * of crashing the bind.
 */
package com.pririra.livesix.ui.guess.mybetrecord

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMyBetRecordBinding
import com.pririra.livesix.ui.guess.api.bean.MyBetRecordList

class MyBetRecordAdapter : BaseQuickAdapter<MyBetRecordList, MyBetRecordAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int, item: MyBetRecordList?) {
        // A null colour fails at !! and a malformed one fails in parseColor. Either way the catch
        // applies the default blue.
        try {
            holder.binding.tvType.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(item?.betIconBackgroundColor!!))
        } catch (e: Exception) {
            holder.binding.tvType.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor("#49A8FF"))
        }

        try {
            holder.binding.tvType.setTextColor(Color.parseColor(item?.fontColor!!))
        } catch (e: Exception) {
            holder.binding.tvType.setTextColor(Color.WHITE)
        }

        holder.binding.tvType.text = item?.betTypeName

        // A null betRecord is formatted as an empty string.
        holder.binding.tvBetRecord.text = context.getString(R.string.score, item?.betRecord?:"")

        holder.binding.tvContent.text = item?.content

        // The rate is shown only when it is non-empty and not "-". For example, "75%" becomes 75
        // on the bar. A value like "75.5%" fails toInt, which hides the bar but leaves the text in
        // red.
        if (!item?.accuracyRate.isNullOrEmpty() && item?.accuracyRate != "-") {
            holder.binding.tvRate.text = item?.accuracyRate
            holder.binding.tvRate.setTextColor(Color.parseColor("#CF2A2A"))
            try {
                holder.binding.progress.visibility = View.VISIBLE
                val progress = item?.accuracyRate?.replace("%", "")?.toInt()
                holder.binding.progress.progress = progress!!
            } catch (e: Exception) {
                e.printStackTrace()
                holder.binding.progress.visibility = View.GONE
            }
        } else {
            // The else branch resets the text, colour and bar, so a recycled row keeps none of the
            // previous item's rate.
            holder.binding.tvRate.text = "-"
            holder.binding.tvRate.setTextColor(Color.parseColor("#1E232D"))
            holder.binding.progress.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding defaults to inflating the row layout into the parent without attaching it.
     */
    class VH(
        parent: ViewGroup, val binding: ItemMyBetRecordBinding =
            ItemMyBetRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
