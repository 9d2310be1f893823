/*
 * Hosts two tabs of draw results, amResult and hkResult, and renders each one in its own
 * HomeMarkSixResultContentView. setData writes both tab headers with the open date as MM月dd日 and
 * resets the llMo tab to selected. It then wires click listeners that swap the selected states and
 * which content frame is visible, and fills both content views with region types 1 and 2.
 */
package com.pririra.livesix.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewHomeResultBinding
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean

class HomeMarkSixResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = ViewHomeResultBinding.inflate(LayoutInflater.from(context), this)
    private var bean: HomeLotteryResultResponseBean? = null

    fun setData(bean: HomeLotteryResultResponseBean?) {
        this.bean = bean
        // An absent result or openTime passes an empty string as the date argument of
        // date_lottery_draw.
        binding.tvMoTitleTime.text =
            context.getString(R.string.date_lottery_draw,
                bean?.amResult?.openTime?.let { it.getFormatDate("MM月dd日") } ?: "")
        binding.tvHkTitleTime.text =
            context.getString(R.string.date_lottery_draw,
                bean?.hkResult?.openTime?.let { it.getFormatDate("MM月dd日") } ?: "")

        // Each setData call resets the selection to the llMo tab, setting isSelected on the
        // container and both of its texts together so all three share the tab's state.
        binding.llMo.isSelected = true
        binding.tvMoTitle.isSelected = true
        binding.tvMoTitleTime.isSelected = true
        binding.llHk.isSelected = false
        binding.tvHkTitle.isSelected = false
        binding.tvHkTitleTime.isSelected = false
        binding.flMoContent.visibility = VISIBLE
        binding.flHkContent.visibility = GONE

        binding.llMo.setOnClickListener {
            binding.llMo.isSelected = true
            binding.tvMoTitle.isSelected = true
            binding.tvMoTitleTime.isSelected = true
            binding.llHk.isSelected = false
            binding.tvHkTitle.isSelected = false
            binding.tvHkTitleTime.isSelected = false
            binding.flMoContent.visibility = VISIBLE
            binding.flHkContent.visibility = GONE
        }
        // Switching tabs only toggles visibility; both content views stay filled and keep their
        // own countdown timers running, because GONE does not detach them.
        binding.llHk.setOnClickListener {
            binding.llMo.isSelected = false
            binding.tvMoTitle.isSelected = false
            binding.tvMoTitleTime.isSelected = false
            binding.llHk.isSelected = true
            binding.tvHkTitle.isSelected = true
            binding.tvHkTitleTime.isSelected = true
            binding.flMoContent.visibility = GONE
            binding.flHkContent.visibility = VISIBLE
        }

        // Region type 1 pairs with amResult and 2 with hkResult, and the content view passes that
        // type on to HomeResultHistoryActivity from its more button.
        binding.flMoContent.setContent(1, bean?.amResult)
        binding.flHkContent.setContent(2, bean?.hkResult)
    }
}
