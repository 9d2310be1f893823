/*
 * Plays the recorded video file as a looping preview and lets the user either discard it or move
 * on to publishing. initView checks that the file exists, then initPlayer sets up the player, its
 * listeners, the file source and the TextureView surface before calling prepare. Once the player
 * is prepared, the TextureView is resized to the container width while keeping the video's aspect
 * ratio. The Next button asks the view model for upload info and opens PublishVideoActivity on
 * success. onPause pauses the shared player and onDestroy releases it.
 */
package com.pririra.livesix.ui.shortvideo.preview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityRecordVideoPreviewBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.shortvideo.bean.UploadInfoResponseBean
import com.pririra.livesix.ui.shortvideo.publishvideo.PublishVideoActivity
import com.pririra.livesix.utils.VideoFileUtil

class RecordPreviewActivity : BaseActivity<ActivityRecordVideoPreviewBinding>() {

    //初始化播放器
    private val aliPlayer: AliPlayer by lazy {
        // The player is created on first access, and onPause and onDestroy also access it, even
        // when initPlayer never ran.
        AliPlayerFactory.createAliPlayer(this)
    }
    private val videoType: Int by lazy {
        // The default is VIDEO_TYPE_RECORD when the extra is absent, and the value is passed
        // unchanged to getUploadInfo.
        intent.getIntExtra(KEY_VIDEO_TYPE, VIDEO_TYPE_RECORD)
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        // The toolbar back arrow and the system back press both go through the same confirm
        // dialog.
        binding.ivBack.setOnClickListener { showConfirmDialog() }
        val videoFile = VideoFileUtil.getRecordVideoFile()
        // If the file is missing, the activity finishes before initPlayer runs or the Next
        // listener is set.
        if (!videoFile.isFile || !videoFile.exists()) {
            ToastUtils.showShort(getString(R.string.video_path_is_empty))
            finish()
            return
        }
        initPlayer()
        binding.tvNext.setOnClickListener {
            getUploadInfo()
        }
    }

    override fun initObserver() {

    }

    override fun onBackPressed() {
        showConfirmDialog()
    }

    private fun showConfirmDialog() {
        CommonDialog.getInstance(
            getString(R.string.confirm_delete_video_retry), cancel = getString(
                R.string.retry_record_video
            )
        ).apply {
            // Only a confirm (isOk true) deletes the video and cover and closes the screen; any
            // other choice leaves the file and this activity in place.
            setOnClickCallback { isOk ->
                if (isOk) {
                    VideoFileUtil.deleteVideoAndCover()
                    finish()
                }
            }
            show(supportFragmentManager, "CommonDialog")
        }
    }


