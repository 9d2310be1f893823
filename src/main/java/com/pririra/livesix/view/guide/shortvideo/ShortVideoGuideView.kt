/*
 * Full-screen dimmed overlay guide: init inflates the layout, sets a translucent ARGB black
 * background and swallows taps, and show() makes it visible, wires the final close button to hide
 * it and moves the publish-video image below the status bar.
 */
package com.pririra.livesix.view.guide.shortvideo

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.f.l.y.common.tools.getDpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.databinding.LayoutGuideShortVideoBinding

class ShortVideoGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding: LayoutGuideShortVideoBinding

    init {
        binding = LayoutGuideShortVideoBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(Color.parseColor("#B3000000"))
        setOnClickListener {}
    }

    fun show() {
        visibility = VISIBLE
        binding.tvGuideCloseFinal.setOnClickListener {
            visibility = GONE
        }
        // Top padding is the status bar height plus getDpInt(2f), recomputed on every show() while
        // keeping the other paddings.
        binding.ivGuidePublishVideo.setPadding(binding.ivGuidePublishVideo.paddingLeft, ImmersionBar.getStatusBarHeight(context) + getDpInt(2f), binding.ivGuidePublishVideo.paddingRight, binding.ivGuidePublishVideo.paddingBottom)
    }
}
