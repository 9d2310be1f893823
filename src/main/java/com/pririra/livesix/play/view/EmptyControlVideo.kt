/*
 * Plays one address on an AliPlayer drawn into a TextureView it owns, and turns the player's
 * callbacks into the view's own state codes and a progress callback. setUp stores the address,
 * startPlayLogic builds a fresh player and prepares it with autoplay, and release tears it down.
 * The Surface and the player come and go independently, so whichever appears second attaches the
 * surface: the texture listener hands it to a live player, and startPlayLogic passes the current
 * surface, null if none yet.
 */
package com.pririra.livesix.play.view

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource

/**
 * A video view without controls of its own, playing on an AliPlayer. The screens around it draw
 * the controls and follow its state codes: 0 normal, 1 preparing, 2 playing, 3 buffering,
 * 5 paused, 6 ended, 7 error.
 */
class EmptyControlVideo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val textureView = TextureView(context)
    private var surface: Surface? = null
    private var player: AliPlayer? = null
    private var url = ""
    private var speed = 1f
    /**
     * The view's own code, not the player's; onVideoPause and onVideoResume decide by it.
     */
    private var state = 0
    /**
     * True only while the player reports started (3); onLoadingEnd uses it to choose between
     * playing and normal.
     */
    private var started = false
    /**
     * Latest buffered position from the info callback, used only for the buffered percent.
     */
    private var bufferedPosition = 0L
    private var onStateChange: ((Int) -> Unit)? = null
    private var onProgress: ((Long, Long, Long, Long) -> Unit)? = null

    var currentPositionWhenPlaying = 0L
        private set

    val duration: Long
        get() = player?.duration ?: 0L

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                surface = Surface(texture)
                player?.setSurface(surface)
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                player?.surfaceChanged()
            }

            // The player lets go of the surface before it is released, so it is never left holding
            // a released Surface; returning true lets the TextureView release the texture.
            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                player?.setSurface(null)
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}
        }
    }

    /**
     * Only remembers the address; startPlayLogic plays it. cacheWithPlay and title are not used
     * by this player.
     */
    fun setUp(url: String, cacheWithPlay: Boolean, title: String) {
        this.url = url
    }

    /**
     * Starts the address given to setUp from the beginning, on a new player.
     */
    fun startPlayLogic() {
        // At most one player lives per view: the old one is stopped and released, and positions
        // restart at zero.
        releasePlayer()
        currentPositionWhenPlaying = 0
        bufferedPosition = 0
        val aliPlayer = AliPlayerFactory.createAliPlayer(context.applicationContext)
        player = aliPlayer
        aliPlayer.setAutoPlay(true)
        aliPlayer.setSurface(surface)
        aliPlayer.setSpeed(speed)
        aliPlayer.setOnStateChangedListener { newState: Int ->
            started = newState == 3
            // The player's own codes: 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped,
            // 6 completed, 7 error.
            when (newState) {
                1, 2 -> setState(1)
                3 -> setState(2)
                4 -> setState(5)
                5 -> setState(0)
                6 -> setState(6)
                7 -> setState(7)
            }
        }
        // Any error reports 7, whatever the state listener said.
        aliPlayer.setOnErrorListener { setState(7) }
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                setState(3)
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

            override fun onLoadingEnd() {
                // When buffering ends, a paused view stays paused; otherwise it returns to playing
                // if the player had started, else normal.
                if (state != 5) setState(if (started) 2 else 0)
            }
        })
        aliPlayer.setOnInfoListener { info ->
            when (info.code) {
                InfoCode.CurrentPosition -> {
                    currentPositionWhenPlaying = info.extraValue
                    val total = duration
                    // Position 30000 of duration 120000 with 60000 buffered gives 25 and 50
                    // percent; a duration of 0 gives 0 for both instead of dividing by zero.
                    onProgress?.invoke(
                        if (total > 0) currentPositionWhenPlaying * 100 / total else 0,
                        if (total > 0) bufferedPosition * 100 / total else 0,
                        currentPositionWhenPlaying,
                        total
                    )
                }
                InfoCode.BufferedPosition -> bufferedPosition = info.extraValue
                else -> {}
            }
        }
        aliPlayer.setDataSource(UrlSource().apply { uri = url })
        // Since 1 is set here, the player's initialized and prepared callbacks, which also map to
        // 1, are not reported again.
        setState(1)
        aliPlayer.prepare()
    }

    fun onVideoPause() {
        // Pausing only from playing or buffering; resuming only from paused.
        if (state == 2 || state == 3) player?.pause()
    }

    fun onVideoResume() {
        if (state == 5) player?.start()
    }

    fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    /**
     * Kept for the players this view makes later too.
     */
    fun setSpeed(speed: Float) {
        this.speed = speed
        player?.setSpeed(speed)
    }

    fun release() {
        releasePlayer()
        // With the player gone the view reports normal (0).
        setState(0)
    }

    fun setOnStateChangeListener(listener: (Int) -> Unit) {
        onStateChange = listener
    }

    /**
     * The listener gets progress and buffered progress in percent, then the position and the
     * duration in ms.
     */
    fun setGSYVideoProgressListener(listener: (Long, Long, Long, Long) -> Unit) {
        onProgress = listener
    }

    private fun releasePlayer() {
        player?.let {
            it.setSurface(null)
            it.stop()
            it.release()
        }
        player = null
        // Cleared with the player so the next one begins as not started.
        started = false
    }

    private fun setState(newState: Int) {
        // Repeated codes are dropped, so each listener hears a change once; buffering ending back
        // into 2 while already 2 fires nothing.
        if (state == newState) return
        state = newState
        onStateChange?.invoke(newState)
    }
}
