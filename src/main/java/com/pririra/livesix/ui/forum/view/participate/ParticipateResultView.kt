/*
 * Shows the outcome of one contest entry. setData builds a title from the issue number and play
 * type, and hands the entry's detail list to a ParticipateAdapter that is bound to the inner list.
 * It then shows or hides the coin row and award description according to the status. The binding
 * and adapter are created once at construction, so setData can be called again on the same view
 * with new data.
 */
package com.pririra.livesix.ui.forum.view.participate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewParticipateBinding
import com.pririra.livesix.ui.forum.api.bean.ForumDetailBean

class ParticipateResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Inflated with this view as the parent, so the layout's children sit inside this
     * ConstraintLayout from construction on.
     */
    private val binding = ViewParticipateBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = ParticipateAdapter()

    init {
        // The adapter is attached only here; setData just submits a new list to it.
        binding.tvCompeteDetailList.adapter = adapter
    }

    fun setData(status: Int?, period: Int?, compete: ForumDetailBean.CompeteBean) {
        // A null or zero period gives an empty issue argument. For example, period 12 formats the
        // issue string with "12", while 0 formats it with "". The three parts are joined with
        // single spaces.
        binding.tvCompeteTitle.text = context.getString(R.string.contest_post) + " " +
                context.getString(R.string.issue_number_without_blank, if (period != null && period != 0) period.toString() else "") + " " +
                compete.playTypeName
        adapter.submitList(compete.competeDetailList)
        when (status) {
            // STATUS_NOT_OPEN and STATUS_FAIL both use color_4B4B55 for the gift text; only
            // STATUS_WIN uses color_d96e0a and a coin count.
            ForumDetailBean.STATUS_NOT_OPEN -> {
                binding.llCompeteCoin.visibility = View.VISIBLE
                binding.tvCompeteGift.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4B4B55
                    )
                )
                binding.tvCompeteGift.text = context.getString(R.string.no_prizes_awarded)
                binding.tvAwardDescription.visibility = View.GONE
            }
            ForumDetailBean.STATUS_WIN -> {
                binding.llCompeteCoin.visibility = View.VISIBLE
                binding.tvCompeteGift.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_d96e0a
                    )
                )
                // A missing awardCoin is formatted as 0 coins.
                binding.tvCompeteGift.text = context.getString(
                    R.string.gain_count_gold_coins,
                    compete.awardCoin ?: 0
                )
                binding.tvAwardDescription.visibility = View.VISIBLE
                binding.tvAwardDescription.text = compete.awardDescription
            }
            ForumDetailBean.STATUS_FAIL -> {
                binding.llCompeteCoin.visibility = View.VISIBLE
                binding.tvCompeteGift.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4B4B55
                    )
                )
                binding.tvCompeteGift.text = context.getString(R.string.no_winning)
                binding.tvAwardDescription.visibility = View.VISIBLE
                binding.tvAwardDescription.text = compete.awardDescription
            }
            else -> {
                // A null or unrecognised status hides both the coin row and the award description.
                binding.llCompeteCoin.visibility = View.GONE
                binding.tvAwardDescription.visibility = View.GONE
            }
        }
    }

}
