/*
 * A player control overlay: it inflates the control layout, slides the top and bottom bars in and
 * out through ControlViewAnimate, and hides them on its own after 2400 ms. Vertical drags reported
 * by PlayControlLayout become music-stream volume and window brightness. Taps, seek-bar releases
 * and speed changes go to IMediaControlTouchListener. The danma settings panel writes to
 * UserSettingManager and then notifies IDanmaSettingCallback. The pending
 * MSG_WHAT_CONTROL_MENU_GONE message is the shared timer: every interaction removes it and posts
 * it again, so the bars hide 2400 ms after the last touch. The host must be an AppCompatActivity,
 * because the back button, brightness reads and brightness writes all cast context to it.
 */
package com.pririra.livesix.play.view

import android.content.Context
import android.graphics.Bitmap
import android.icu.text.DecimalFormat
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.countDownString
import com.f.l.y.common.tools.dp
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.tools.setVisibleIN
import com.f.l.y.common.tools.ext.getTextSizeToSlide
import com.f.l.y.common.tools.ext.getTextSizeToStr
import com.google.android.material.slider.Slider
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutPlayControlBinding
import com.pririra.livesix.play.PlayControlBean
import com.pririra.livesix.play.PlayRatioEnum
import com.pririra.livesix.play.PlayStatus
import com.pririra.livesix.play.bean.PlayConfig
import com.pririra.livesix.play.bean.UserSettingManager
import com.pririra.livesix.play.danma.DanmaSetting
import com.pririra.livesix.play.danma.IDanmaSettingCallback
import com.pririra.livesix.play.setting.ISettingChangeListener

import kotlin.math.abs

/**
 * Acts as its own click, gesture, setting, seek-bar and slider listener, so every callback below
 * reads and writes the same bindings and touch fields.
 */
class PlayControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), View.OnClickListener,
    PlayControlLayout.ControlGestureListener,
    ISettingChangeListener, SeekBar.OnSeekBarChangeListener, Slider.OnSliderTouchListener {

    companion object {
        private const val TAG = "PlayControlView"
        /**
         * Delay in milliseconds between the last interaction and the start of the bar hide
         * animation.
         */
        private const val DELAY_DISMISS_CONTROL_MENU = 2400L
        private const val MSG_WHAT_CONTROL_MENU_GONE = 1
        /**
         * What code of the delayed message that ends a tip; showTips posts it.
         */
        private const val SHOW_TIPS = 3
    }

    /**
     * Runs on the main looper, so the hide animation and tip dismissal happen on the UI thread.
     * Returning true marks every message as handled.
     */
    private val mHandler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            MSG_WHAT_CONTROL_MENU_GONE -> {
                Logger.d(msg = "disMissControlMenu")
                disMissControlMenu()
            }
            SHOW_TIPS -> dismissTips()
        }
        true
    }

    /**
     * Fallback height of 1 pixel, used when ImmersionBar reports no navigation bar.
     */
    private val minHeightSystemBarSize = 1
    private var statusBarHeight = minHeightSystemBarSize
    private var navigationBarHeight = minHeightSystemBarSize
    private var mIsShowSubscribe = false

    /**
     * Holds the PlayConfig play mode last passed to changeMode. It decides whether the live danma
     * buttons or the video time views are shown.
     */
    private var mMode = 0

    lateinit var binding: LayoutPlayControlBinding
    private var audioManager: AudioManager? = null
    private var mVolume: Int = 0
    /**
     * Drag length that maps to the full range of the volume bar; the brightness field below uses
     * the same length for its own bar.
     */
    private val volumeMaxProgressLength by lazy { 106f.dp }
    private val brightnessMaxProgressLength by lazy { 106f.dp }
    /**
     * Running target volume during one drag, and the quartered scroll distance gathered since the
     * last whole step was applied.
     */
    private var mTouchDownVolume: Int = 0
    private var mTouchDownVolumeY: Float = 0F


    private var mTouchDownBrightness: Int = 0
    private var mTouchDownBrightnessY: Float = 0F

    /**
     * Shared animator for every slide in or out of the bars, the unlock icon and the danma panel.
     */
    internal lateinit var controlViewAnimate: ControlViewAnimate
    private lateinit var playRatioEnums: ArrayList<PlayRatioEnum>
    private lateinit var mPlayRatioEnum: PlayRatioEnum
    private var screenOrientation: Int = 0
    private lateinit var mPlayStatus: PlayStatus

    /**
     * Seek-drag bookkeeping; onCancel(SEEK_MOVE) resets the last two.
     */
    private var mStartTouchDownProgress: Long = 0
    private var mTouchDownProgressX: Float = 0f
    private var mTouchDownProgress: Long = 0

    private val decimalFormat = DecimalFormat("#.#")

    private val seekTimeFormat by lazy {
        context.getString(R.string.seek_time_format)
    }

    private val textFormat by lazy {
        context.getString(R.string.play_time_format)
    }

    internal var iMediaControlTouchListener: IMediaControlTouchListener? = null
    internal var iDanmaSettingCallback: IDanmaSettingCallback? = null
    init {
        // The binding must be inflated and added before anything else here, because every later
        // step writes to its views.
        binding = LayoutPlayControlBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        // takeIf turns a reported 0 into 1 pixel, so landscape still gets a right margin of at
        // least 1.
        navigationBarHeight =
            ImmersionBar.getNavigationBarHeight(context).takeIf { it > 0 } ?: minHeightSystemBarSize
        controlViewAnimate = ControlViewAnimate()
        binding.playControlLayout.setOnControlGestureListener(this)

        binding.ivPorBack.setOnClickListener(this)
        binding.ivLanBack.setOnClickListener(this)
        binding.ivUnLock.setOnClickListener(this)
        binding.vLock.setOnClickListener(this)
        binding.ivFullScreen.setOnClickListener(this)
        binding.ivDanmaSetting.setOnClickListener(this)
        binding.ivDanmaSwitch.setOnClickListener(this)

        binding.layoutSettingVolume.pgVolume.isEnabled = false
        binding.layoutSettingBrightness.pgBrightness.isEnabled = false

        binding.layoutSettingDanmaLan.vDanmaLanSettingOutSide.setOnClickListener(this)
        binding.layoutSettingDanmaLan.llFull.setOnClickListener(this)
        binding.layoutSettingDanmaLan.llTop.setOnClickListener(this)
        binding.layoutSettingDanmaLan.llBottom.setOnClickListener(this)
        binding.layoutSettingDanmaLan.slideSize.addOnSliderTouchListener(this)
        binding.layoutSettingDanmaLan.slideSpeed.addOnSliderTouchListener(this)

        binding.sbVideo.setOnSeekBarChangeListener(this)

        // Arms the first auto-hide, so a new control view hides its bars 2400 ms after
        // construction unless a touch re-arms the timer.
        mHandler.sendMessageDelayed(
            Message.obtain().apply {
                what = MSG_WHAT_CONTROL_MENU_GONE
            },
            DELAY_DISMISS_CONTROL_MENU
        )


        // Seeds the volume and brightness bars from the system with onlyUi set to true, so
        // creating the view changes neither the stream volume nor the window brightness.
        initializeSystemParams()

        // The aspect-ratio options in a fixed order; the current ratio starts at Original, and the
        // orientation comes from the saved user setting.
        playRatioEnums = arrayListOf(
            PlayRatioEnum.Original,
            PlayRatioEnum.Fit,
            PlayRatioEnum.Fill,
            PlayRatioEnum.Stretch,
            PlayRatioEnum.Ratio16Scale9,
            PlayRatioEnum.Ratio5Scale4,
            PlayRatioEnum.Ratio18Scale9,
            PlayRatioEnum.Ratio4Scale3
        )
        mPlayRatioEnum = PlayRatioEnum.Original
        screenOrientation = UserSettingManager.instance.playScreenOrientation


        mPlayStatus = PlayStatus.PLAY
        // -1 means no seek drag is in progress. onCancel(SEEK_MOVE) restores it.
        mStartTouchDownProgress = -1
        mTouchDownProgress = -1
    }

    /**
     * Toggles gesture handling and both bars together. When the bars end up visible, it queues a
     * hide 2400 ms later, without first removing a hide that is already pending.
     */
    fun setEnable(isEnable: Boolean) {
        binding.playControlLayout.isEnabled = isEnable
        if (!isEnable) {
            binding.clControlTop.setVisible(false)
            binding.clControlBottom.setVisible(false)
        } else {
            binding.clControlTop.setVisible(true)
            binding.clControlBottom.setVisible(true)
        }

        if (binding.clControlTop.visibility == View.VISIBLE) {
            mHandler.sendMessageDelayed(
                Message.obtain().apply {
                    what = MSG_WHAT_CONTROL_MENU_GONE
                }, DELAY_DISMISS_CONTROL_MENU
            )
        }
    }

    /**
     * Every click runs through controlTouch, so the pending hide is cancelled while the click is
     * handled and posted again afterwards.
     */
    override fun onClick(v: View?) {

        // autoDismissControl(id) returns true for every id, so each click re-arms the 2400 ms
        // hide.
        controlTouch(autoDismissControl(v?.id)) {
            when (v?.id) {
                // vLock covers the screen while locked; tapping it flips whether the unlock icon
                // shows.
                R.id.vLock -> {
                    binding.ivUnLock.setVisibleIN(!binding.ivUnLock.isVisible)
                }
                R.id.ivPorBack -> {
                    (context as AppCompatActivity).onBackPressed()
                }
                // The landscape back button and the full-screen button both ask the listener to
                // rotate, so in landscape, back rotates to portrait rather than leaving the
                // screen.
                R.id.ivLanBack, R.id.ivFullScreen -> {
                    iMediaControlTouchListener?.onClickScreenRotation()
                }
                R.id.ivUnLock -> {
                    iMediaControlTouchListener?.onClickLock()
                }
                R.id.ivDanmaSetting -> {
                    iMediaControlTouchListener?.onDanmaSetting()
                }
                R.id.ivDanmaSwitch -> {
                    iMediaControlTouchListener?.onDanmaSwitch()
                }
                // A tap outside the danma panel slides the panel content out along X by the unlock
                // icon's width, but only while that content is visible.
                R.id.vDanmaLanSettingOutSide -> {
                    if (binding.layoutSettingDanmaLan.clDanmaLanSettingContent.isVisible) {
                        controlViewAnimate.dismissControlViewTranslateX(
                            binding.layoutSettingDanmaLan.clDanmaLanSettingContent,
                            binding.ivUnLock.width.toFloat()
                        )
                    }
                }
                // Each position row saves the choice to UserSettingManager, highlights the
                // matching row, then notifies the danma callback, so the saved value is updated
                // before any listener reads it.
                R.id.llFull -> {
                    UserSettingManager.instance.danmaSetting.danmaPosition = DanmaSetting.DANMA_POSITION_ALL
                    changeDanmaPosition(DanmaSetting.DANMA_POSITION_ALL)
                    iDanmaSettingCallback?.onDanmaPosition(DanmaSetting.DANMA_POSITION_ALL)
                }
                R.id.llTop -> {
                    UserSettingManager.instance.danmaSetting.danmaPosition = DanmaSetting.DANMA_POSITION_TOP
                    changeDanmaPosition(DanmaSetting.DANMA_POSITION_TOP)
                    iDanmaSettingCallback?.onDanmaPosition(DanmaSetting.DANMA_POSITION_TOP)
                }
                R.id.llBottom -> {
                    UserSettingManager.instance.danmaSetting.danmaPosition = DanmaSetting.DANMA_POSITION_BOTTOM
                    changeDanmaPosition(DanmaSetting.DANMA_POSITION_BOTTOM)
                    iDanmaSettingCallback?.onDanmaPosition(DanmaSetting.DANMA_POSITION_BOTTOM)
                }
            }
        }
    }

    /**
     * 设置视频标题
     */
    fun setMediaName(mediaName: String) {
        binding.tvVideoName.setText(mediaName)
    }

    /**
     * 切换 控制菜单模式
     */
    fun changeMode(mode: Int) {
        // Live mode shows only the danma switch and settings. Video mode shows only the play time,
        // total time and seek bar. Any other mode hides both groups.
        mMode = mode
        binding.ivDanmaSwitch.setVisible(mMode == PlayConfig.PLAY_MODE_LIVE)
        binding.ivDanmaSetting.setVisible(mMode == PlayConfig.PLAY_MODE_LIVE)

        binding.tvVideoPlayTime.setVisible(mMode == PlayConfig.PLAY_MODE_VIDEO)
        binding.tvVideoTotalTime.setVisible(mMode == PlayConfig.PLAY_MODE_VIDEO)
        binding.sbVideo.setVisible(mMode == PlayConfig.PLAY_MODE_VIDEO)
    }


    /**
     * 更新 播放时间   seekbar
     * @param  playTime seekbar 播放时间
     */
    fun updatePlayTime(
        playTime: Long?
    ) {
        // A null time is ignored. Otherwise the bar and the played-time label move together, and
        // the bar uses Int units, so the Long is narrowed with toInt.
        playTime ?: return
        binding.sbVideo.progress = playTime.toInt()
        binding.tvVideoPlayTime.setText(playTime.countDownString())
    }


    /**
     * 设置播放时间，已经播放的时间，最大的时间
     */
    fun setPlayTime(playTime: Long, maxTime: Long) {
        // max is set before progress because SeekBar clamps progress to the current max. With an
        // old max of 1000, a progress of 5000 would stick at 1000.
        binding.sbVideo.max = maxTime.toInt()
        binding.sbVideo.progress = playTime.toInt()

        binding.tvVideoPlayTime.setText(playTime.countDownString())
        binding.tvVideoTotalTime.setText(maxTime.countDownString())
    }

    fun changeDanmaSwitch(isOpen: Boolean) {
        binding.ivDanmaSwitch.setImageResource(if (isOpen) R.drawable.ic_danma_open else R.drawable.ic_danma_close)
    }


    fun setOnMediaPlayListener(controlTouchListener: IMediaControlTouchListener) {
        this.iMediaControlTouchListener = controlTouchListener
    }

    fun setVideoName(videoName: String) {
        binding.tvVideoName.setText(videoName)
    }

    /**
     * Passing false hides the subscribe button at once. Passing true only stores the flag; it does
     * not show the button.
     */
    fun setIsShowSubscribe(isShowSubscribe: Boolean) {
        mIsShowSubscribe = isShowSubscribe
        if (!mIsShowSubscribe) {
            binding.tvSubscribeInControl.isVisible = false
        }
    }


    /**
     * Re-enables the button that the click handler disabled, and picks the selected state and the
     * subscribed or subscribe text from followed.
     */
    fun updateSubscribeState(followed: Boolean) {
        binding.tvSubscribeInControl.isEnabled = true
        binding.tvSubscribeInControl.isSelected = followed
        binding.tvSubscribeInControl.setText(if (followed) R.string.subscribed else R.string.subscription)
    }

    fun setOnSubscribeClickListener(onSubscribeClick: (View) -> Unit) {
        binding.tvSubscribeInControl.setOnClickListener {
            // The button stays disabled after a tap until updateSubscribeState runs, so repeat
            // taps do nothing while the caller works.
            it.isEnabled = false
            onSubscribeClick(binding.tvSubscribeInControl)
        }
    }

    fun setPlayStatus(playStatus: PlayStatus) {
        mPlayStatus = playStatus
    }

    fun updatePlayStatus(playStatus: PlayStatus) {
    }

    /**
     * 1 is portrait, 0 is landscape
     */
    fun updateScreenRotationStatus(
        playControlBean: PlayControlBean
    ) {
        // ivFullScreen.isSelected is set to true only in landscape (0). showControlMenu later
        // reads it to decide whether to slide the unlock icon back in.
        val screenOrientation = playControlBean.screenOrientation
        this.screenOrientation = screenOrientation
        binding.ivFullScreen.isSelected = screenOrientation == 0
        binding.ivPorBack.setVisible(screenOrientation == 1)
        binding.ivLanBack.setVisibleIN(screenOrientation == 0)
        binding.ivUnLock.setVisible(screenOrientation == 0)

        changeStatusBarNavigationBarSize(screenOrientation)
    }

    fun updateScreenRotation() {
    }

    /**
     * 根据方向判断是否需要给边距
     */
    private fun changeStatusBarNavigationBarSize(screenOrientation: Int) {
        // In landscape, both bars get a right margin equal to the navigation bar height, and in
        // portrait (1) that margin is zero; the other three margins are always zero.
        binding.clControlTop.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(
                0,
                0,
                if (screenOrientation == 1) 0 else navigationBarHeight,
                0
            )
        }
        binding.clControlBottom.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(
                0,
                0,
                if (screenOrientation == 1) 0 else navigationBarHeight,
                0
            )
        }
    }

    /**
     * Locking shows vLock and the unlock icon and hides both bars. Unlocking reverses all of it.
     */
    fun updatePlayLock(
        playControlBean: PlayControlBean
    ) {
        val playLock = playControlBean.lock
        binding.ivUnLock.isSelected = playLock
        // While locked, taps land on vLock and go through onClick, not the bar buttons.
        binding.vLock.isVisible = playLock
        binding.ivUnLock.setVisibleIN(playLock)
        binding.clControlTop.isVisible = !playLock
        binding.clControlBottom.isVisible = !playLock
    }

    /**
     * The pending hide is removed before block runs, so a hide cannot fire in the middle of the
     * action. It is posted again afterwards only when autoDismiss is true.
     */
    private fun controlTouch(autoDismiss: Boolean = true, block: () -> Unit) {
        mHandler.removeMessages(MSG_WHAT_CONTROL_MENU_GONE)
        block()
        if (autoDismiss) {
            mHandler.sendMessageDelayed(
                Message.obtain().apply {
                    what = MSG_WHAT_CONTROL_MENU_GONE
                }, DELAY_DISMISS_CONTROL_MENU
            )
        }
    }


    /**
     * 判断是否需要自动隐藏
     */
    private fun autoDismissControl(id: Int?): Boolean {
        // Returns true for every id.
        return true
    }

    /**
     * 手动触发 自动隐藏控制器的消息
     */
    fun autoDismissControl() {
        // Clears the pending hide and posts it again only while the status is PLAY, so paused
        // playback keeps the bars on screen.
        mHandler.removeMessages(MSG_WHAT_CONTROL_MENU_GONE)
        if (mPlayStatus == PlayStatus.PLAY) {
            mHandler.sendMessageDelayed(
                Message.obtain().apply {
                    what = MSG_WHAT_CONTROL_MENU_GONE
                }, DELAY_DISMISS_CONTROL_MENU
            )
        }
    }

    /**
     * The return value tells the caller what to do next. GONE means the bars were visible and
     * their hide has just started. VISIBLE means they were already hidden, and onControlClick
     * should show them.
     */
    private fun disMissControlMenu(): Int {
        return if (binding.clControlTop.visibility == View.VISIBLE) {
            controlViewAnimate.dismissControlViewTranslateY(
                binding.clControlTop,
                -binding.clControlTop.height.toFloat()
            )
            controlViewAnimate.dismissControlViewTranslateY(
                binding.clControlBottom,
                binding.clControlBottom.height.toFloat()
            )

            // The unlock icon slides out to the left by its own width, but only when it is on
            // screen.
            if (binding.ivUnLock.isVisible) {
                controlViewAnimate.dismissControlViewTranslateX(
                    binding.ivUnLock,
                    -binding.ivUnLock.width.toFloat()
                )
            }

            View.GONE
        } else {
            // When the bars are already hidden while locked, the unlock icon is hidden as well
            // before VISIBLE is returned.
            if (binding.vLock.isVisible) {
                binding.ivUnLock.setVisible(false)
            }

            View.VISIBLE
        }
    }

    /**
     * Both bars always slide back in. The unlock icon slides in only in landscape, which
     * ivFullScreen.isSelected marks.
     */
    private fun showControlMenu() {
        controlViewAnimate.showControlViewTranslateY(binding.clControlTop)
        controlViewAnimate.showControlViewTranslateY(binding.clControlBottom)
        if (binding.ivFullScreen.isSelected) {
            controlViewAnimate.showControlViewTranslateX(binding.ivUnLock)
        }
    }

    /**
     * Removes only the pending bar hide, so no hide animation starts on a detached view; a pending
     * tip message is left in place.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeMessages(MSG_WHAT_CONTROL_MENU_GONE)
    }

    /*
    * 音量控制部分
    * */
    /**
     * 初始化 App 需要设置的系统参数
     */
    private fun initializeSystemParams() {
        //初始化音量
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The volume bar uses the music stream's own scale, so the bar's progress and the stream
        // volume are the same integer.
        audioManager?.apply {
            val streamMaxVolume = getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            binding.layoutSettingVolume.pgVolume.max = streamMaxVolume
        }

        // getStreamMinVolume exists only from API 28 (P). Older devices keep the bar's default
        // min.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            audioManager?.apply {
                binding.layoutSettingVolume.pgVolume.min = this.getStreamMinVolume(
                    AudioManager.STREAM_MUSIC
                )
            }
        }
        audioManager?.apply {
            // onlyUi set to true shows the current stream volume without writing it back.
            updateVolume(getStreamVolume(AudioManager.STREAM_MUSIC), true)
        }

        //初始化 亮度
        (context as AppCompatActivity).contentResolver?.let { resolver ->
            // A device that never stored the brightness (SettingNotFoundException) starts the bar at mid-range.
            val systemBrightness = Settings.System.getInt(
                resolver, Settings.System.SCREEN_BRIGHTNESS, 128
            )
            // The bar uses the 0 to 255 scale of the system brightness setting. updateBrightness
            // divides by 255 to get the window fraction.
            binding.layoutSettingBrightness.pgBrightness.max = 255
            binding.layoutSettingBrightness.pgBrightness.min = 0
            updateBrightness(systemBrightness, true)
            Logger.d(TAG, "System Brightness = $systemBrightness")
        }
    }

    /**
     * A tap on the video area toggles the bars: if they were visible they start hiding; if they
     * were hidden, disMissControlMenu returns VISIBLE and they slide back in.
     */
    override fun onControlClick() {
        Logger.d(TAG, "onControlClick")
        controlTouch {
            if (disMissControlMenu() == View.VISIBLE) {
                showControlMenu()
            }
        }
    }

    /**
     * A double tap is forwarded as play or pause.
     */
    override fun onControlDoubleClick() {
        Logger.d(TAG, "onControlDoubleClick")
        iMediaControlTouchListener?.onClickPlay()
    }

    override fun onFastForward() {
        Logger.d(TAG, "onFastForward")
    }

    override fun onShow() {

    }

    override fun onSeekMoveStart(x: Float) {

    }

    override fun onSeekMove(x: Float) {

    }

    override fun onSeekTo(direction: Int) {
        Logger.d(TAG, "onSeekTo direction = $direction")
    }

    override fun onSeekMoveEnd(x: Float) {

    }

    override fun onVolumeChange(y: Float) {
        // The panel's visibility marks the start of a gesture. onCancel(VOLUME_CHANGE) hides it, so the next
        // scroll re-reads the starting volume.
        if (!binding.layoutSettingVolume.root.isVisible) {
            binding.layoutSettingVolume.root.setVisible(true)
            audioManager?.apply {
                //内置设备的里面的音量和显示的音量需要同步
                val streamVolume = getStreamVolume(AudioManager.STREAM_MUSIC)
                if (streamVolume != binding.layoutSettingVolume.pgVolume.progress) {
                    binding.layoutSettingVolume.pgVolume.progress = streamVolume
                }
            }
            mTouchDownVolume = binding.layoutSettingVolume.pgVolume.progress
        }
        // Each scroll delta is quartered and added up. Once the sum is worth one whole step, the
        // step is applied and the sum starts again at 0, which drops any remainder.
        mTouchDownVolumeY += y / 4
        // For example, if the drag length were 300 pixels and the bar max 15, a step needs (Y /
        // 300) * 15 >= 1, so Y >= 20. That is 80 pixels of raw scroll. toInt truncates toward
        // zero, so -0.9 still counts as no step.
        val volumeSteps =
            ((mTouchDownVolumeY / volumeMaxProgressLength) * binding.layoutSettingVolume.pgVolume.max).toInt()
        if (abs(volumeSteps) >= 1) {
            mTouchDownVolume = (mTouchDownVolume + volumeSteps).coerceAtMost(binding.layoutSettingVolume.pgVolume.max)
                .coerceAtLeast(binding.layoutSettingVolume.pgVolume.min)
            mTouchDownVolumeY = 0f
            // The running sum is clamped to the bar's min and max, so a reversal takes effect at
            // once.
            val volume = mTouchDownVolume
            Logger.d(TAG, "onVolumeChange volume = $volume")
            updateVolume(volume)
        }
    }

    /**
     * Stores the value, moves the bar and sets the speaker icon's selected state. Unless onlyUi is
     * true, it also writes the volume to the music stream.
     */
    private fun updateVolume(volume: Int, onlyUi: Boolean = false) {
        mVolume = volume
        binding.layoutSettingVolume.pgVolume.progress = volume
        binding.layoutSettingVolume.ivVolume.isSelected = volume != 0
        if (onlyUi) {
            return
        }

        audioManager?.apply {
            // Flags of 0 change the volume without showing the system volume panel.
            setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0)
        }
    }

    /**
     * Follows the same path as onVolumeChange, but with a max of 255 a single step is much
     * shorter. With a 300-pixel drag length, Y only needs about 1.18, which is roughly 4.7 pixels
     * of raw scroll.
     */
    override fun onBrightnessChange(y: Float) {
        if (!binding.layoutSettingBrightness.root.isVisible) {
            binding.layoutSettingBrightness.root.setVisible(true)
            mTouchDownBrightness = binding.layoutSettingBrightness.pgBrightness.progress
        }
        mTouchDownBrightnessY += y / 4
        val brightnessSteps =
            ((mTouchDownBrightnessY / brightnessMaxProgressLength) * binding.layoutSettingBrightness.pgBrightness.max).toInt()
        if (abs(brightnessSteps) >= 1) {
            mTouchDownBrightness =
                (mTouchDownBrightness + brightnessSteps).coerceAtMost(binding.layoutSettingBrightness.pgBrightness.max)
                    .coerceAtLeast(binding.layoutSettingBrightness.pgBrightness.min)
            mTouchDownBrightnessY = 0f
            val brightness = mTouchDownBrightness
            Logger.d(TAG, "onBrightnessChange brightness = $brightness")
            updateBrightness(brightness)
        }
    }

    /**
     * The brightness applies only to this activity's window; the system brightness setting is
     * never written.
     */
    private fun updateBrightness(brightness: Int, onlyUi: Boolean = false) {
        binding.layoutSettingBrightness.pgBrightness.progress = brightness
        if (onlyUi) {
            return
        }
        (context as AppCompatActivity).window?.apply {
            attributes?.let {
                // Maps 0 to 255 onto the window's 0 to 1 fraction; for example, 128 becomes about
                // 0.502.
                it.screenBrightness = brightness.toFloat() / 255
                attributes = it
            }
        }
    }

    override fun onDismiss() {

    }

    /**
     * Called when a gesture ends, with the mode of that gesture; any other mode does nothing.
     */
    override fun onCancel(mode: Int) {
        Logger.d(TAG, "onCancel")
        when (mode) {
            // The start progress is not reset here; it stays at the -1 set in init.
            PlayControlLayout.SEEK_MOVE -> {
                mTouchDownProgress = -1
                mTouchDownProgressX = 0f
            }
            // Ending a long press tells the listener to drop the temporary playback speed.
            PlayControlLayout.FAST_FORWARD -> {
                iMediaControlTouchListener?.onCancelPressSpeed()
            }
            // Hiding the panel and zeroing the accumulators makes the next volume drag read the
            // starting volume again; brightness is reset the same way below.
            PlayControlLayout.VOLUME_CHANGE -> {
                binding.layoutSettingVolume.root.setVisible(false)
                mTouchDownVolume = 0
                mTouchDownVolumeY = 0f
            }
            PlayControlLayout.BRIGHTNESS_CHANGE -> {
                binding.layoutSettingBrightness.root.setVisible(false)
                mTouchDownBrightness = 0
                mTouchDownBrightnessY = 0f
            }
        }

    }

    fun setSeekCover(bm: Bitmap?, visible: Boolean) {
    }

    fun updateControlMenuVisible(visible: Int = View.VISIBLE) {

    }


    /**
     * Any pending tip message is removed and a new one posted 1000 ms later, so calls less than a
     * second apart leave one message, due one second after the last call.
     */
    fun showTips(tips: String) {
        mHandler.let {
            if (it.hasMessages(SHOW_TIPS)) {
                it.removeMessages(SHOW_TIPS)
            }
            it.sendEmptyMessageDelayed(SHOW_TIPS, 1000L)
        }
    }

    private fun dismissTips() {

    }

    override fun onSpeedChange(speed: Float) {
        iMediaControlTouchListener?.onSpeedChange(speed)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * Seeking happens only when the finger lifts, using the bar's progress, or -1 when the bar is
     * null.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        iMediaControlTouchListener?.seekTo(seekBar?.progress?.toLong() ?: -1)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }


    /**
     * Copies the saved danma position, speed and text size into the panel, so it shows stored
     * values rather than earlier slider positions.
     */
    private fun initDanmaSetting() {
        UserSettingManager.instance.danmaSetting.run {
            changeDanmaPosition(danmaPosition)
            binding.layoutSettingDanmaLan.slideSpeed.value = danmaSpeed
            // The speed label is the speed followed by the suffix, for example 1.5 gives "1.5倍".
            binding.layoutSettingDanmaLan.tvDanmaSpeedValue.text = danmaSpeed.toString() + "倍"
            binding.layoutSettingDanmaLan.slideSize.value = danmaTextSize.getTextSizeToSlide()
            binding.layoutSettingDanmaLan.tvDanmaSizeValue.text = danmaTextSize.getTextSizeToStr()
        }
    }

    /**
     * position: 1 full, 0 top, 2 bottom
     */
    internal fun changeDanmaPosition(position: Int) {
        // At most one text-and-icon pair is selected. A position that matches none of the three
        // constants clears all six views.
        binding.layoutSettingDanmaLan.tvDanmaPositionFull.isSelected = position == DanmaSetting.DANMA_POSITION_ALL
        binding.layoutSettingDanmaLan.ivDanmaPositionFull.isSelected = position == DanmaSetting.DANMA_POSITION_ALL
        binding.layoutSettingDanmaLan.tvDanmaPositionTop.isSelected = position == DanmaSetting.DANMA_POSITION_TOP
        binding.layoutSettingDanmaLan.ivDanmaPositionTop.isSelected = position == DanmaSetting.DANMA_POSITION_TOP
        binding.layoutSettingDanmaLan.tvDanmaPositionBottom.isSelected = position == DanmaSetting.DANMA_POSITION_BOTTOM
        binding.layoutSettingDanmaLan.ivDanmaPositionBottom.isSelected = position == DanmaSetting.DANMA_POSITION_BOTTOM
    }

    /**
     * The callback is stored only while none is set, so the first non-null callback stays in use
     * for every later call.
     */
    fun showDanmaSetting(callback: IDanmaSettingCallback?) {
        if (iDanmaSettingCallback == null) {
            iDanmaSettingCallback = callback
        }

        // The panel is filled from the saved settings before it slides in, and the bars start
        // hiding first so they do not overlap it.
        initDanmaSetting()
        disMissControlMenu()

        controlViewAnimate.showControlViewTranslateX(binding.layoutSettingDanmaLan.clDanmaLanSettingContent)
    }

    fun changeDanmaSetting() {
        initDanmaSetting()
    }

    override fun onStartTrackingTouch(slider: Slider) {
    }

    /**
     * Slider values are saved and sent only when the finger lifts, not while dragging. Each branch
     * saves to UserSettingManager before notifying the callback.
     */
    override fun onStopTrackingTouch(slider: Slider) {
        if (slider == binding.layoutSettingDanmaLan.slideSpeed) {
            Logger.d(TAG, "slideSpeed -> onStopTrackingTouch = ${slider.value}")

            val danmaSpeed = slider.value
            UserSettingManager.instance.danmaSetting.danmaSpeed = danmaSpeed
            iDanmaSettingCallback?.onDanmaSpeed(danmaSpeed)
            binding.layoutSettingDanmaLan.tvDanmaSpeedValue.text = danmaSpeed.toString() + "倍"
        } else if (slider == binding.layoutSettingDanmaLan.slideSize) {
            Logger.d(TAG, "slideSize -> onStopTrackingTouch = ${slider.value}")
            // Exact float matches pick the text size: 0.5 gives 12, 1.5 gives 19, and anything
            // else gives 16, including 1.0.
            val danmaTextSize = when (slider.value) {
                0.5f -> 12f
                1.5f -> 19f
                else -> 16f
            }

            UserSettingManager.instance.danmaSetting.danmaTextSize = danmaTextSize
            iDanmaSettingCallback?.onDanmaTextSize(danmaTextSize)
            // The label follows the same three-way match: small for 0.5, large for 1.5, and normal
            // for everything else.
            binding.layoutSettingDanmaLan.tvDanmaSizeValue.text = when (slider.value) {
                0.5f -> context.getString(R.string.small)
                1.5f -> context.getString(R.string.large)
                else -> context.getString(R.string.normal)
            }
        }
    }


}
