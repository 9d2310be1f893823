/*
 * Shows portrait playback of a recorded live session, keyed by a live id taken from the launching
 * intent. The id gates whether the play view gets a video-mode config. The view model's
 * playback-detail result then drives loading, retry, empty or content states, and a successful
 * payload starts playback. Activity lifecycle callbacks are forwarded to the play view so playback
 * pauses, resumes and releases with the screen.
 */
package com.pririra.livesix.playback

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.setVisible
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityPlayBackBinding
import com.pririra.livesix.play.bean.PlayConfig
import com.pririra.livesix.playback.bean.PlaybackResponseBean
import com.pririra.livesix.playback.vm.PlaybackViewModel
import com.pririra.livesix.ui.live.api.bean.LiveDetailResponseBean
import com.pririra.livesix.utils.IntentUtil

class PlaybackActivity : BaseActivity<ActivityPlayBackBinding>(){

    companion object {
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
        private const val KEY_VIDEO_URL = "KEY_VIDEO_URL"

        /**
         * Only the live id is put into the extras, under the key that liveId reads back.
         */
        fun open(context: Context, liveId: Int, videoUrl: String? = null) {
            val intent = Intent(context, PlaybackActivity::class.java).apply {
                putExtra(KEY_LIVE_ID, liveId)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first access. The value -1 is treated as no id by initView.
     */
    private val liveId by lazy {
        IntentUtil.getIntParam(intent, KEY_LIVE_ID, "id")
    }

    private val mPlaybackViewModel by viewModels<PlaybackViewModel>()

    private var mPlaybackBean: PlaybackResponseBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.statusBarColor = Color.BLACK
        // With no id the play view is left without a config and the empty state is shown instead.
        if (liveId != -1) {
            binding.playView.setInitPlayConfig(PlayConfig.Builder().mode(PlayConfig.PLAY_MODE_VIDEO).build())
        } else {
            showEmpty()
        }
    }

    override fun initObserver() {

    }

    override fun initData() {
        // The LiveData is observed with this activity as lifecycle owner, so each emitted state
        // re-renders the screen.
        mPlaybackViewModel.getPlaybackDetail(liveId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showFail {
                        // Retry runs the whole request again, which calls getPlaybackDetail anew
                        // and attaches another observer.
                        initData()
                    }
                }

                is ResultState.Success -> {
                    when (it.data) {
                        is PlaybackResponseBean -> {
                            showContent()
                            this.mPlaybackBean = it.data
                            // Title, the false flag and cover are handed to the play view before
                            // playback starts.
                            this.mPlaybackBean?.let { data ->
                                binding.playView.initVideoBasicInfo(
                                    data.liveName,
                                    false,
                                    data.cover
                                )
                                binding.playView.startPlay(data.videoUrl)
                            }

                        }

                        else -> {
                            showEmpty()
                        }
                    }

                }
            }
        }
    }

    /**
     * Returns width divided by height, e.g. w=720, h=1280 gives 0.5625. A null ratio or a missing
     * side falls back to 16/9, about 1.78.
     */
    private fun getRatio(ratio: LiveDetailResponseBean.Ratio?): Float {
        return if (ratio != null) {
            if (ratio.h != null && ratio.w != null) {
                ratio.w!!.toFloat() / ratio.h!!.toFloat()
            } else {
                16 / 9f
            }
        } else {
            16 / 9f
        }
    }

    /**
     * The show helpers switch the loading and retry views. Only showContent makes the play view
     * visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
    }

    private fun showFail(listener: View.OnClickListener) {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button click invokes the given listener.
        binding.retryView.setOnClickRetryButtonListener(listener)
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.playView.setVisible(true)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the play view together with the activity.
        binding.playView.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the play view when the activity leaves the foreground.
        binding.playView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the play view's resources when the activity is destroyed.
        binding.playView.onRelease()
    }
}
