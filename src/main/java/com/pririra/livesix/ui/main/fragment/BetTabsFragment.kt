/*
 * Shows two clickable entries that each open HallOfFameActivity from the current context, passing
 * 1 for llMo and 2 for llHk; it loads no data and observes nothing.
 */
package com.pririra.livesix.ui.main.fragment

import com.f.l.y.base.ui.BaseFragment
import com.pririra.livesix.databinding.FragmentBetTabsBinding
import com.pririra.livesix.ui.guess.fame.HallOfFameActivity

class BetTabsFragment : BaseFragment<FragmentBetTabsBinding>() {

    override fun initView() {
        binding.llMo.setOnClickListener {
            HallOfFameActivity.open(requireContext(), 1)
        }

        binding.llHk.setOnClickListener {
            HallOfFameActivity.open(requireContext(), 2)
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }
}
