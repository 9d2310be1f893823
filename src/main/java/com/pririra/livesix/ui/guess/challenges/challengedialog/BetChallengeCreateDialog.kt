/*
 * Shows a bottom sheet where the user picks a period, then a difficulty within that period, then a
 * level within that difficulty, from a config bean passed in the arguments. Three adapters show
 * the nested lists. The selection is stored in the isSelected flags of the bean objects
 * themselves. So each click moves the selection of the lists below it back to their first entry
 * and refreshes the award text from the chosen level's bonus. Join hands the whole period list,
 * flags included, to onJoinClickListener and then dismisses the sheet.
 */
package com.pririra.livesix.ui.guess.challenges.challengedialog

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.databinding.DialogBetchallengeCreateBinding
import com.pririra.livesix.ui.guess.api.bean.BetChallengeCreateConfigResponseBean

class BetChallengeCreateDialog :
    BaseBottomSheetDialogFragment<DialogBetchallengeCreateBinding>() {

    /**
     * Read lazily from the arguments set by instance(); if it is null or not a
     * BetChallengeCreateConfigResponseBean, onViewCreated dismisses the sheet.
     */
    private val configBean by lazy {
        arguments?.getSerializable(KEY_CONFIG_BEAN)
    }
    /**
     * Receives the full period list, not a single choice; the caller finds the choice by following
     * the isSelected flags down through period, difficulty and level.
     */
    var onJoinClickListener: (period: List<BetChallengeCreateConfigResponseBean.Period>) -> Unit =
        {}

    init {
        isDraggable = false
    }

    /**
     * Clicking a period selects its first difficulty and that difficulty's first level. A period
     * without difficulties is ignored. If the first difficulty has no levels, the handler stops
     * after showing the difficulties, and the period highlight does not move.
     */
    private val periodAdapter = ChallengePeriodAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val difficulties = items[position].difficulties
            if (difficulties.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            difficulties.forEachIndexed { index, difficulty ->
                difficulty.isSelected = index == 0
            }
            difficultiesAdapter.submitList(difficulties)
            val levels = difficulties.first().levels
            if (levels.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            levels.forEachIndexed { index, level ->
                level.isSelected = index == 0
            }
            levelsAdapter.submitList(levels)
            // A level with bonus 50 shows the string formatted with 50; a null bonus shows 0.
            binding.tvAward.text = getString(R.string.bonus_can_be_obtained, levels.first().bonus ?: 0)
            items.forEachIndexed { index, period ->
                period.isSelected = index == position
            }
            // A full refresh is used because both the previously selected row and the newly
            // selected row change.
            notifyDataSetChanged()
        }
    }
    /**
     * The same step one level down: the clicked difficulty's first level becomes selected and its
     * bonus is shown. A difficulty without levels is ignored.
     */
    private val difficultiesAdapter = ChallengeDifficultiesAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val levels = items[position].levels
            if (levels.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            levels.forEachIndexed { index, level ->
                level.isSelected = index == 0
            }
            levelsAdapter.submitList(levels)
            binding.tvAward.text = getString(R.string.bonus_can_be_obtained, levels.first().bonus ?: 0)
            items.forEachIndexed { index, difficulty ->
                difficulty.isSelected = index == position
            }
            notifyDataSetChanged()
        }
    }
    /**
     * This is the last list, so a click only moves the level highlight and updates the award text.
     */
    private val levelsAdapter = ChallengeLevelsAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            val item = items[position]
            binding.tvAward.text = getString(R.string.bonus_can_be_obtained, item.bonus ?: 0)
            items.forEachIndexed { index, level ->
                level.isSelected = index == position
            }
            notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvJoin.setOnClickListener {
            onJoinClickListener(periodAdapter.items)
            dismiss()
        }

        binding.rvPeriod.adapter = periodAdapter
        binding.rvDifficulties.adapter = difficultiesAdapter
        binding.rvLevel.adapter = levelsAdapter
        binding.tvAward.isSelected = true
        if (configBean !is BetChallengeCreateConfigResponseBean) {
            dismiss()
            return
        }
        // The casts are repeated because configBean is a lazy delegated property, and Kotlin
        // cannot smart-cast those.
        val periods = (configBean as BetChallengeCreateConfigResponseBean).periods
        if (periods.isNullOrEmpty()) {
            dismiss()
            return
        }
        binding.tvTitle.text = (configBean as BetChallengeCreateConfigResponseBean).betTypeName
        binding.tvRule.setOnClickListener {
            val rule = (configBean as BetChallengeCreateConfigResponseBean).ruleLink
            if (rule.isNullOrEmpty()) {
                return@setOnClickListener
            }
            WebViewActivity.startActivity(requireContext(), rule)
        }
        // The start state matches a click on the first period: the first period, its first
        // difficulty and that difficulty's first level are selected. An empty list anywhere on
        // this path closes the sheet.
        periods.first().isSelected = true
        periodAdapter.submitList(periods)

        val difficulties = periods.first().difficulties
        if (difficulties.isNullOrEmpty()) {
            dismiss()
            return
        }
        difficulties.first().isSelected = true
        difficultiesAdapter.submitList(difficulties)

        val levels = difficulties.first().levels
        if (levels.isNullOrEmpty()) {
            dismiss()
            return
        }
        levels.first().isSelected = true
        levelsAdapter.submitList(levels)
        binding.tvAward.text = getString(R.string.bonus_can_be_obtained, levels.first().bonus ?: 0)
    }

    companion object {
        private const val KEY_CONFIG_BEAN = "KEY_CONFIG_BEAN"

        /**
         * Stores the bean in the arguments so it comes back after the fragment is recreated;
         * configBean reads it back with getSerializable.
         */
        fun instance(
            bean: BetChallengeCreateConfigResponseBean
        ): BetChallengeCreateDialog {
            return BetChallengeCreateDialog().apply {
                arguments = bundleOf(
                    KEY_CONFIG_BEAN to bean
                )
            }
        }
    }
}
