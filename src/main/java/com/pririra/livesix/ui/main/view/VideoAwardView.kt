/*
 * A reward widget with four display states: a login prompt, a 60-second progress countdown,
 * waiting for the reward, and done until tomorrow. The host calls updateState to choose which
 * child views show. It drives the countdown with startTimer, pauseTimer and stopTimer; when the
 * countdown finishes, the widget switches to the waiting state. When a reward arrives,
 * startAnimation plays the Lottie, floats the amount text and then picks the next state. A guide
 * bubble shows at most once per day, using a timestamp stored in SPF.
 */
package com.pririra.livesix.ui.main.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.tools.ext.formatMoney
import com.f.l.y.common.tools.ext.isTimestampToday
import com.live.base.spf.SPF
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutVideoAwardBinding
import com.pririra.livesix.ui.main.api.bean.VideoAwardResponseBean

class VideoAwardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {


    private val binding = LayoutVideoAwardBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Bound to the main looper so the delayed hide touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())


    /**
     * Records when the guide was hidden, so the init check keeps it hidden for the rest of that
     * day.
     */
    private val hideRunnable = Runnable {
        binding.viewGuide.visibility = View.GONE
        SPF.showVideoAwardTimestamp = System.currentTimeMillis()
    }

    init {
        // The guide shows only when the last recorded hide time is not today.
        if (isTimestampToday(SPF.showVideoAwardTimestamp)) {
            binding.viewGuide.visibility = View.GONE
        } else {
            binding.viewGuide.visibility = View.VISIBLE
        }
    }

    fun hideGuideDelay() {
        if (binding.viewGuide.visibility == View.VISIBLE) {
            // The guide disappears three seconds after this call, and only if it is visible when
            // called.
            handler.postDelayed(hideRunnable, 3000)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a pending hide so it cannot run after detach; the timestamp is then not written,
        // so the guide shows again next time.
        handler.removeCallbacks(hideRunnable)
    }

    fun updateLottie(lottieUrl: String) {
        binding.ivLottie.setAnimationFromUrl(lottieUrl)
        // A load failure hides the whole widget, not just the animation.
        binding.ivLottie.setFailureListener {
            visibility = View.GONE
            it.printStackTrace()
        }
    }

    var state: AwardState = AwardState.STATE_NOT_LOGIN
        private set

    /**
     * STATE_NOT_LOGIN：未登录态   背景，图标，文字都有
     *
     * STATE_PROGRESS：进度态    背景，图标，倒计时都有
     *
     * STATE_NOT_RECEIVED：未领取态   图标，文字有，背景无
     *
     * STATE_COMPLETE：完成态    背景，图标，文字都有
     */
    fun updateState(state: AwardState) {
        this.state = state
        // Rewinds the Lottie to its first frame, so every state starts from the same still frame.
        binding.ivLottie.progress = 0f
        when (state) {
            AwardState.STATE_NOT_LOGIN -> {
                binding.viewBg.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
                binding.ivLottie.visibility = View.VISIBLE
                binding.tvText.visibility = View.VISIBLE
                binding.tvText.setText(R.string.tap_login)
                binding.tvText.setBackgroundResource(R.drawable.shape_radius_rounded_fdf7da_e7cf7f)
                binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.color_783f26))
                // The negative bottom margin lets the label overlap the lower edge: -9dp here and
                // in the complete state, -2dp in the waiting state.
                val layoutParams = binding.tvText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = (-9f).dpInt
                binding.tvText.layoutParams = layoutParams

            }

            AwardState.STATE_PROGRESS -> {
                binding.viewBg.visibility = View.VISIBLE
                binding.progress.visibility = View.VISIBLE
                binding.ivLottie.visibility = View.VISIBLE
                binding.tvText.visibility = View.GONE
            }

            AwardState.STATE_NOT_RECEIVED -> {
                // INVISIBLE rather than GONE keeps the background's space, so the layout does not
                // shift.
                binding.viewBg.visibility = View.INVISIBLE
                binding.progress.visibility = View.GONE
                binding.ivLottie.visibility = View.VISIBLE
                binding.tvText.visibility = View.VISIBLE
                binding.tvText.setText(R.string.waiting_for_reward)
                binding.tvText.setBackgroundResource(R.drawable.shape_rounded_ad000000)
                binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.white))
                val layoutParams = binding.tvText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = (-2f).dpInt
                binding.tvText.layoutParams = layoutParams
            }

            AwardState.STATE_COMPLETE -> {
                binding.viewBg.visibility = View.VISIBLE
                binding.progress.visibility = View.GONE
                binding.ivLottie.visibility = View.VISIBLE
                binding.tvText.visibility = View.VISIBLE
                binding.tvText.setText(R.string.tomorrow_receive)
                binding.tvText.setBackgroundResource(R.drawable.shape_rounded_878796)
                binding.tvText.setTextColor(ContextCompat.getColor(context, R.color.white))
                val layoutParams = binding.tvText.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = (-9f).dpInt
                binding.tvText.layoutParams = layoutParams
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * Keeps the remaining time across pauses, so startTimer resumes where it stopped; only
     * stopTimer resets it to 60 seconds.
     */
    private var timeLeftInMillis: Long = TOTAL_MILLIS
    fun startTimer() {
        // Outside the progress state this is a no-op, so the countdown can only run while the
        // progress bar is shown.
        if (state != AwardState.STATE_PROGRESS) return
        // Cancels any earlier timer so two never tick at once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                updateTimer()
            }

            override fun onFinish() {
                // timeLeftInMillis is not reset here; startAnimation resets it through stopTimer
                // before the next round.
                updateState(AwardState.STATE_NOT_RECEIVED)
            }
        }.start()
    }

    fun pauseTimer() {
        countDownTimer?.cancel()
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        timeLeftInMillis = TOTAL_MILLIS
        updateTimer()
    }

    private fun updateTimer() {
        // Integer division truncates; for example, 45,500 ms left gives 45 seconds, so the bar
        // shows 15 of 60.
        val seconds = timeLeftInMillis / 1000
        binding.progress.max = TOTAL_PROGRESS
        binding.progress.progress = (TOTAL_PROGRESS - seconds).toInt()
    }

    fun startAnimation(data: VideoAwardResponseBean) {
        // Resets the countdown and empties the bar before the reward plays.
        stopTimer()
        binding.ivLottie.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}
            // With no next stage the widget shows complete; otherwise it returns to progress. The
            // host must call startTimer again, because this does not start the countdown.
            override fun onAnimationEnd(animation: Animator) {
                if (data.nextRewardStage == null) {
                    updateState(AwardState.STATE_COMPLETE)
                } else {
                    updateState(AwardState.STATE_PROGRESS)
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        binding.ivLottie.playAnimation()
        startTextAnimation(data)
    }

    private fun startTextAnimation(data: VideoAwardResponseBean) {
        val rewardStage = data.rewardStage
        // Type 0 gets the diamond suffix, type 1 the yuan suffix, and any other or missing type
        // gets no suffix.
        val text = when (rewardStage?.rewardType) {
            0 -> context.getString(R.string.diamond)
            1 -> context.getString(R.string.yuan)
            else -> ""
        }

        // For example, a reward formatted as 10 with type 0 shows as "+10" followed by the diamond
        // string.
        binding.tvMoney.text =
            "+${data.rewardStage?.reward.formatMoney()}$text"
        // Over 800 ms the amount rises 20dp while fading in.
        val translationAnimator = ObjectAnimator.ofFloat(binding.tvMoney, "translationY", 0f, -20f.dp)
        val alphaAnimator = ObjectAnimator.ofFloat(binding.tvMoney, "alpha", 0f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translationAnimator, alphaAnimator)
        animatorSet.setDuration(800)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Snaps back to transparent at the origin, so the next reward animates from the
                // same start.
                binding.tvMoney.alpha = 0f
                binding.tvMoney.translationY = 0f
            }
        })
        animatorSet.start()
    }

    enum class AwardState {
        STATE_NOT_LOGIN,
        STATE_PROGRESS,
        STATE_NOT_RECEIVED,
        STATE_COMPLETE
    }

    companion object {
        /**
         * Sixty seconds of countdown matches sixty progress units, so each unit is one elapsed
         * second.
         */
        private const val TOTAL_MILLIS = 60000L // 60秒
        private const val TOTAL_PROGRESS = 60  // 60秒
    }
}
