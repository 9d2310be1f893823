package com.f.l.y.common.tools

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Shows the view and fades it in from transparent.
 */
fun View.showAlphaInAnimation(duration: Long = 300) {
    animate().cancel()
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(duration).setListener(null).start()
}

@JvmName("showAlphaInAnimationOf")
fun showAlphaInAnimation(view: View, duration: Long = 300) = view.showAlphaInAnimation(duration)

/**
 * Fades the view out, then hides it (GONE, alpha back to 1) and runs [remove]. A fade cancelled
 * half way leaves the view visible at full alpha, and [remove] does not run.
 */
fun View.showAlphaOutAnimation(duration: Long = 300, remove: (() -> Unit)? = null) {
    animate().cancel()
    animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            animate().setListener(null)
            alpha = 1f
            if (cancelled) return
            visibility = View.GONE
            remove?.invoke()
        }
    }).start()
}

@JvmName("showAlphaOutAnimationOf")
fun showAlphaOutAnimation(view: View, duration: Long = 300, remove: (() -> Unit)? = null) =
    view.showAlphaOutAnimation(duration, remove)

/**
 * The red envelope pops up: it shows, grows from 30% with a slight overshoot and fades in.
 */
fun View.showRedVisibleAnim(duration: Long = 400) {
    visibility = View.VISIBLE
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 0.3f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.3f, 1f),
        PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
    ).apply {
        this.duration = duration
        interpolator = OvershootInterpolator()
    }.start()
}

@JvmName("showRedVisibleAnimOf")
fun showRedVisibleAnim(view: View, duration: Long = 400) = view.showRedVisibleAnim(duration)

/**
 * A short pulse for a changed count (e.g. the gift number): the text grows to 1.5 times its size
 * and back.
 */
fun View.showTextSizeScale(duration: Long = 300) {
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.5f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.5f, 1f)
    ).setDuration(duration).start()
}
