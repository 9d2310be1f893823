/*
 * Fills a row of seven text slots with one option category taken from each OpenCodeBean. TYPE
 * chooses the category, and each category list is rendered through toSpannableString with "/" as
 * its argument.
 */
package com.pririra.livesix.ui.marksix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pririra.livesix.databinding.ItemMarkSixBallOptionBinding
import com.pririra.livesix.ui.marksix.bean.ColorValue
import com.pririra.livesix.ui.marksix.bean.OpenCodeBean
import com.pririra.livesix.ui.marksix.bean.toSpannableString

class BallOptionRowView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
) : LinearLayout(context, attribute) {
    private var binding: ItemMarkSixBallOptionBinding = ItemMarkSixBallOptionBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    enum class TYPE {
        sxwx, bsdx, dshds, jqyszhds
    }

    /**
     * Entry i goes to slot i+1, and entries past the seventh are dropped. A null list changes
     * nothing, and slots with no matching entry keep their earlier text. A null category list
     * yields null text for its slot.
     */
    fun setList(type: TYPE, openCodeList: List<OpenCodeBean>?) {
        openCodeList?.forEachIndexed { index, lotteryBean ->
            val ssb = getColorValue(type, lotteryBean)?.toSpannableString("/")
            when (index) {
                0 -> binding.tvBall1.text = ssb
                1 -> binding.tvBall2.text = ssb
                2 -> binding.tvBall3.text = ssb
                3 -> binding.tvBall4.text = ssb
                4 -> binding.tvBall5.text = ssb
                5 -> binding.tvBall6.text = ssb
                6 -> binding.tvBall7.text = ssb
                else -> {}
            }
        }
    }

    /**
     * The when is exhaustive over TYPE, so adding a constant requires adding a branch here.
     */
    private fun getColorValue(type: TYPE, openCodeBean: OpenCodeBean): List<ColorValue>? {
        return when (type) {
            TYPE.sxwx -> openCodeBean.sxwx
            TYPE.bsdx -> openCodeBean.bsdx
            TYPE.dshds -> openCodeBean.dshds
            TYPE.jqyszhds -> openCodeBean.jqyszhds
        }
    }
}
