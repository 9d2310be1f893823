/*
 * A video player view that wraps an inner player view, a seek bar, a touch surface, volume panels
 * and a speed picker, all reached through one inflated layout binding. Once attached to a window
 * it wires player state and progress callbacks into the overlay UI and wires the user's controls
 * back into the player. Seek state is shared by drag, swipe and progress updates through
 * isSeekbarDragging. A main-thread handler auto-hides the top/bottom bars and volume panels 3000
 * ms after interaction. The host should call init, then startPlay, forward onResume/onPause, and
 * call onDestroy to release the player and cancel pending hides.
 */
package com.pririra.livesix.ui.mediaroom.play.player

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.core.view.isVisible
import com.aliyun.player.source.UrlSource
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.formatDurationForMediaPlay
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutMediaPlayerBinding
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaSpeedAdapter
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaSpeedAdapter.Speed
import com.pririra.livesix.ui.mediaroom.play.adapter.MediaSpeedHorizontalAdapter
import com.pririra.livesix.ui.mediaroom.play.dialog.MediaSpeedDialog
import kotlin.math.abs

/**
 * FrameLayout hosting the player; the hosting context is cast to Activity or BaseActivity in
 * several handlers, so it must be one for those controls to work.
 */
class MediaPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Inflates the layout with this view as parent, so every child view is reachable from here for
     * the lifetime of the view.
     */
    private val binding = LayoutMediaPlayerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Main-looper handler used only for the delayed auto-hide runnables, which are cancelled in
     * onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 屏幕方向切换回调，参数为是否切换为竖屏
     */
    var onSwitchScreenOrientation: ((portrait: Boolean) -> Unit)? = null

    /**
     * 音量控制回调事件
     */
    var onVolumeSeekBarChangeListener: ((progress: Int) -> Unit)? = null

    /**
     * 重试回调
     */
    var onRetryClick: () -> Unit = {}

    /**
     * Hides both volume panels; posted 3000 ms after volume interaction and re-posted on each new
     * interaction to restart the delay.
     */
    private val hideVolumeUIRunnable = Runnable {
        binding.layoutVolumeControlHorizontal.visibility = View.GONE
        binding.layoutVolumeControlVertical.visibility = View.GONE
    }

    /**
     * Wrapped in a fixed Runnable instance so removeCallbacks can cancel exactly the pending hide
     * before a new one is posted.
     */
    private val hideTopAndBottomRunnable = Runnable {
        hideTopAndBottomUI()
    }


    /**
     * Listeners and the speed list are set up on every attach, so a re-attached view rebuilds the
     * speed list from the currently chosen speed.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initPlayer()
        initView()
    }

    private var speedDialog: MediaSpeedDialog? = null
    private var currentSpeed: MediaSpeedAdapter.Speed? = null

    /**
     * Connects the inner player's progress and state callbacks to the overlay; the progress lambda
     * ignores its arguments and reads position and duration from the player view itself.
     */
    private fun initPlayer() {
        binding.playerView.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            setPlayTime(binding.playerView.currentPositionWhenPlaying, binding.playerView.duration)
        }
        // Each branch below only toggles overlay views for the reported state code; codes not
        // listed leave the UI unchanged.
        binding.playerView.setOnStateChangeListener { state ->
            Log.d("MediaPlayer", "emptyControlVideo setOnStateChangeListener state=$state")
            when (state) {
                // Shows the loading indicator and clears any earlier error panel.
                3 -> {
                    binding.layoutError.isVisible = false
                    binding.loading.isVisible = true
                }

                // Removes the cover and loading indicator, marks the play button as selected so
                // the next tap pauses, and refreshes the time labels.
                2 -> {
                    binding.ivCover.isVisible = false
                    binding.loading.isVisible = false
                    binding.ivPlay.isSelected = true
                    binding.loading.isVisible = false
                    setPlayTime(
                        binding.playerView.currentPositionWhenPlaying,
                        binding.playerView.duration
                    )
                }

                // Clearing the selection makes the next play-button tap resume instead of pause.
                5 -> {
                    binding.ivPlay.isSelected = false

                }

                // Shows the error panel; the retry button forwards to onRetryClick, which the host
                // supplies.
                7 -> {
                    binding.layoutError.isVisible = true
                    binding.loading.isVisible = false
                    binding.tvRetry.setOnClickListener {
                        onRetryClick()
                    }
                }
            }
        }
    }

    /**
     * Skipped while the user drags or swipes, so player progress callbacks cannot move the thumb
     * out from under the finger.
     */
    private fun setPlayTime(playTime: Long, maxTime: Long) {
        if (isSeekbarDragging) {
            return
        }
        // Position and duration are in the player's time units and truncated to Int for the
        // SeekBar, which also bounds the seekable range.
        binding.progress.max = maxTime.toInt()
        binding.progress.progress = playTime.toInt()
        binding.tvCurrentTime.text = playTime.formatDurationForMediaPlay()
        binding.tvTotalTime.text = maxTime.formatDurationForMediaPlay()
    }

    /**
     * Marks whether the current swipe has already captured its starting progress; reset in
     * onSwipeEndListener.
     */
    private var isFirst = false

    private fun initView() {
        // In portrait the back button finishes the activity; in any other orientation it first
        // returns to portrait.
        binding.ivBack.setOnClickListener {
            if (context is Activity) {
                val activity = context as Activity
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    activity.finish()
                } else {
                    switchScreenPortrait()
                }
            }
        }

        // Tapping the video toggles the bars; showing them also schedules their auto-hide.
        binding.ivTouchView.setOnClickListener {
            if (binding.layoutBottom.isVisible) {
                hideTopAndBottomUI()
            } else {
                showTopAndBottomUI()
            }
        }
        // Each swipe event is applied as an offset from swipeStartProgress, captured on the first
        // event, so progress tracks the gesture rather than accumulating per event; the player
        // only seeks when the swipe ends.
        binding.ivTouchView.onSwipeListener = { distance ->
            if (!isFirst) {
                isFirst = true
                swipeStartProgress = binding.progress.progress
            }
            isSeekbarDragging = true
            showTopAndBottomUI()
            handler.removeCallbacks(hideTopAndBottomRunnable)
            if (distance > 0) {
                // Forward swipes use 60% of the view width as the full range. Example: width 1000,
                // distance 300, max 60000 gives percent 0.5 and adds 30000, clamped to max.
                val percent = abs(distance) / (binding.ivTouchView.width * 0.6)
                val addProgress = abs(percent * binding.progress.max).toInt()
                var newProgress = swipeStartProgress + addProgress
                if (newProgress < 0) {
                    newProgress = 0
                }
                if (newProgress > binding.progress.max) {
                    newProgress = binding.progress.max
                }
                binding.progress.progress = newProgress
            } else {
                // Backward swipes use the full width, so they move more slowly. Example: width
                // 1000, distance -300, max 60000 gives 18000; from a start of 10000 the result is
                // -8000, clamped to 0.
                val percent = abs(distance) / binding.ivTouchView.width
                val reduceProgress = abs(percent * binding.progress.max).toInt()
                var newProgress = swipeStartProgress - reduceProgress
                if (newProgress < 0) {
                    newProgress = 0
                }
                if (newProgress > binding.progress.max) {
                    newProgress = binding.progress.max
                }
                binding.progress.progress = newProgress
            }
        }
        // Ends the gesture: clears the swipe state, seeks to the previewed progress and schedules
        // the bars to hide after 3000 ms.
        binding.ivTouchView.onSwipeEndListener = {
            isFirst = false
            isSeekbarDragging = false
            binding.playerView.seekTo(binding.progress.progress.toLong())
            handler.removeCallbacks(hideTopAndBottomRunnable)
            handler.postDelayed(hideTopAndBottomRunnable, 3000)
        }
        binding.ivVolumeVertical.setOnClickListener {
            showVolumeControlView()
        }
        binding.ivVolumeHorizontal.setOnClickListener {
            showVolumeControlView()
        }
        binding.volumeControlProgressbarVertical.setOnSeekBarChangeListener(onSeekBarChangeListener)
        binding.volumeControlProgressbarHorizontal.setOnSeekBarChangeListener(
            onSeekBarChangeListener
        )
        // Toggles between portrait and landscape based on the activity's requested orientation.
        binding.ivFullscreen.setOnClickListener {
            val activity = context as Activity
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                switchScreenLandscape()
            } else {
                switchScreenPortrait()
            }
        }
        binding.rvSpeed.adapter = speedAdapter
        // Five fixed speeds; exactly one is marked selected, and the 1x entry is selected when no
        // speed has been chosen yet.
        val speedData = listOf(
            Speed(0.5f, "0.5x", "0.5x", 0.5f == currentSpeed?.speed),
            Speed(
                1f,
                "1.0x (正常)", "1.0x", currentSpeed == null || 1f == currentSpeed?.speed
            ),
            Speed(1.25f, "1.25x", "1.25x", 1.25f == currentSpeed?.speed),
            Speed(1.5f, "1.5x", "1.5x", 1.5f == currentSpeed?.speed),
            Speed(2f, "2x", "2x", 2.0f == currentSpeed?.speed)
        )
        speedAdapter.submitList(speedData)
        // The portrait speed label opens the dialog, closing any earlier one first so only one is
        // shown.
        binding.tvSpeedVertical.setOnClickListener {
            dismissSpeedDialog()
            showSpeedDialog()
        }
        binding.tvSpeedHorizontal.setOnClickListener {
            dismissSpeedDialog()
        }
        binding.tvSpeedHorizontal.setOnClickListener {
            binding.rvSpeed.isVisible = binding.rvSpeed.isVisible.not()
        }
        // The play button's selected state mirrors the playing state set by the player callbacks,
        // so it decides between pause and resume.
        binding.ivPlay.setOnClickListener {
            if (binding.ivPlay.isSelected) {
                binding.playerView.onVideoPause()
            } else {
                binding.playerView.onVideoResume()
            }
        }
        // While dragging, onProgressChanged only updates the labels; the actual seek happens once,
        // in onStopTrackingTouch.
        binding.progress.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvCurrentTime.text =
                    seekBar.progress.toLong().formatDurationForMediaPlay()
                binding.tvTotalTime.text = seekBar.max.toLong().formatDurationForMediaPlay()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarDragging = true
                showTopAndBottomUI()
                handler.removeCallbacks(hideTopAndBottomRunnable)
            }

            // Seeks before clearing isSeekbarDragging, then schedules the bars to hide after 3000
            // ms.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                binding.playerView.seekTo(binding.progress.progress.toLong())
                isSeekbarDragging = false
                handler.removeCallbacks(hideTopAndBottomRunnable)
                handler.postDelayed(hideTopAndBottomRunnable, 3000)
            }
        })
    }

    /**
     * Requests portrait, notifies the host with true and rearranges the controls; the host
     * activity must be a BaseActivity.
     */
    private fun switchScreenPortrait() {
        val activity: BaseActivity<*> = context as BaseActivity<*>
        activity.controlSystemUI(0, 1)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onSwitchScreenOrientation?.invoke(true)
        setPortraitUI()
    }

    /**
     * Landscape counterpart of switchScreenPortrait, notifying the host with false.
     */
    private fun switchScreenLandscape() {
        val activity: BaseActivity<*> = context as BaseActivity<*>
        activity.controlSystemUI(8, 0)
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        onSwitchScreenOrientation?.invoke(false)
        setLandscapeUI()
    }

    /**
     * Created during construction, before onAttachedToWindow reads it; tapping the
     * already-selected speed is ignored, otherwise the list hides and the speed is applied.
     */
    private val speedAdapter = MediaSpeedHorizontalAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val speed = items[position]
            if (speed.isSelected) {
                return@setOnItemClickListener
            }
            binding.rvSpeed.isVisible = false
            updateSpeed(speed)
        }
    }

    /**
     * 初始化为竖屏界面
     */
    fun init() {
        setPortraitUI()
    }

    /**
     * True during a seek-bar drag or a swipe; gates setPlayTime.
     */
    private var isSeekbarDragging = false

    private var url: String? = null
    private var coverUrl: String? = null
    private var title: String? = null

    /**
     * Shows the bars and restarts the 3000 ms auto-hide timer.
     */
    private fun showTopAndBottomUI() {
        binding.layoutBottom.visibility = View.VISIBLE
        binding.layoutTop.visibility = View.VISIBLE
        handler.removeCallbacks(hideTopAndBottomRunnable)
        handler.postDelayed(hideTopAndBottomRunnable, 3000)
    }

    /**
     * Also hides both volume panels and the speed list, so one call clears every overlay.
     */
    private fun hideTopAndBottomUI() {
        binding.layoutBottom.visibility = View.GONE
        binding.layoutTop.visibility = View.GONE
        binding.layoutVolumeControlVertical.visibility = View.GONE
        binding.layoutVolumeControlHorizontal.visibility = View.GONE
        binding.rvSpeed.isVisible = false
    }

    /**
     * 开始播放
     * @param url 播放地址
     * @param coverUrl 封面图地址
     * @param title 视频标题
     */
    fun startPlay(url: String?, coverUrl: String?, title: String?) {
        this.url = url
        this.coverUrl = coverUrl
        this.title = title

        // 显示封面图
        binding.ivCover.setNetImage(
            coverUrl,
            isCenterCrop = false,
            placeholder = R.mipmap.placeholder_media_play_cover,
            errorHolder = R.mipmap.placeholder_media_play_cover
        )

        binding.ivCover.isVisible = true

        // 显示loading
        binding.loading.isVisible = true

        // 隐藏错误界面
        binding.layoutError.isVisible = false


        // 设置标题
        binding.tvTitle.text = title

        // Resets the seek bar and labels to zero before the new source reports its duration.
        setPlayTime(0, 0)

        hideTopAndBottomUI()

        // 播放视频
        UrlSource().apply {
            uri = url
        }
        // A null URL is passed on as an empty string.
        binding.playerView.setUp(url.orEmpty(), false, "")
        binding.playerView.startPlayLogic()
    }


    /**
     * Shows the portrait speed and volume buttons; if the landscape volume panel was open, the
     * portrait panel takes its place.
     */
    private fun setPortraitUI() {
        binding.tvSpeedVertical.isVisible = true
        binding.ivVolumeVertical.isVisible = true
        binding.tvSpeedHorizontal.isVisible = false
        binding.ivVolumeHorizontal.isVisible = false
        binding.ivFullscreen.setImageResource(R.drawable.icon_fullscreen)
        // Moves an open volume panel across so it stays visible after the rotation.
        if (binding.layoutVolumeControlHorizontal.isVisible) {
            binding.layoutVolumeControlHorizontal.isVisible = false
            binding.layoutVolumeControlVertical.isVisible = true
        }
        binding.rvSpeed.isVisible = false
    }

    /**
     * Mirror of setPortraitUI; also dismisses the portrait speed dialog, since landscape uses the
     * inline speed list.
     */
    private fun setLandscapeUI() {
        binding.tvSpeedVertical.isVisible = false
        binding.ivVolumeVertical.isVisible = false
        binding.tvSpeedHorizontal.isVisible = true
        binding.ivVolumeHorizontal.isVisible = true
        binding.ivFullscreen.setImageResource(R.drawable.icon_cancel_fullscreen)
        if (binding.layoutVolumeControlVertical.isVisible) {
            binding.layoutVolumeControlVertical.isVisible = false
            binding.layoutVolumeControlHorizontal.isVisible = true
        }
        dismissSpeedDialog()
    }

    /**
     * Shown only when the context is a BaseActivity, which supplies the fragment manager; the
     * dialog starts from currentSpeed and reports picks through updateSpeed.
     */
    private fun showSpeedDialog() {
        if (context is BaseActivity<*>) {
            speedDialog = MediaSpeedDialog.newInstance(currentSpeed).apply {
                onSelectedSpeed = { _, speed ->
                    updateSpeed(speed)
                }
            }
            speedDialog?.show(
                (context as BaseActivity<*>).supportFragmentManager,
                "MediaSpeedDialog"
            )
        }
    }

    /**
     * Single path for changing speed from either the dialog or the inline list: stores the choice,
     * re-marks the list, updates both labels, applies it to the player and shows a toast.
     */
    private fun updateSpeed(speed: Speed) {
        currentSpeed = speed
        // Exactly one item ends up selected, matched by its numeric speed.
        speedAdapter.items.forEach {
            it.isSelected = it.speed == speed.speed
        }
        speedAdapter.notifyDataSetChanged()
        binding.tvSpeedVertical.text = speed.textShort
        binding.tvSpeedHorizontal.text = speed.textShort
        binding.playerView.setSpeed(speed.speed)
        ToastUtils.showShort(context.getString(R.string.speed_radio_toast, speed.textShort))
    }

    /**
     * 隐藏倍速选择
     */
    private fun dismissSpeedDialog() {
        speedDialog?.dismiss()
    }

    /**
     * 继续播放
     */
    fun onResume() {
        binding.playerView.onVideoResume()
    }

    /**
     * 暂停播放
     */
    fun onPause() {
        binding.playerView.onVideoPause()
    }

    /**
     * 停止播放
     */
    fun onDestroy() {
        // Releases the player and cancels both pending hides so no runnable runs against a
        // detached view.
        binding.playerView.release()

        handler.removeCallbacks(hideVolumeUIRunnable)
        handler.removeCallbacks(hideTopAndBottomRunnable)
    }

    /**
     * Seek-bar progress captured at the first event of a swipe; the base for the offset in
     * onSwipeListener.
     */
    private var swipeStartProgress = 0

    /**
     * 更新音量显示状态
     * @param volumePercent 音量
     * @param isUpdateSeekBar 是否更新SeekBar
     */
    fun updateVolumeState(volumePercent: Int, isUpdateSeekBar: Boolean) {
        // Values of 0 or below mark all four volume icons as selected and put both bars at 0;
        // positive values clear the icons and copy the value to both bars only if isUpdateSeekBar.
        if (volumePercent <= 0) {
            binding.ivVolumeVertical.isSelected = true
            binding.ivVolumeHorizontal.isSelected = true
            binding.ivVolumeControlVertical.isSelected = true
            binding.ivVolumeControlHorizontal.isSelected = true
            if (isUpdateSeekBar) {
                binding.volumeControlProgressbarVertical.setProgress(0, true)
                binding.volumeControlProgressbarHorizontal.setProgress(0, true)
            }
        } else {
            binding.ivVolumeVertical.isSelected = false
            binding.ivVolumeHorizontal.isSelected = false
            binding.ivVolumeControlVertical.isSelected = false
            binding.ivVolumeControlHorizontal.isSelected = false
            if (isUpdateSeekBar) {
                binding.volumeControlProgressbarVertical.setProgress(volumePercent, true)
                binding.volumeControlProgressbarHorizontal.setProgress(volumePercent, true)
            }
        }
    }

    /**
     * Shared by the portrait and landscape volume bars so both report through one callback.
     */
    private val onSeekBarChangeListener = object : OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Called regardless of fromUser, so progress set from updateVolumeState also reaches
            // onVolumeSeekBarChangeListener.
            onVolumeSeekBarChangeListener?.invoke(seekBar.progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {
            showVolumeControlView()
            handler.removeCallbacks(hideVolumeUIRunnable)
            handler.removeCallbacks(hideTopAndBottomRunnable)
        }

        // Restarts both 3000 ms hide timers once the drag ends; onStartTrackingTouch cancels them
        // so nothing hides mid-drag.
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            handler.removeCallbacks(hideVolumeUIRunnable)
            handler.removeCallbacks(hideTopAndBottomRunnable)
            // 延迟隐藏调节音量UI
            handler.postDelayed(hideVolumeUIRunnable, 3000)
            // 延迟隐藏控制条
            handler.postDelayed(hideTopAndBottomRunnable, 3000)
        }
    }

    /**
     * Picks the panel matching the activity's requested orientation, shows it and restarts its
     * 3000 ms hide timer.
     */
    fun showVolumeControlView() {
        if ((context as BaseActivity<*>).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            binding.layoutVolumeControlVertical.isVisible = true
            binding.layoutVolumeControlHorizontal.isVisible = false
        } else {
            binding.layoutVolumeControlVertical.isVisible = false
            binding.layoutVolumeControlHorizontal.isVisible = true
        }
        // 延迟隐藏调节音量UI
        handler.removeCallbacks(hideVolumeUIRunnable)
        handler.postDelayed(hideVolumeUIRunnable, 3000)
    }
}
