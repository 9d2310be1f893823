/*
 * Two-step overlay guide that cuts a highlighted rectangle into hollowView near the bottom of the
 * screen. show() resets currentStep to 0, the next button advances it, and updateStep() turns the
 * step into visibilities, image padding and the cut-out rectangle. The rectangle is measured from
 * this view's own height, which is zero before layout, so show() places it correctly only after
 * the view is laid out.
 */
package com.pririra.livesix.view.guide.record

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDp
import com.pririra.livesix.databinding.LayoutGuideRecordBinding

class RecordGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    private val binding: LayoutGuideRecordBinding

    private var currentStep = 0

    init {
        binding = LayoutGuideRecordBinding.inflate(LayoutInflater.from(context), this)
        // An empty listener still makes the overlay clickable, so taps on it are consumed instead
        // of reaching views underneath.
        setOnClickListener {

        }
        binding.tvGuideNext.setOnClickListener {
            // Capped at 2, which updateStep() hides via its else branch; the next button is hidden
            // on step 1, so only 0 to 1 happens here.
            if (currentStep < 2) {
                currentStep++
                updateStep()
            }
        }
        binding.tvGuideClose.setOnClickListener {
            visibility = GONE
        }
    }

    fun show() {
        currentStep = 0
        updateStep()
    }

    private fun updateStep() {
        when (currentStep) {
            0 -> {
                visibility = VISIBLE
                binding.ivGuideVideo.visibility = VISIBLE
                binding.ivGuideLive.visibility = GONE
                binding.tvGuideNext.visibility = VISIBLE
                binding.tvGuideClose.visibility = VISIBLE
                val rectWidth = getDp(100f)
                val rectHeight = getDp(56f)

                // The cut-out is rectWidth square, centred horizontally, with its bottom
                // rectHeight above this view's bottom; e.g. height 2000 with getDp giving 3x puts
                // bottom at 1832 and top at 1532.
                val rectLeft = (ScreenUtils.screenWidth - rectWidth) / 2
                val rectBottom = height - rectHeight
                val rectTop = rectBottom - rectWidth
                // Bottom padding equals rectWidth + rectHeight, the distance from the view's
                // bottom to the cut-out's top, so the image content ends just above it.
                binding.ivGuideVideo.setPadding(
                    binding.ivGuideVideo.paddingLeft,
                    binding.ivGuideVideo.paddingTop,
                    binding.ivGuideVideo.paddingRight,
                    (rectWidth + rectHeight).toInt()
                )
                binding.hollowView.updateRect(
                    RectF(
                        rectLeft,
                        rectTop,
                        rectLeft + rectWidth,
                        rectBottom
                    )
                )
            }
            1 -> {
                visibility = VISIBLE
                binding.ivGuideVideo.visibility = GONE
                binding.ivGuideLive.visibility = VISIBLE
                binding.tvGuideNext.visibility = GONE
                binding.tvGuideClose.visibility = VISIBLE
                val rectWidth = getDp(84f)
                val rectHeight = getDp(60f)

                // Left edge sits 153 getDp units (50+36+50+17) left of screen centre; e.g.
                // screenWidth 1080 with getDp giving 3x yields 540 - 459 = 81.
                val rectLeft =
                    (ScreenUtils.screenWidth / 2 - getDp(50f) - getDp(36f) - getDp(50f) - getDp(
                        17f
                    ))
                val rectBottom = height - rectHeight
                val rectTop = rectBottom - rectWidth
                binding.ivGuideLive.setPadding(
                    binding.ivGuideLive.paddingLeft,
                    binding.ivGuideLive.paddingTop,
                    binding.ivGuideLive.paddingRight,
                    (rectWidth + rectHeight).toInt()
                )
                binding.hollowView.updateRect(
                    RectF(
                        rectLeft,
                        rectTop,
                        rectLeft + rectWidth,
                        rectBottom
                    )
                )
            }
            else -> {
                visibility = GONE
            }
        }
    }
}