    //上传视频 == 第一步 后台获取上传凭证
    private fun getUploadInfo() {
        // Each tap starts a new request and observes its LiveData with this activity's lifecycle.
        // Loading disables Next to block repeat taps, and both Fail and Success enable it again.
        viewModel.getUploadInfo(videoType).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.tvNext.isEnabled = false
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    binding.tvNext.isEnabled = true
                    binding.loading.visibility = View.GONE
                }
                is ResultState.Success -> {
                    binding.tvNext.isEnabled = true
                    binding.loading.visibility = View.GONE
                    val uploadInfoResponseBean = it.data
                    // Navigation happens only for an UploadInfoResponseBean payload; any other
                    // success payload just restores the button and hides the spinner.
                    if (uploadInfoResponseBean is UploadInfoResponseBean) {
                        PublishVideoActivity.open(this, uploadInfoResponseBean)
                    }
                }
            }
        }
    }

    private fun initPlayer() {
        binding.flPlayContainer.setOnClickListener {
            // The play overlay's visibility stands in for the paused state, so a tap while it
            // shows resumes playback and a tap otherwise pauses.
            if (binding.flPlay.visibility == View.VISIBLE) {
                aliPlayer.start()
                binding.flPlay.visibility = View.GONE
            } else {
                aliPlayer.pause()
                binding.flPlay.visibility = View.VISIBLE
            }
        }
        //设置播放器参数
        aliPlayer.setVideoBackgroundColor(Color.parseColor("#161616"))
        //循环查看录制视频
        aliPlayer.isLoop = true
        //自动播放
        aliPlayer.setAutoPlay(true)
        //播放状态变化时切换播放按钮
        aliPlayer.setOnStateChangedListener {
            //状态为 4 时显示播放按钮，其余隐藏
            if (it == IPlayer.paused) {
                // This listener also shows the overlay when onPause pauses the player, so the tap
                // toggle stays in sync.
                binding.flPlay.visibility = View.VISIBLE
            } else {
                binding.flPlay.visibility = View.GONE
            }
        }
        //buffering事件回调，给出当前的缓冲状态
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {}

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {}

            override fun onLoadingEnd() {}
        })
        //info状态变更回调
        aliPlayer.setOnInfoListener {}
        //预览播放器：播放错误回调，停止预览
        aliPlayer.setOnErrorListener { aliPlayer.stop() }
        //预览播放器：播放准备就绪回调, 调整宽高比例
        aliPlayer.setOnPreparedListener {

            //基于父容器将视频等比例缩放
            binding.flPlayContainer.post {
                var videoWidth = aliPlayer.videoWidth
                var videoHeight = aliPlayer.videoHeight
                // For a 90 or 270 degree rotation the width and height are swapped, so the ratio
                // matches the displayed orientation.
                if (aliPlayer.getVideoRotation() == 90 || aliPlayer.getVideoRotation() == 270) {
                    videoWidth = aliPlayer.videoHeight
                    videoHeight = aliPlayer.videoWidth
                }
                // Zero sizes would make the division below produce Infinity or NaN, so the resize
                // is skipped.
                if (videoWidth <= 0 || videoHeight <= 0) {
                    return@post   //未取到视频宽高直接返回
                }
                val parentWidth: Int = binding.flPlayContainer.width //取到父容器宽
                // For example, a 1080 px wide container with a 720x1280 video gives 1080 * 1280 /
                // 720 = 1920 px. A 1280x720 video with rotation 90 is swapped first and gives the
                // same result.
                val height = parentWidth * 1.0 * videoHeight / videoWidth //计算等比例高
                val surfaceView: View = binding.textureView
                val layoutParams: ViewGroup.LayoutParams =
                    surfaceView.layoutParams as ViewGroup.LayoutParams
                layoutParams.width = parentWidth //父容器宽成为播放器预览宽
                layoutParams.height = height.toInt() //缩放后的高成为播放器预览高
                surfaceView.layoutParams = layoutParams //设置surfaceView容器大小
            }
        }
        //设置预览视频源
        val urlSource = UrlSource()
        // This is the same file path that initView checked for existence.
        urlSource.uri = VideoFileUtil.getRecordVideoFile().absolutePath
        aliPlayer.setDataSource(urlSource)

        // Frames only reach the screen once the texture becomes available and its Surface is
        // handed to the player.
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var mSurface: Surface? = null

            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The Surface wrapper is kept so it can be released when the texture is destroyed.
                mSurface = Surface(surface)
                aliPlayer.setSurface(mSurface)//设置显示的 Surface
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The player is told the surface size changed, for example after the prepared
                // callback resizes the TextureView.
                aliPlayer.surfaceChanged()//通知SurfaceView尺寸变化了
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                aliPlayer.setSurface(null)//surface销毁时，清空 Surface
                mSurface?.release()
                mSurface = null
                // Returning true means TextureView releases the SurfaceTexture itself after this
                // callback.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }
        // prepare is called after the source and all listeners are set. With auto-play on,
        // playback starts once the player is ready, and the prepared callback triggers the resize.
        aliPlayer.prepare()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here also shows the play overlay through the state listener.
        aliPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // release frees the native player. super.onDestroy runs first.
        aliPlayer.release()
    }

    companion object {
        private const val KEY_VIDEO_TYPE: String = "KEY_VIDEO_TYPE"
        const val VIDEO_TYPE_LOCAL = 1
        const val VIDEO_TYPE_RECORD = 2

        /**
         * The videoType passed here becomes the upload request type.
         */
        fun open(context: Context, videoType: Int) {
            val intent = Intent(context, RecordPreviewActivity::class.java)
            intent.putExtra(KEY_VIDEO_TYPE, videoType)
            context.startActivity(intent)
        }
    }

    private val viewModel: RecordPreviewViewModel by viewModels()
}
