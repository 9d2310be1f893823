/*
 * Slides or fades a given view in and out through its ViewPropertyAnimator, pairing each motion
 * with a visibility change. Show methods set the view VISIBLE when the animation starts and run it
 * back to zero offset and full opacity. Dismiss methods run it to the caller's offset and zero
 * opacity and set it GONE only when the animation ends. Slides take 200 ms and pure fades 100 ms.
 * No state is kept, so any view can go to any method.
 */
package com.pririra.livesix.play.view

import android.animation.Animator
import android.view.View

class ControlViewAnimate{

    //显示下部布局控制View
    fun showControlViewTranslateY(view :View){
        // Animates from whatever translation and alpha the view has now, so it undoes the offset
        // left by dismissControlViewTranslateY.
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    // Set visible at the start rather than the end, so the view is drawn while it
                    // slides and fades in.
                    view.visibility = View.VISIBLE
                }

            })
            .start()
    }

    //不显示下部布局控制View
    fun dismissControlViewTranslateY(view :View, translateY : Float){
        // translateY is the end offset in pixels; a positive value moves the view down.
        view.animate()
        .translationY(translateY)
        .alpha(0f)
        .setDuration(200)
        .setListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Set GONE after the fade rather than left at alpha 0, so the view takes no layout
                // space and receives no touches.
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        .start()
    }

    fun showControlViewTranslateX(view :View){
        view.animate()
            .translationX(0f)
            .alpha(1f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

            })
            .start()
    }

    /**
     * Horizontal counterpart of dismissControlViewTranslateY; a positive translateX ends the view
     * to the right of its place.
     */
    fun dismissControlViewTranslateX(view :View,translateX: Float){
        view.animate()
            .translationX(translateX)
            .alpha(0f)
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            .start()
    }

    /**
     * Changes only alpha, so any translation left by the slide methods stays as it is.
     */
    fun dismissAlpha(view :View){
        view.animate()
            .setDuration(100)
            .alpha(0f)
            .setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            .start()
    }

    /**
     * Runs from the current alpha to 1 and leaves translation untouched, so a view moved away by a
     * dismiss slide method stays away even though it becomes visible.
     */
    fun showAlpha(view :View){
        view.animate()
            .setDuration(100)
            .alpha(1f)
            .setListener(object : Animator.AnimatorListener{
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

            })
            .start()
    }
}
