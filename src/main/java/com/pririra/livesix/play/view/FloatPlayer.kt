/*
 * Plays a live stream in a floating window through one shared AliPlayer. startPlay configures the
 * player, wires its listeners and prepares the stream from a URL. Output goes to whichever
 * TextureView installs onSurfaceListener. Player events reach the UI only through four replaceable
 * lambdas, which do nothing until a view assigns them. stop and resume only pause and restart that
 * same player, and a player error removes every floating window.
 */
package com.pririra.livesix.play.view

import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.source.UrlSource
import com.f.l.y.common.tools.Logger
import com.petterp.floatingx.FloatingX
import com.pririra.livesix.App

/**
 * 视频直播悬窗 播放
 */
object FloatPlayer {
    private val TAG = "FloatPlayer"

    /**
     * Created once, on first access to this object, with the application instance as context;
     * every method below shares this player.
     */
    private val mAliPlayer = AliPlayerFactory.createAliPlayer(App.instance)

    /**
     * Each hook is read at event time, so assigning a new lambda redirects the next event; the
     * defaults drop events that arrive while no view is attached.
     */
    var onUpdateGpPrepareVisible : ((isVisible :Boolean)-> Unit) = { _: Boolean -> }

    var onUpdateClPlayLoadingVisible : ((isVisible :Boolean)-> Unit) = { _: Boolean -> }

    var onUpdateLoadingPlayVisible : ((isVisible :Boolean)-> Unit) = { _: Boolean -> }

    var onUpdateTvPlayLoadingPercentPlayVisible : ((isVisible :Boolean, text :String)-> Unit) = { _: Boolean, _: String -> }

    private var mSurface: Surface? = null

    /**
     * Wraps each new SurfaceTexture in a Surface for the player and keeps it in mSurface so the
     * destroy callback can release it.
     */
    val onSurfaceListener = object : TextureView.SurfaceTextureListener  {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            mSurface = Surface(surfaceTexture)
            mAliPlayer.setSurface(mSurface)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            mAliPlayer.surfaceChanged()
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            mAliPlayer.setSurface(null)
            mSurface?.release()
            // Clearing the field means the next available texture gets a fresh Surface rather than
            // the released one.
            mSurface = null
            // The player lets go of the surface first; returning true tells TextureView to
            // release the SurfaceTexture itself.
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    fun startPlay(pullUrl :String) {
        // Settings are changed on the fetched config and then assigned back; the safe calls skip
        // the changes if the config is null.
        val config = mAliPlayer.config
        config?.mEnableHttpDns = 0 // 关闭httpdns
        config?.mEnableEnhancedHttpDns = 0
        config?.mHighBufferDuration = 5 * 1000 // 最大缓冲5s
        config?.mNetworkRetryCount = 5
        mAliPlayer.config = config
        // With autoplay off, playback begins only when the prepared listener below calls start.
        mAliPlayer.setAutoPlay(false)
        mAliPlayer.setOnRenderingStartListener { } // 首帧渲染显示事件
        mAliPlayer.setOnPreparedListener {
            mAliPlayer.start()
        } // 准备成功事件
        // Any error stops the player and uninstalls all floating windows, which includes the one
        // showing this stream.
        mAliPlayer.setOnErrorListener { info ->
            Logger.e(TAG, "setOnErrorListener = $info")
            Logger.e(TAG, "setOnErrorListener = error->:code= ${info.code},msg= ${info.msg},extra= ${info.extra}")
            mAliPlayer.stop()
            FloatingX.uninstallAll()
        }
        mAliPlayer.setOnStateChangedListener { newState ->
            Logger.d(TAG, "setOnStateChangedListener = $newState")
            // State 1 shows the prepare group, 2 hides it, and 7 hides the loading layer; all
            // other states are only logged.
            when(newState){
                1 -> {
                    onUpdateGpPrepareVisible.invoke(true)
                }
                2 -> {
                    onUpdateGpPrepareVisible.invoke(false)
                }
                7 -> {
                    onUpdateClPlayLoadingVisible.invoke(false)
                }
            }
        } // 获取到当前状态情况
        // Begin shows the loading layer and spinner and clears the percent text; progress swaps
        // the spinner for text such as "42%" for percent 42; end hides the layer and spinner.
        mAliPlayer.setOnLoadingStatusListener(object : com.aliyun.player.IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                Logger.d(TAG, "onLoadingBegin")
                onUpdateClPlayLoadingVisible.invoke(true)
                onUpdateLoadingPlayVisible.invoke(true)
                onUpdateTvPlayLoadingPercentPlayVisible.invoke(false, "")
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                Logger.d(TAG, "onLoadingProgress percent = $percent -- netSpeed = $netSpeed")
                onUpdateLoadingPlayVisible.invoke(false)
                onUpdateTvPlayLoadingPercentPlayVisible.invoke(true, "$percent%")
            }

            override fun onLoadingEnd() {
                Logger.d(TAG, "onLoadingEnd")
                onUpdateClPlayLoadingVisible.invoke(false)
                onUpdateLoadingPlayVisible.invoke(false)
            }
        })

        Logger.d(TAG, "startPlay pullUrl=$pullUrl")
        // An empty URL returns after the listeners and buffer settings are applied, so no source
        // is set, SEI stays unchanged and prepare is not called.
        if (pullUrl.isEmpty()) {
            return
        }
        val seiConfig = mAliPlayer.config
        seiConfig?.mEnableSEI = true
        mAliPlayer.config = seiConfig

        Logger.d(TAG, "startPlay availableUri=$pullUrl")
        UrlSource().apply {
            setUri(pullUrl)
        }.also {
            mAliPlayer.setDataSource(it)
        }
        // Preparing leads to the prepared listener above, which starts playback.
        mAliPlayer.prepare()
    }

    /**
     * Pauses only, keeping the source and listeners, so resume can continue the same stream.
     */
    fun stop(){
        mAliPlayer.pause()
    }

    fun resume(){
        mAliPlayer.start()
    }
}
