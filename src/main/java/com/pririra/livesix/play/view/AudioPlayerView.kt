/*
 * Plays a live stream as sound only, inside a layout with an avatar and an online dot. initPlayer
 * must run before startPlay, because every player call is null-safe and does nothing without a
 * player. The player's state callback keeps mPlayStatus in step and recolours the dot. onPause,
 * onStop and the lifecycle callback mark automatic pauses and stops so that onResume can restart
 * from the stored URLs. After an error, playback restarts only inside the window set by
 * setLiveStartTimeAndLotteryDiff.
 */
package com.pririra.livesix.play.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ext.setNetImage
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.databinding.LayoutLiveAudioBinding
import com.pririra.livesix.play.PlayStatus
import kotlin.properties.Delegates

/**
 *
 * @Description:     纯声音播放
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs), LifecycleEventObserver {

    private lateinit var binding: LayoutLiveAudioBinding
    private var mAliPlayer: AliPlayer? = null
    private var liveStartTime: Long? = null // 直播开始时间
    /**
     * Length of the restart window in seconds, counted from liveStartTime.
     */
    private var lotteryDiff: Int? = null
    /**
     * Last URLs passed to startPlay, kept so that restarts after an error or in onResume can reuse
     * them.
     */
    private var mPullUrl = ""
    private var mDowngradeUrl: String? = null

    private var mPlayStatus: PlayStatus by Delegates.observable(PlayStatus.IDLE) { _, _, _ ->
    }

    init {
        binding = LayoutLiveAudioBinding.inflate(LayoutInflater.from(context))
        addView(binding.root, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    /**
     * True only when both values are set and now lies between the start and the start plus
     * lotteryDiff seconds, inclusive. For example, a start of 1,000,000 ms and a lotteryDiff of 30
     * give an end of 1,030,000 ms.
     */
    private val isTimeInDiff: Boolean
        get() {
            val hitDiff = lotteryDiff
            val startTime = liveStartTime
            if (hitDiff != null && startTime != null) {
                val endTime = startTime + hitDiff * 1000
                val now = System.currentTimeMillis()
                return startTime <= now && now <= endTime
            }
            return false
        }

    /**
     * Autoplay means playback begins as soon as prepare finishes, with no call to start.
     */
    fun initPlayer() {
        mAliPlayer = AliPlayerFactory.createAliPlayer(App.getInstance())
        mAliPlayer?.setAutoPlay(true)

        mAliPlayer?.setOnRenderingStartListener { }

        //监听视频加载完成事件
        mAliPlayer?.setOnPreparedListener {
            val duration = mAliPlayer?.duration ?: 0
            Logger.d(TAG, "duration = $duration")
        }

        // 出错时停止播放，仍在时间窗口内则重新播放
        mAliPlayer?.setOnErrorListener { errorInfo ->
            Logger.e(TAG, "setOnErrorListener = $errorInfo")
            Logger.e(TAG,
                "setOnErrorListener = error->:code= " + errorInfo.code + ",msg= " + errorInfo.msg + ",extra= " + errorInfo.extra
            )
            // Stops first so that startPlay can set the source and prepare again.
            mAliPlayer?.stop()
            if (isTimeInDiff) {
                startPlay(mPullUrl, mDowngradeUrl)
            } else {
                livePlayError()
            }
        }

        // 设置播放状态变更监听
        mAliPlayer?.setOnStateChangedListener { newState: Int ->
            Logger.d(TAG, "setOnStateChangedListener = $newState")
            when (newState) {
                // 播放器空闲
                0 -> {
                    mPlayStatus = PlayStatus.IDLE
                    setOnlineState(false)
                }
                // 播放器初始化完成
                1 -> {
                    mPlayStatus = PlayStatus.INITALIZED
                    setOnlineState(false)
                }
                // 播放器准备完成
                2 -> {
                    mPlayStatus = PlayStatus.PREPARED
                    setOnlineState(false)
                }
                // 播放器开始播放
                3 -> {
                    mPlayStatus = PlayStatus.PLAY
                    setOnlineState(true)
                }
                // 播放器暂停
                4 -> {
                    // 判断是否是自动暂停
                    if (mPlayStatus != PlayStatus.AUTO_PAUSE) {
                        // A pause already marked AUTO_PAUSE by onPause or the lifecycle callback
                        // keeps that mark, so onResume still restarts playback.
                        mPlayStatus = PlayStatus.PAUSE
                    }
                    setOnlineState(false)
                }
                // 播放器停止播放，直播停止播放
                5 -> {
                    mPlayStatus = PlayStatus.STOP
                }
                // 播放器结束播放
                6 -> {
                    mPlayStatus = PlayStatus.END
                }
                // 播放器出错
                7 -> {
                    mPlayStatus = PlayStatus.ERROR
                    setOnlineState(false)
                }
            }
        }
    }

    /**
     * Shows one dot drawable only while playing and another for the idle, initialized, prepared,
     * paused and error states.
     */
    private fun setOnlineState(isOnline: Boolean) {
        if (isOnline) {
            binding.ivState.setImageResource(R.drawable.shape_rounded_46b04b)
        } else {
            binding.ivState.setImageResource(R.drawable.shape_rounded_878796)
        }
    }


    fun initVideoBasicInfo(avatar: String? = null) {
        binding.ivAvatar.setNetImage(
            avatar,
            isCircle = true,
            placeholder = com.f.l.y.common.R.drawable.empty_large_2,
            errorHolder = com.f.l.y.common.R.drawable.empty_large_2
        )
    }

    /**
     * 开始播放
     */
    fun startPlay(pullUrl: String, downgradeUrl: String? = null) {
        mPullUrl = pullUrl
        mDowngradeUrl = downgradeUrl
        Logger.d(TAG, "startPlay pullUrl=$mPullUrl")
        Logger.d(TAG, "startPlay downgradeUrl=$mDowngradeUrl")
        // Returns without touching the player only when both URLs are empty. A missing fallback
        // does not block a non-empty pull URL.
        if (mPullUrl.isEmpty() && (mDowngradeUrl == null || mDowngradeUrl!!.isEmpty())) {
            return
        }
        // Each line reads the config, changes one field and writes it back so the player uses it.
        // SEI is enabled and video is turned off, leaving sound only.
        mAliPlayer?.config?.apply { mEnableSEI = true }?.let { mAliPlayer?.config = it }
        mAliPlayer?.config?.apply { mDisableVideo = true }?.let { mAliPlayer?.config = it }
        // RTS 拉流时设置降级播放地址
        if (mPullUrl.startsWith("artc://")) {
            if (downgradeUrl != null && downgradeUrl.isNotEmpty()) {
                mAliPlayer?.config?.let { config ->
                    mAliPlayer?.enableDowngrade(UrlSource().apply {
                        uri = downgradeUrl
                    }, config)
                }
            }
        }
        val availableUri = getAvailableUri()
        Logger.d(TAG, "startPlay availableUri=$availableUri")
        mAliPlayer?.setDataSource(UrlSource().apply {
            uri = availableUri
        })
        mAliPlayer?.prepare()
    }

    /**
     * Prefers the pull URL. An empty one falls back to the downgrade URL, or to an empty string if
     * that is null.
     */
    private fun getAvailableUri(): String {
        return if (mPullUrl.isEmpty()) {
            mDowngradeUrl ?: ""
        } else {
            mPullUrl
        }
    }


    /**
     * Restarts only after an automatic pause or a stop. A plain PAUSE is left as it is.
     */
    fun onResume() {
        // 自动暂停或停止后重新开始播放
        if (mPlayStatus == PlayStatus.AUTO_PAUSE
            || mPlayStatus == PlayStatus.STOP
        ) {
            startPlay(mPullUrl, mDowngradeUrl)
        }
    }

    /**
     * Marks AUTO_PAUSE only while playing, so onResume knows to restart. The player is paused in
     * every case.
     */
    fun onPause() {
        if (mPlayStatus == PlayStatus.PLAY) {
            mPlayStatus = PlayStatus.AUTO_PAUSE
        }
        mAliPlayer?.pause()
    }

    fun onStop() {
        if (mPlayStatus == PlayStatus.PLAY) {
            mPlayStatus = PlayStatus.STOP
        }
        mAliPlayer?.stop()
    }

    /**
     * Clearing the reference turns later calls into no-ops until initPlayer runs again.
     */
    fun onRelease() {
        stopPlay()
        mAliPlayer?.setSurface(null)
        mAliPlayer?.release()
        mAliPlayer = null

    }


    private fun stopPlay() {
        mAliPlayer?.stop()
    }


    private fun resumePlay() {
        mAliPlayer?.start()
    }


    /**
     * Only changes the recorded status and never calls the player, so pausing and resuming still
     * go through onPause, onStop and onResume.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Logger.d(TAG, "event = $event")
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // 此处不自动恢复播放
                if (mPlayStatus == PlayStatus.AUTO_PAUSE) {
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                if (mPlayStatus == PlayStatus.PLAY) {
                    mPlayStatus = PlayStatus.AUTO_PAUSE
                }
            }

            Lifecycle.Event.ON_STOP -> {
                if (mPlayStatus == PlayStatus.PLAY) {
                    mPlayStatus = PlayStatus.AUTO_PAUSE
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                mPlayStatus = PlayStatus.IDLE
            }
            else -> {}
        }
    }

    private fun livePlayError() {
    }

    /**
     * Passing null for either value turns off restarting on error, since isTimeInDiff is then
     * false.
     */
    fun setLiveStartTimeAndLotteryDiff(liveStartTime: Long?, lotteryDiff: Int?) {
        this.liveStartTime = liveStartTime
        this.lotteryDiff = lotteryDiff
    }

    companion object {
        private const val TAG = "AudioPlayerView"

    }
}
