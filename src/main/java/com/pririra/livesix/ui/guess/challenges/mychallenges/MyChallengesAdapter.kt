/*
 * Shows a list of bet challenges as RecyclerView rows, with BaseQuickAdapter handling the list
 * itself. onCreateViewHolder inflates one row binding per holder, and onBindViewHolder fills that
 * row from a Challenge. Missing capital and missing record values get placeholder text. Template
 * entries appear as free, joinable rows, and other entries take their status text, abandon view
 * and action label from their status code.
 */
package com.pririra.livesix.ui.guess.challenges.mychallenges

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ItemMyChallengesBinding
import com.pririra.livesix.ui.guess.api.bean.BetChallengePageListResponseBean

class MyChallengesAdapter : BaseQuickAdapter<BetChallengePageListResponseBean.BetChallengeList.Challenge, MyChallengesAdapter.VH>() {

    /**
     * The binding uses parent for layout params but is not attached, since RecyclerView adds the
     * root view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemMyChallengesBinding = ItemMyChallengesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: BetChallengePageListResponseBean.BetChallengeList.Challenge?) {
        holder.binding.tvBetName.text = item?.betTypeName
        /**
         * The else branch smart-casts item to non-null, because item?.capital is null whenever
         * item is null.
         */
        val capital = if (item?.capital == null) {
            context.getString(R.string.join)
        } else {
            item.capital
        }
        holder.binding.tvCapital.text = capital
        holder.binding.tvStartIssue.text = item?.startIssue
        holder.binding.tvTarget.text = item?.target
        val currentRecord = if (item?.currentRecord == null) {
            "--"
        } else {
            item.currentRecord
        }
        holder.binding.tvCurrent.text = currentRecord
        /**
         * This runs after tvCapital was set, so for templates the free label replaces any capital
         * value.
         */
        if (item?.isTemplateList == true) {
            holder.binding.tvCapital.setText(R.string.free)
            holder.binding.tvStatus.text = ""
            holder.binding.tvAbandon.visibility = View.GONE
            holder.binding.tvJoin.setText(R.string.join)
        } else {
            // 0 = ongoing, 1 = finished, 2 = not reached, 3 = given up
            when (item?.status) {
                // A null status or a code outside 0 to 3 matches no branch, so the status, abandon
                // and join views keep whatever an earlier bind left on this reused holder.
                0 -> {
                    holder.binding.tvStatus.text = "進行中"
                    holder.binding.tvAbandon.text = "放棄"
                    holder.binding.tvAbandon.visibility = View.VISIBLE
                    // The selected state is false here and true for the given-up label in branch
                    // 3.
                    holder.binding.tvAbandon.isSelected = false
                    holder.binding.tvJoin.text = "查看"
                }

                1 -> {
                    holder.binding.tvStatus.text = "已完成"
                    // Branches 1 and 2 hide the abandon view without resetting its text or
                    // selected state.
                    holder.binding.tvAbandon.visibility = View.GONE
                    holder.binding.tvJoin.text = "查看"
                }

                2 -> {
                    holder.binding.tvStatus.text = "未達成"
                    holder.binding.tvAbandon.visibility = View.GONE
                    holder.binding.tvJoin.text = "查看"
                }

                3 -> {
                    holder.binding.tvStatus.text = ""
                    holder.binding.tvAbandon.text = "已放棄"
                    holder.binding.tvAbandon.visibility = View.VISIBLE
                    holder.binding.tvAbandon.isSelected = true
                    holder.binding.tvJoin.text = "挑戰"
                }
            }
        }
    }

    /**
     * Each call inflates a fresh row through VH's default binding argument.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)
}
