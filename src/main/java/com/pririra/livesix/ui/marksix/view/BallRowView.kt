/*
 * Shows up to seven drawn balls in one row. Each slot takes its image from the bean's
 * getBackgroundResId and its label from num. The layout is inflated straight into this
 * LinearLayout, and setBallList is the only way data reaches it.
 */
package com.pririra.livesix.ui.marksix.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.pririra.livesix.databinding.ItemMarkSixBallBinding
import com.pririra.livesix.ui.marksix.bean.OpenCodeBean

class BallRowView @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
) : LinearLayout(context, attribute) {
    private var binding: ItemMarkSixBallBinding = ItemMarkSixBallBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Bean i fills ivBall(i+1) and tvBall(i+1), so with a list of eight the eighth bean is not
     * shown. A null list returns without touching the views. With a shorter list, the later slots
     * keep whatever they showed before.
     */
    fun setBallList(openCodeList: List<OpenCodeBean>?) {
        openCodeList?.forEachIndexed { index, lotteryBean ->
            val ball = lotteryBean.getBackgroundResId()
            when (index) {
                0 -> {
                    binding.ivBall1.setImageResource(ball)
                    binding.tvBall1.text = lotteryBean.num
                }

                1 -> {
                    binding.ivBall2.setImageResource(ball)
                    binding.tvBall2.text = lotteryBean.num
                }

                2 -> {
                    binding.ivBall3.setImageResource(ball)
                    binding.tvBall3.text = lotteryBean.num
                }

                3 -> {
                    binding.ivBall4.setImageResource(ball)
                    binding.tvBall4.text = lotteryBean.num
                }

                4 -> {
                    binding.ivBall5.setImageResource(ball)
                    binding.tvBall5.text = lotteryBean.num
                }

                5 -> {
                    binding.ivBall6.setImageResource(ball)
                    binding.tvBall6.text = lotteryBean.num
                }

                6 -> {
                    binding.ivBall7.setImageResource(ball)
                    binding.tvBall7.text = lotteryBean.num
                }

                else -> {}
            }
        }
    }
}
