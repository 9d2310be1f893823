/*
 * Builds a looping Lottie loading animation that pads itself and starts playing as soon as it is
 * constructed, so no extra calls are needed after inflation.
 */
package com.f.l.y.common.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.f.l.y.common.R
import com.f.l.y.common.tools.UiHelper

class LoadingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LottieAnimationView(context, attributeSet) {
    init {
        // Pads all four sides equally with 10 dp, converted to pixels.
        UiHelper.dp2px(10f).let { padding ->
            setPadding(padding, padding, padding, padding)
        }
        setAnimation(R.raw.data_loading)
        loop(true)
        playAnimation()
    }
}
