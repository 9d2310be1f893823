/*
 * Binds vote results into rows of a vote dialog. Each row shows the animal name and a vote count
 * formatted through the count_vote string resource. The row's selected state is taken from the
 * item.
 */
package com.pririra.livesix.ui.gallery.vote

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemVoteDialogBinding
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean

class VoteAdapter : BaseQuickAdapter<PictureDetailResponseBean.VoteResult, VoteAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemVoteDialogBinding = ItemVoteDialogBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: PictureDetailResponseBean.VoteResult?) {
        /**
         * The row is selected only when isSelected is exactly true; a null item or null flag
         * clears the state, so recycled rows never stay highlighted.
         */
        holder.binding.root.isSelected = (item?.isSelected == true)
        /**
         * A null item or count shows as 0, and the count is passed as a string, so count_vote's
         * placeholder must accept a string argument.
         */
        holder.binding.tvCount.text = String.format(context.getString(R.string.count_vote), (item?.voteCount ?: 0).toString())
        holder.binding.tvName.text = item?.animalName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

}
