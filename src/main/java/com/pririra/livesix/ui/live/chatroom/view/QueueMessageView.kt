/*
 * Plays live-room messages one at a time as text that scrolls right to left across a full screen
 * width. onReceivedRollingOnceMessage queues each message and starts it only when no animation is
 * running and none is waiting for layout. startRolling turns the message into styled text and
 * shows it, then waits for the text view's layout to build a linear translationX animation. When
 * that animation ends, its handler hides the view, resets the offset and starts the next queued
 * message in arrival order. Touches on the root are swallowed while rolling, and the animator is
 * cancelled when the view leaves the window.
 */
package com.pririra.livesix.ui.live.chatroom.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.HorizontalScrollView
import androidx.core.view.updateLayoutParams

import com.f.l.y.common.tools.ScreenUtils
import com.pririra.livesix.databinding.LayoutQueueMessagesBinding
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.MessageSpannableBuilder

/**
 * 类似跑马灯的消息组件，每个时间只能播一个，播放完后自动播放队列中的下一条
 */
class QueueMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {


    /**
     * Passing this as the parent attaches the inflated layout directly to the scroll view.
     */
    internal val binding = LayoutQueueMessagesBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Replaced inside each startRolling post block, so it always refers to the newest animation.
     */
    private var animator: ObjectAnimator? = null

    // 已提交但尚未创建动画的消息标记
    private var isRollingPending = false

    // 外部传入的消息，若未消费，则会存入这个队列
    internal val queue = ArrayDeque<LiveMessageModel>()

    // 播放速度
    private var speed = 150F

    init {
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)

    }

    fun onReceivedRollingOnceMessage(message: LiveMessageModel) {
        queue.add(message)
        // The animator is kept after it finishes, so isRunning (not null) and the pending flag decide
        // whether this message plays now or waits in the queue for onAnimationEnd to pull it.
        if (!isRollingPending && animator?.isRunning != true) {
            // Taking from the head keeps arrival order even if older messages are still waiting.
            val first = queue.removeFirstOrNull()
            first ?: return
            startRolling(first)
        }
    }

    private fun startRolling(message: LiveMessageModel) {
        // 消费本次消息，禁止手动滚动
        binding.root.setOnTouchListener { _, _ -> true }
        // The screen width is both the strip's width and the distance the text starts right of its
        // resting place.
        val screenWidth = ScreenUtils.screenWidth

        // 设定初始宽度
        binding.viewRollingOnce.updateLayoutParams { width = screenWidth }

        // 解析消息内容
        val parser = MessageSpannableBuilder.createParserForLiveTip(context, "#FFFFFF")
        val result = parser.parse(message)
        // A message that parses to nothing hides the whole strip instead of animating empty text.
        if (result.isEmpty()) {
            binding.root.visibility = GONE
            return
        } else {
            binding.root.visibility = VISIBLE
            binding.tvRollingOnce.text = parser.parse(message)
        }

        // 等 textView 完成布局后开始播放动画
        isRollingPending = true
        // The post block runs after the pending layout pass, so the text width is measured;
        // isRollingPending covers this gap so a second message cannot start meanwhile.
        binding.tvRollingOnce.post {
            isRollingPending = false
            val messageWidth = binding.tvRollingOnce.width
            // 计算滚动距离
            val translationX = screenWidth + messageWidth.toFloat()
            animator = ObjectAnimator.ofFloat(binding.tvRollingOnce, "translationX", 0F, -translationX)
            animator?.interpolator = LinearInterpolator()
            // Speed is in pixels per second, so 2000 px at 150 gives 13333 ms, and longer messages
            // roll for longer.
            animator?.duration = (translationX / speed * 1000).toLong()
            animator?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // 播放完毕，隐藏 view，继续播放队列中的消息
                    binding.root.visibility = GONE
                    binding.tvRollingOnce.translationX = 0F
                    // Chains playback: each finished animation starts the next queued message, if
                    // there is one.
                    queue.removeFirstOrNull()?.let(::startRolling)
                }

            })
            animator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }
}
