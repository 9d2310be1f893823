/*
 * Shows vote results as rows with a name, a vote count with its percentage, and a progress bar
 * filled to that percentage. Track and indicator colors are set once when a holder is created, so
 * binding only updates the values.
 */
package com.pririra.livesix.ui.gallery.detail

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemVoteResultBinding
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean

class VoteResultAdapter : BaseQuickAdapter<PictureDetailResponseBean.VoteResult, VoteResultAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemVoteResultBinding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            parent,
            ItemVoteResultBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
                progress.setTrackColor(Color.parseColor("#E5E8EB"))
                progress.setIndicatorColor(
                    Color.parseColor("#2E4590"),
                )
            }
        )
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PictureDetailResponseBean.VoteResult?
    ) {
        // A missing item or count is formatted as 0 in the localized vote text.
        val votes = String.format(context.getString(R.string.count_vote), (item?.voteCount ?: 0).toString())

        // With 12 votes and a rate of 37.5, the vote text is followed by (37.5%); a null rate
        // gives (%).
        holder.binding.tvCount.text = "$votes(${item?.rate ?: ""}%)"

        holder.binding.tvName.text = item?.animalName

        try {
            // The rate becomes a float and is truncated to an int, so 37.5 fills the bar to 37; a
            // null item or rate throws here.
            val percent = item?.rate!!.toFloat().toInt()
            holder.binding.progress.progress = percent
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure resets the bar to 0, so a recycled holder does not keep the previous
            // row's fill.
            holder.binding.progress.progress = 0
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
