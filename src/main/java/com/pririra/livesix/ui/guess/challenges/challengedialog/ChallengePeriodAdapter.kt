/*
 * Lists the challenge periods, the top of the period, difficulty and level chain, as selectable
 * chips. BetChallengeCreateDialog handles the clicks and sets the selection flags.
 */
package com.pririra.livesix.ui.guess.challenges.challengedialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.databinding.ItemFilterCreateBinding
import com.pririra.livesix.ui.guess.api.bean.BetChallengeCreateConfigResponseBean

class ChallengePeriodAdapter :
    BaseQuickAdapter<BetChallengeCreateConfigResponseBean.Period, ChallengePeriodAdapter.VH>() {

    /**
     * Inflates the chip layout without attaching it to the parent, because RecyclerView attaches
     * it itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemFilterCreateBinding = ItemFilterCreateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: BetChallengeCreateConfigResponseBean.Period?
    ) {
        // The selected state comes only from the period's isSelected flag, which the dialog sets
        // on the first period at start and on each clicked period. A null item is drawn unselected
        // and with no text.
        holder.binding.tvCategory.isSelected = item?.isSelected ?: false
        holder.binding.tvCategory.text = item?.name
    }
}
