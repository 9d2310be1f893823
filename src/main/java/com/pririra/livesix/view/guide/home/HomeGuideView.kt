/*
 * Shows a full-screen guide overlay that cuts a hollow highlight over one of six equal slots along
 * the bottom of the screen, with a matching guide image above it. currentStep is the only state.
 * show() and showAiGuide() set it, and the next and close buttons move it. updateStep() turns it
 * into visibility, layout params, padding and the hollowView rectangle. Steps 0 and 1 move forward
 * with next; step 2 either ends the guide or, with SPF.aiSwitch on, hands over to step 3.
 */
package com.pririra.livesix.view.guide.home

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.live.base.spf.SPF
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.dpInt
import com.pririra.livesix.databinding.LayoutGuideHomeBinding
import androidx.constraintlayout.widget.ConstraintLayout

class HomeGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val itemHeight = 63f.dp            // item高度
    private val itemMarginH = 6f.dp            // 两边间隔
    private val itemMarginBottom = 3f.dp       // 底部间隔

    private val binding: LayoutGuideHomeBinding = LayoutGuideHomeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Step index from 0 to 3. It starts at 2, so next does nothing until a lower step is set.
     */
    private var currentStep = 2

    init {
        // An empty listener makes the overlay clickable, so taps on it are consumed rather than
        // reaching views underneath.
        setOnClickListener { }
        binding.tvGuideNext.setOnClickListener {
            // Next only advances from steps 0 and 1. Steps 2 and 3 hide the next button anyway.
            if (currentStep < 2) {
                currentStep++
                updateStep()
            }
        }
        binding.tvGuideClose.setOnClickListener {
            // Only from step 2 with SPF.aiSwitch on does close chain into the AI guide and record
            // it in SPF.isShownGuideAI. Every other close hides the overlay.
            if (currentStep == 2 && SPF.aiSwitch) {
                showAiGuide()
                SPF.isShownGuideAI = true
            } else {
                visibility = GONE
            }
        }
    }

    /**
     * 首页大咖秀引导
     */
    fun show() {
        currentStep = 2
        updateStep()
    }

    /**
     * AI大咖秀引导
     */
    fun showAiGuide() {
        currentStep = 3
        updateStep()
    }

    private fun updateStep() {
        // Six slots share the screen width after a margin on both sides of each, so 12 margins
        // come off first. For a 360dp screen this gives (360 - 72) / 6 = 48dp per slot.
        val itemWidth = (ScreenUtils.screenWidth - itemMarginH * 6 * 2) / 6f
        when (currentStep) {
            // 短视频
            0 -> {
                visibility = VISIBLE
                binding.ivGuideVideo.isVisible = true
                binding.ivGuideLive.isVisible = false
                binding.ivGuideFame.isVisible = false
                binding.tvGuideNext.isVisible = true
                binding.tvGuideClose.isVisible = true

                // Slot i starts at (2i + 1) margins plus i widths: slot 0 here, slot 1 at 3
                // margins plus 1 width, slot 2 at 5 plus 2, slot 4 at 9 plus 4. The bottom comes
                // from this view's current height, so the rectangle is in this view's coordinates.
                val left = itemMarginH
                val bottom = height - itemMarginBottom
                // Bottom padding of one slot height plus the bottom gap lifts the guide image
                // above the highlighted slot.
                binding.ivGuideVideo.setPadding(binding.ivGuideVideo.paddingLeft, binding.ivGuideVideo.paddingTop, binding.ivGuideVideo.paddingRight, (itemHeight + itemMarginBottom).toInt())
                binding.hollowView.updateRect(RectF(left, bottom - itemHeight, left + itemWidth, bottom))
            }
            // 视频连麦
            1 -> {
                visibility = VISIBLE
                binding.ivGuideVideo.isVisible = false
                binding.ivGuideLive.isVisible = true
                binding.ivGuideFame.isVisible = false
                binding.ivGuideAi.isVisible = false
                binding.tvGuideNext.isVisible = true
                binding.tvGuideClose.isVisible = true

                val left = itemMarginH * 3 + itemWidth
                val bottom = height - itemMarginBottom
                binding.ivGuideLive.setPadding(binding.ivGuideLive.paddingLeft, binding.ivGuideLive.paddingTop, binding.ivGuideLive.paddingRight, (itemHeight + itemMarginBottom).toInt())
                binding.hollowView.updateRect(RectF(left, bottom - itemHeight, left + itemWidth, bottom))
            }
            // 大咖秀
            2 -> {
                visibility = VISIBLE
                binding.ivGuideVideo.isVisible = false
                binding.ivGuideLive.isVisible = false
                binding.ivGuideFame.isVisible = true
                binding.ivGuideAi.isVisible = false
                binding.tvGuideNext.isVisible = false
                binding.tvGuideClose.isVisible = true

                val left = itemMarginH * 5 + itemWidth * 2
                val bottom = height - itemMarginBottom
                val layoutParams = binding.ivGuideFame.layoutParams as MarginLayoutParams
                // The start margin is 2.5 slot widths less 12.5dp. With 48dp slots that is 120 -
                // 12.5 = 107.5dp before truncation to int.
                layoutParams.marginStart = (itemWidth * 2.5).toInt() - 12.5f.dpInt
                binding.ivGuideFame.layoutParams = layoutParams
                binding.ivGuideFame.setPadding(binding.ivGuideFame.paddingLeft, binding.ivGuideFame.paddingTop, binding.ivGuideFame.paddingRight, (itemHeight + itemMarginBottom).toInt())
                binding.hollowView.updateRect(RectF(left, bottom - itemHeight, left + itemWidth, bottom))
            }
            // AI大咖秀
            3 -> {
                visibility = VISIBLE
                binding.ivGuideVideo.isVisible = false
                binding.ivGuideLive.isVisible = false
                binding.ivGuideFame.isVisible = false
                binding.ivGuideAi.isVisible = true
                binding.tvGuideNext.isVisible = false
                binding.tvGuideClose.isVisible = true

                // With 48dp slots, slot 4 starts at 54 + 192 = 246dp. The round rect is widened by
                // half of (itemHeight - itemWidth) on each side, 7.5dp here, giving a 63dp square
                // from 238.5 to 301.5dp.
                val left = itemMarginH * 9 + itemWidth * 4
                val bottom = height - itemMarginBottom
                val layoutParams = binding.ivGuideAi.layoutParams as MarginLayoutParams
                // The end margin is 1.5 slot widths less 80dp, which is 72 - 80 = -8dp with 48dp
                // slots.
                layoutParams.marginEnd = (itemWidth * 1.5).toInt() - 80f.dpInt
                binding.ivGuideAi.layoutParams = layoutParams
                binding.ivGuideAi.setPadding(binding.ivGuideAi.paddingLeft, binding.ivGuideAi.paddingTop, binding.ivGuideAi.paddingRight, (itemHeight + itemMarginBottom).toInt())
                // 使用圆角矩形可以控制弧度
                binding.hollowView.updateRoundRect(RectF(left - (itemHeight - itemWidth) / 2, bottom - itemHeight, left + itemWidth + (itemHeight - itemWidth) / 2, bottom))
            }

            else -> visibility = GONE
        }
    }
}
