/*
 * Shows one short video in a rounded card. setData sizes the card from the video's dimensions,
 * loads the cover and sets up this view's own player. That player is registered with
 * AliPlayerListManager under the video id, and starting one card through the manager pauses the
 * others. Player callbacks switch the cover and the play button, and a TextureView listener hands
 * the player its Surface.
 */
package com.pririra.livesix.ui.shortvideo.search.video

import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import androidx.core.view.updateLayoutParams
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.setNetImage
import com.google.android.material.card.MaterialCardView
import com.pririra.livesix.databinding.VideoViewBinding
import com.pririra.livesix.ui.shortvideo.bean.VideoBean

class VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    private var videoBean: VideoBean? = null

    /**
     * Created on first use, which setData triggers, so each VideoView owns a separate player.
     */
    private val aliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(context)
    }

    private var binding: VideoViewBinding = VideoViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        radius = getDp(8f)
        elevation = 0f
    }

    fun setData(videoBean: VideoBean) {
        this.videoBean = videoBean
        // Without an id the player is never registered, so the manager cannot start or pause it
        // and the play button click returns early.
        videoBean.id?.let {
            AliPlayerListManager.addAliPlayer(it, aliPlayer)
        }
        val videoWidth = videoBean.width ?: 0
        val videoHeight = videoBean.height ?: 0
        val layoutWidth: Int
        val layoutHeight: Int
        // 直接用宽高
        if (videoWidth != 0 && videoHeight != 0) {
            if (videoWidth >= videoHeight) {
                // 横屏
                layoutWidth = (ScreenUtils.screenWidth - getDp(20f) * 2).toInt()
                // Multiplying by 1.0 keeps the ratio in floating point. For example, a 1920x1080
                // video at a layout width of 1000 px gets a height of 1000*1080/1920 = 562.
                layoutHeight = (layoutWidth * 1.0 * videoHeight / videoWidth).toInt()
            } else {
                // 竖屏
                layoutHeight = getDpInt(312f)
                // Portrait keeps a fixed height and scales the width: a 720x1280 video at a 936 px
                // height gets 936*720/1280 = 526 px.
                layoutWidth = (layoutHeight * 1.0 * videoWidth / videoHeight).toInt()
            }
        } else {
            // 用默认值
            layoutWidth = (ScreenUtils.screenWidth - getDp(20f) * 2).toInt()
            // An unknown size falls back to a 335:222 aspect over the same width with side
            // margins.
            layoutHeight = (getDp(222f) * layoutWidth / getDp(335f)).toInt()
        }
        updateLayoutParams {
            width = layoutWidth
            height = layoutHeight
        }
        // 封面
        binding.ivCover.setNetImage(videoBean.thumbnailUrl)
        // 视频
        initPlayer(videoBean)
    }

    private fun initPlayer(videoBean: VideoBean) {
        binding.ivPlay.setOnClickListener {
            val id = videoBean.id ?: return@setOnClickListener
            // Pausing goes straight to this player, while starting goes through the manager so
            // that the other cards pause.
            if (binding.ivPlay.isSelected) {
                AliPlayerListManager.pause(id)
                binding.ivPlay.isSelected = false
            } else {
                AliPlayerListManager.start(id)
                binding.ivPlay.isSelected = true
            }
        }
        aliPlayer.apply {
            setVideoBackgroundColor(Color.parseColor("#161616"))
            isLoop = true
            setOnRenderingStartListener {
                binding.ivCover.visibility = GONE
            }
            setOnStateChangedListener {
                // The button shows as selected only in the started state.
                binding.ivPlay.isSelected = it == IPlayer.started
                // 空闲、初始化、准备完成、出错时显示封面
                when (it) {
                    IPlayer.idle, IPlayer.initalized, IPlayer.prepared, IPlayer.error -> {
                        binding.ivCover.visibility = VISIBLE
                    }
                    else -> {
                        binding.ivCover.visibility = GONE
                    }
                }
            }
            setOnPreparedListener {
                aliPlayer.seekTo(0)
                // Every prepare lands here, including the one at the end of initPlayer. Playback
                // begins only for the id last passed to AliPlayerListManager.start and only while
                // the page is resumed, so other cards stay prepared at position 0 with the cover
                // shown.
                if (AliPlayerListManager.readyStartId == videoBean.id && AliPlayerListManager.isResumed) {
                    aliPlayer.start()
                }
            }
            val urlSource = UrlSource()
            urlSource.setUri(videoBean.videoUrl)
            setDataSource(urlSource)
            binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                private var mSurface: Surface? = null

                override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                    mSurface = Surface(surface)
                    aliPlayer.setSurface(mSurface)
                }

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                    aliPlayer.surfaceChanged()
                }

                // Detaches the player before freeing the Surface wrapper; returning true lets the
                // TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    aliPlayer.setSurface(null)
                    mSurface?.release()
                    mSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
            }
            // Prepares as soon as data is set, so a later AliPlayerListManager.start prepares this
            // player again before it starts.
            prepare()
        }
    }

}
