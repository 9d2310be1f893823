/*
 * Shows one video page of a vertical short-video feed: an Aliyun player draws into a TextureView,
 * with an overlay of author, counters, tags and action buttons on top. The bean must arrive
 * through initSmartFragmentData before initView runs, because initView binds the overlay from it
 * and then calls initPlayer. initPlayer registers the listeners, sets the URL and surface, and
 * prepares the player. Player state callbacks drive the parent RecommendShortVideoFragment's
 * progress through startProgress and pauseProgress. Like, collect and share change counts locally
 * at once and restore them when the view model reports failure, while LiveEventBus events keep
 * follow state, logout and page selection in step across pages.
 */
package com.pririra.livesix.ui.shortvideo

import android.graphics.SurfaceTexture
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.copyTextToClipboard
import com.f.l.y.common.tools.ext.formatMillisToMinutesSeconds
import com.f.l.y.common.tools.ext.formatTimeForVideoComment
import com.f.l.y.common.tools.ext.setNetImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentShortVideoItemBinding
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.comment.VideoCommentDialog
import com.pririra.livesix.ui.shortvideo.download.DownloadVideoDialog
import com.pririra.livesix.ui.shortvideo.event.OnCollectVideoStateChangedEvent
import com.pririra.livesix.ui.shortvideo.event.OnLikeVideoStateChangedEvent
import com.pririra.livesix.ui.shortvideo.event.OnPageSelectedEvent
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.ui.shortvideo.share.ShareVideoDialog
import com.pririra.livesix.ui.shortvideo.share.ShareVideoInfoDialog
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router
import com.smart.adapter.interf.SmartFragmentImpl

/**
 * Each instance owns one VideoBean and one player; the bean is changed in place by the counter
 * actions, so other holders of the same object see the new counts.
 */
class ShortVideoItemFragment : BaseFragment<FragmentShortVideoItemBinding>(), SmartFragmentImpl<VideoBean> {
    private val mViewModel: ShortVideoItemViewModel by viewModels()
    private var mVideoBean: VideoBean? = null
    /**
     * Created on first access, which happens from initPlayer during initView; requireContext means
     * the fragment must be attached by then. onDestroy releases it.
     */
    private val aliPlayer by lazy {
        AliPlayerFactory.createAliPlayer(requireContext())
    }
    /**
     * While true, setPlayTime ignores position reports so the thumb stays under the user's finger.
     */
    private var isSeekbarDragging = false // 是否正在拖动进度条
    /**
     * Set by the completion state or when the reported position reaches the duration; it stops
     * startProgress from running again until an OnPageSelectedEvent for another item clears it.
     */
    private var isCompletion = false
    /**
     * These six flags record, inside hideOverlay, whether each data-dependent overlay view was
     * visible, so showOverlay can restore it; before the first hideOverlay they all read true.
     */
    private var beforeHideFollowButtonVisible = true
    private var beforeHideShareButtonVisible = true
    private var beforeHideRegionTypeTagVisible = true
    private var beforeHideBettingVisible = true
    private var beforeHideAdVisible = true
    private var beforeHideAIVisible = true
    /**
     * A comment to open on the next onResume; it is cleared after use so the dialog opens only
     * once.
     */
    var commentId: Long? = null
    /**
     * Becomes true only after a successful watch report, so a failed report is retried on a later
     * onResume.
     */
    private var isWatched = false
    /**
     * Applied to the share icon and label in each onResume.
     */
    private var isShowShare = true

    /**
     * Binds every overlay view from mVideoBean and ends by starting the player. A null bean leaves
     * the counters on their fallback labels and the optional rows hidden.
     */
    override fun initView() {
        val labels = ArrayList<String>()
        val labelColors = ArrayList<Int>()
        var videoContentInfo = mVideoBean?.summary.orEmpty()
        mVideoBean?.labels?.forEach {
            videoContentInfo += " \u200B#$it"
            labels.add(" \u200B#$it")
            labelColors.add(R.color.color_cd2d30)
        }
        // Hidden only when the summary and all labels are empty.
        if (videoContentInfo.isEmpty()) {
            binding.tvVideoTitle.visibility = View.GONE
        } else {
            binding.tvVideoTitle.visibility = View.VISIBLE
            binding.tvVideoTitle.setLabels(labels) { }
            binding.tvVideoTitle.text = videoContentInfo
        }
        binding.tvAuthor.text = "@${mVideoBean?.nickName}"
        binding.tvAuthor.setOnClickListener {
            mVideoBean?.userId?.let {
                ProfileActivity.open(requireContext(), it, "works")
            }
        }
        // A null createTime leaves the text null, so the view is blank.
        binding.tvTime.text = mVideoBean?.createTime?.let {
            it.formatTimeForVideoComment(binding.tvTime.context)
        }
        binding.ivAvatar.setNetImage(mVideoBean?.userAvatar, isCircle = true, placeholder = R.drawable.ic_avatar_placeholder, errorHolder = R.drawable.ic_avatar_placeholder)
        binding.ivAvatar.setOnClickListener {
            mVideoBean?.userId?.let {
                ProfileActivity.open(requireContext(), it, "works")
            }
        }
        // The button shows unless follow is exactly true, so a null follow value still offers it.
        binding.ivFollow.visibility = if (mVideoBean?.follow == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.ivFollow.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                follow()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        // Each update method sets the text and the selected state, and also rebinds its click
        // listener, so calling them again later is harmless.
        updateThumbUp()
        updateComment()
        updateCollect()
        updateShareCount()
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires for user drags and for setPlayTime updates alike; the labels can only be seen
            // while groupDuration is shown during a drag.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                binding.tvTotalDuration.text = seekBar.max.formatMillisToMinutesSeconds()
                binding.tvCurrentDuration.text = seekBar.progress.formatMillisToMinutesSeconds()
            }

            // Dragging switches to the larger track and thumb with 8dp top padding and hides the
            // overlay. The labels are cleared until the next progress change fills them.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isSeekbarDragging = true
                binding.seekbar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.layer_seekbar_big)
                binding.seekbar.thumb = ContextCompat.getDrawable(requireContext(), R.drawable.selector_seekbar_thumb_big)
                binding.seekbar.updatePadding(top = getDpInt(8f))

                hideOverlay()
                binding.tvTotalDuration.text = ""
                binding.tvCurrentDuration.text = ""
            }

            // Progress is in milliseconds, because setPlayTime sets max from the player duration.
            // Playback resumes after the seek even if it was paused before the drag.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                aliPlayer.seekTo(seekBar.progress.toLong(), IPlayer.SeekMode.Accurate)
                aliPlayer.start()
                isSeekbarDragging = false
                binding.seekbar.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.layer_seekbar)
                binding.seekbar.thumb = ContextCompat.getDrawable(requireContext(), R.drawable.selector_seekbar_thumb)
                binding.seekbar.updatePadding(top = getDpInt(12f))

                showOverlay()
            }
        })

        // textureView宽度充满container容器宽的比例缩放
        binding.flAliPlayerContainer.post {
            // The post runs after layout, so the container width is real. Height keeps the aspect
            // ratio: a 1080 px container with a 720x1280 video gives 1080*1280/720 = 1920 px. If
            // either dimension is missing or not positive, nothing is sized and the cover is not
            // loaded.
            val videoWidth = mVideoBean?.width
            val videoHeight = mVideoBean?.height
            if (videoWidth != null && videoHeight != null && videoWidth > 0 && videoHeight > 0) {
                val videoViewWidth = binding.flAliPlayerContainer.width
                val scale = videoViewWidth * 1.0 * videoHeight / videoWidth
                val textureViewHeight = scale.toInt()
                binding.textureView.updateLayoutParams {
                    width = videoViewWidth
                    height = textureViewHeight
                }

                // 封面等比例缩放
                binding.ivCover.updateLayoutParams {
                    width = videoViewWidth
                    height = textureViewHeight
                }
                binding.ivCover.setNetImage(mVideoBean?.thumbnailUrl, placeholder = null, errorHolder = null)
            }
        }

        binding.ivShare.setOnClickListener {
            showShareDialog()
        }
        // The ad row is shown only for a non-empty advUrl; a tap opens it as an in-app route or in
        // the browser.
        binding.llAd.visibility = if (mVideoBean?.advUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.llAd.setOnClickListener {
            mVideoBean?.advUrl?.let {
                Router.openActivityOrBrowser(requireContext(), it)
            }
        }
        if (mVideoBean?.regionTag?.iconUrl.isNullOrEmpty()) {
            binding.ivRegionTag.visibility = View.GONE
        } else {
            binding.ivRegionTag.visibility = View.VISIBLE
            binding.ivRegionTag.setNetImage(mVideoBean?.regionTag?.iconUrl, isCenterCrop = false, placeholder = null, errorHolder = null)
        }

        // The AI row follows showAi alone; a tap does nothing unless SPF.aiSwitchurl is set.
        if (mVideoBean?.showAi == true){
            binding.llAi.visibility = View.VISIBLE
            binding.llAi.setOnClickListener {
                SPF.aiSwitchurl?.let {
                    WebViewActivity.startActivity(requireContext(), it, "ai")
                }
            }
        }else{
            binding.llAi.visibility = View.GONE
        }

        // The betting row is hidden when there is no tag or its title, description and icon are
        // all empty. Otherwise the icon, texts and divider are each shown or hidden by their own
        // fields.
        if (mVideoBean?.betTag == null || (mVideoBean?.betTag?.title.isNullOrEmpty() && mVideoBean?.betTag?.desc.isNullOrEmpty() && mVideoBean?.betTag?.iconUrl.isNullOrEmpty())) {
            binding.llBetting.visibility = View.GONE
        } else {
            binding.llBetting.visibility = View.VISIBLE
            binding.llBetting.setOnClickListener {
                mVideoBean?.betTag?.url?.let {
                    Router.openActivityOrBrowser(requireContext(), it)
                }
            }
            if (mVideoBean?.betTag?.iconUrl.isNullOrEmpty()) {
                binding.ivBetting.visibility = View.GONE
            } else {
                binding.ivBetting.visibility = View.VISIBLE
                binding.ivBetting.setNetImage(mVideoBean?.betTag?.iconUrl, placeholder = R.drawable.icon_betting_coin, errorHolder = R.drawable.icon_betting_coin)
            }
            binding.tvBettingTitle.text = mVideoBean?.betTag?.title
            binding.tvBettingDes.text = mVideoBean?.betTag?.desc
            // The divider shows when the title or the description is non-empty.
            binding.lineBet.visibility = if (!mVideoBean?.betTag?.title.isNullOrEmpty() || !mVideoBean?.betTag?.desc.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        // Called last, so the texture view has its listeners and the overlay is bound before
        // prepare starts.
        initPlayer()
    }


    /**
     * Called when a seek drag starts: shows the duration labels and hides the overlay. Only the
     * six views whose visibility depends on data have their prior state saved; the others are
     * restored to VISIBLE unconditionally.
     */
    private fun hideOverlay() {
        binding.groupDuration.visibility = View.VISIBLE

        binding.flPlay.visibility = View.GONE
        binding.tvVideoTitle.visibility = View.GONE
        binding.tvAuthor.visibility = View.GONE
        binding.tvTime.visibility = View.GONE
        binding.flAvatar.visibility = View.GONE
        binding.ivFollow.also {
            beforeHideFollowButtonVisible = it.visibility == View.VISIBLE
            it.visibility = View.GONE
        }
        binding.ivThumbUp.visibility = View.GONE
        binding.tvThumbUp.visibility = View.GONE
        binding.ivComment.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
        binding.ivCollect.visibility = View.GONE
        binding.tvCollect.visibility = View.GONE
        binding.ivShare.also {
            beforeHideShareButtonVisible = it.visibility == View.VISIBLE
            it.visibility = View.GONE
        }
        binding.tvShare.visibility = View.GONE
        binding.ivRegionTag.also {
            beforeHideRegionTypeTagVisible = it.visibility == View.VISIBLE
            it.visibility = View.GONE
        }
        binding.llBetting.also {
            beforeHideBettingVisible = it.visibility == View.VISIBLE
            it.visibility = View.GONE
        }
        binding.llAd.also {
            beforeHideAdVisible = it.visibility == View.VISIBLE
            it.visibility = View.GONE
        }

        binding.llAi.also {
            beforeHideAIVisible = it.visibility == View.VISIBLE
            it.visibility = View.GONE
        }
    }

    /**
     * Reverses hideOverlay. flPlay is not restored here; the state listener sets it once the
     * player reports a state after the seek and start.
     */
    private fun showOverlay() {
        binding.groupDuration.visibility = View.GONE

        binding.tvVideoTitle.visibility = View.VISIBLE
        binding.tvAuthor.visibility = View.VISIBLE
        binding.tvTime.visibility = View.VISIBLE
        binding.flAvatar.visibility = View.VISIBLE
        binding.ivFollow.visibility = if (beforeHideFollowButtonVisible) View.VISIBLE else View.GONE
        binding.ivThumbUp.visibility = View.VISIBLE
        binding.tvThumbUp.visibility = View.VISIBLE
        binding.ivComment.visibility = View.VISIBLE
        binding.tvComment.visibility = View.VISIBLE
        binding.ivCollect.visibility = View.VISIBLE
        binding.tvCollect.visibility = View.VISIBLE
        // The share label follows the icon's saved flag, since hideOverlay does not save the
        // label's own state.
        binding.ivShare.visibility = if (beforeHideShareButtonVisible) View.VISIBLE else View.GONE
        binding.tvShare.visibility = if (beforeHideShareButtonVisible) View.VISIBLE else View.GONE
        binding.ivRegionTag.visibility = if (beforeHideRegionTypeTagVisible) View.VISIBLE else View.GONE
        binding.llBetting.visibility = if (beforeHideBettingVisible) View.VISIBLE else View.GONE
        binding.llAd.visibility = if (beforeHideAdVisible) View.VISIBLE else View.GONE
        binding.llAi.visibility = if (beforeHideAIVisible) View.VISIBLE else View.GONE
    }

    /**
     * Every dialog callback ends in shareIncr, whether or not its action went ahead, so each
     * choice in the dialog counts as a share.
     */
    private fun showShareDialog() {
        ShareVideoDialog.instance(mVideoBean?.id).also { dialog ->
            dialog.onClickShareLink = {
                mVideoBean?.shareLink?.let {
                    dialog.requireContext().copyTextToClipboard(it)
                    ToastUtils.showShort(dialog.getString(R.string.copy_success_to_share))
                }
                shareIncr()
            }
            // The shared text is shareText followed directly by shareLink; nothing is sent when
            // both are empty.
            dialog.onClickShareToSystem = {
                val content = "${mVideoBean?.shareText.orEmpty()}${mVideoBean?.shareLink.orEmpty()}"
                if (content.isNotEmpty()) {
                    IntentUtil.startShare(dialog.requireContext(), content)
                }
                shareIncr()
            }
            // Saving is allowed only when enableDownload equals 1; otherwise a toast explains it.
            dialog.onClickSaveToGalleryVideo = {
                if (mVideoBean != null && mVideoBean?.enableDownload == 1) {
                    showDownloadVideoDialog(false)
                } else {
                    ToastUtils.showShort(dialog.getString(R.string.video_not_enable_download))
                }
                shareIncr()
            }
            // With downloads enabled this opens the download dialog in its WeChat mode. Otherwise
            // it copies the link and opens WeChat with it, and does nothing if there is no link.
            dialog.onClickShareWechatVideo = {
                if (mVideoBean != null && mVideoBean?.enableDownload == 1) {
                    showDownloadVideoDialog(true)
                } else {
                    mVideoBean?.shareLink?.let {
                        dialog.requireContext().copyTextToClipboard(it)
                        ToastUtils.showShort(dialog.getString(R.string.copy_success_to_share))
                        IntentUtil.gotoWechat(dialog.requireContext(), it)
                    }
                }
                shareIncr()
            }
            dialog.onClickVideoIFrame = {
                showShareVideoInfo()
                shareIncr()
            }
            // This callback only counts the share.
            dialog.onGetShareInfo = {
                shareIncr()
            }
        }.show(childFragmentManager, "ShareVideoDialog")
    }

    private fun showShareVideoInfo() {
        ShareVideoInfoDialog.instance(
            mVideoBean?.id
        ).show(childFragmentManager, "ShareVideoInfoDialog")
    }

    /**
     * Raises the count at once and keeps the old value, which may be null, to restore it on
     * failure. With a null count the label shows 1; after a failure the null value brings back the
     * plain share label. Nothing happens without a video id.
     */
    private fun shareIncr() {
        mVideoBean?.id?.let { videoId ->
            val shareCount = mVideoBean?.shareCount
            mVideoBean?.shareCount = (shareCount ?: 0 ) + 1
            updateShareCount()
            mViewModel.shareIncr(videoId).observe(this@ShortVideoItemFragment, Observer {
                when (it) {
                    is ResultState.Loading -> {
                    }

                    is ResultState.Success -> {

                    }

                    is ResultState.Fail -> {
                        mVideoBean?.shareCount = shareCount
                        updateShareCount()
                    }
                }
            })
        }
    }

    private fun updateShareCount() {
        // A null or zero count shows the localized label instead of a number.
        binding.tvShare.text = if (mVideoBean?.shareCount != null && mVideoBean?.shareCount!! > 0) {
            formatNumber(mVideoBean?.shareCount!!)
        } else {
            getString(R.string.share)
        }
    }

    /**
     * Needs a video id; without one the dialog is not shown.
     */
    private fun showDownloadVideoDialog(isShareToWechat: Boolean) {
        mVideoBean?.id?.let {
            DownloadVideoDialog.instance(it, isShareToWechat).show(childFragmentManager, "DownloadVideoDialog")
        }
    }

    /**
     * The selected state comes from the bean's thumbUp flag, which thumbUpVideo does not change,
     * so callers override it afterwards.
     */
    private fun updateThumbUp() {
        binding.ivThumbUp.isSelected = mVideoBean?.thumbUp == true
        binding.ivThumbUp.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                thumbUpVideo()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        binding.tvThumbUp.text = if (mVideoBean?.thumbUpCount != null && mVideoBean?.thumbUpCount!! > 0) {
            formatNumber(mVideoBean?.thumbUpCount!!)
        } else {
            getString(R.string.picture_like)
        }
    }

    private fun updateComment() {
        binding.ivComment.setOnClickListener {
            showCommentDialog()
        }

        binding.tvComment.text = if (mVideoBean?.commentCount != null && mVideoBean?.commentCount!! > 0) {
            formatNumber(mVideoBean?.commentCount!!)
        } else {
            getString(R.string.picture_comment)
        }
    }

    /**
     * Follows the same pattern as updateThumbUp: the selected state comes from the bean's collect
     * flag, and the listener asks for login first.
     */
    private fun updateCollect() {
        binding.ivCollect.isSelected = mVideoBean?.collect == true
        binding.ivCollect.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                collectVideo()
            } else {
                LoginActivity.open(requireContext())
            }
        }

        binding.tvCollect.text = if (mVideoBean?.collectCount != null && mVideoBean?.collectCount!! > 0) {
            formatNumber(mVideoBean?.collectCount!!)
        } else {
            getString(R.string.picture_collect)
        }
    }

    /**
     * Only values strictly above 10000 are shortened, by integer division with a "w" suffix: 10000
     * stays "10000", 25999 becomes "2w".
     */
    private fun formatNumber(input: Int): String {
        return if (input > 10000) {
            "${(input / 10000)}w"
        } else {
            input.toString()
        }

    }

    private fun initPlayer() {
        // 设置播放容器的点击监听
        binding.flPlayContainer.setOnClickListener {
            // The play overlay's visibility stands in for the paused state: tapping resumes when
            // it is shown and pauses otherwise.
            if (binding.flPlay.visibility == View.VISIBLE) {
                aliPlayer.start()
                binding.flPlay.visibility = View.GONE
            } else {
                aliPlayer.pause()
                binding.flPlay.visibility = View.VISIBLE
            }
        }
        // 设置视频背景颜色
        aliPlayer.setVideoBackgroundColor(android.graphics.Color.parseColor("#161616"))
        // 设置循环播放
        aliPlayer.isLoop = true
        // 设置渲染开始监听
        aliPlayer.setOnRenderingStartListener {
            // The cover stays over the texture until the first frame is drawn, so no blank surface
            // shows while the stream loads.
            binding.ivCover.visibility = View.GONE
        }
        // 设置状态改变监听
        aliPlayer.setOnStateChangedListener {
            Log.i(TAG, "mVideoBean=${mVideoBean} aliPlayer onStateChange, state=$it")
            // Only the prepared state triggers a resize from the stream's own dimensions.
            if (it == IPlayer.prepared) {
                setVideoWidthFill()
            }
            // The play overlay appears only in the paused state and is hidden in every other
            // state.
            binding.flPlay.visibility = if (it == IPlayer.paused) View.VISIBLE else View.GONE
            // The completion state latches isCompletion. Only OnPageSelectedEvent for another item
            // clears it.
            if (it == IPlayer.completion) {
                // The latch is set before pausing the parent's progress, so a later started state
                // will not restart it.
                isCompletion = true
                (parentFragment as? RecommendShortVideoFragment)?.pauseProgress(mVideoBean)
            }
            // Only the started state runs the parent's progress, and never once completion is
            // latched. Every other state pauses it.
            if (it == IPlayer.started) {
                if (!isCompletion) {
                    (parentFragment as? RecommendShortVideoFragment)?.startProgress(mVideoBean)
                }
            } else {
                (parentFragment as? RecommendShortVideoFragment)?.pauseProgress(mVideoBean)
            }
        }
        // 设置加载状态监听
        aliPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            // While buffering, the seekbar is swapped for the loading indicator and the parent's
            // progress is paused; onLoadingEnd swaps the views back but does not resume the
            // progress.
            override fun onLoadingBegin() {
                Log.i(TAG, "mVideoBean=${mVideoBean.toString()} aliPlayer onLoadingBegin")
                binding.seekbar.visibility = View.GONE
                binding.videoProgressLoadingView.visibility = View.VISIBLE
                (parentFragment as? RecommendShortVideoFragment)?.pauseProgress(mVideoBean)
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                Log.i(TAG, "mVideoBean=${mVideoBean.toString()} aliPlayer onLoadingProgress percent=$percent,netSpeed=$netSpeed")
            }

            override fun onLoadingEnd() {
                Log.i(TAG, "mVideoBean=${mVideoBean.toString()} aliPlayer onLoadingEnd")
                binding.seekbar.visibility = View.VISIBLE
                binding.videoProgressLoadingView.visibility = View.GONE
            }
        })
        // 设置信息监听
        aliPlayer.setOnInfoListener {
            // extraValue carries the position in milliseconds. Reaching the duration sets the same
            // completion latch as the completion state.
            if (it.code == InfoCode.CurrentPosition) {
                val playTime = it.extraValue
                setPlayTime(playTime, aliPlayer.duration)

                if (playTime >= aliPlayer.duration) {
                    isCompletion = true
                    (parentFragment as? RecommendShortVideoFragment)?.pauseProgress(mVideoBean)
                }
            }
        }
        // 设置错误监听
        aliPlayer.setOnErrorListener {
            // An error stops the player; no retry or error view follows.
            Log.i(TAG, "mVideoBean=${mVideoBean} aliPlayer setOnErrorListener")
            aliPlayer.stop()
        }
        // 设置准备完成监听
        aliPlayer.setOnPreparedListener {
            // Playback always restarts from zero, and starts only when this page is resumed, so a
            // page prepared off screen stays still until onResume.
            Log.i(TAG, "mVideoBean=${mVideoBean} aliPlayer setOnPreparedListener")
            aliPlayer.seekTo(0)
            if (isResumed) {
                aliPlayer.start()
            }
        }
        val source = UrlSource()
        // A null videoUrl leaves the source without a URI.
        source.uri = mVideoBean?.videoUrl
        aliPlayer.setDataSource(source)
        // The player draws into a Surface wrapped around the TextureView's SurfaceTexture. The
        // player is detached before the Surface is released, and returning true lets the view
        // release the SurfaceTexture.
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var mSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mSurface = Surface(surface)
                aliPlayer.setSurface(mSurface)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                aliPlayer.surfaceChanged()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                aliPlayer.setSurface(null)
                mSurface?.release()
                mSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        // Prepare comes after all listeners and the data source are set, so the prepared and state
        // callbacks are not missed.
        aliPlayer.prepare()
    }

    /**
     * 设置播放器宽度充满
     */
    private fun setVideoWidthFill() {
        var width = aliPlayer.videoWidth
        var height = aliPlayer.videoHeight
        if (aliPlayer.videoRotation == 90 || aliPlayer.videoRotation == 270) {
            width = aliPlayer.videoHeight
            height = aliPlayer.videoWidth
        }
        // If the stream matches the bean's size, initView has already sized the view, so nothing
        // more is done.
        if (this.mVideoBean != null && (width == this.mVideoBean?.width && height == this.mVideoBean?.height)) {
            return
        }
        // Returns only when both sides are non-positive.
        if (width <= 0 && height <= 0) {
            return
        }
        binding.flAliPlayerContainer.post {
            val containerWidth = binding.flAliPlayerContainer.width
            val scale = containerWidth * 1.0 * height / width
            binding.textureView.updateLayoutParams {
                this.width = containerWidth
                this.height = scale.toInt()
            }
        }
    }

    override fun initData() {
    }

    /**
     * On account status event 1, the follow button and the like and collect selections are reset;
     * the counts are left as they are.
     */
    override fun initObserver() {
        LiveEventBus.get(OnAccountStatusChangeEvent::class.java).observe(this) { event ->
            if (event.event == 1) {
                binding.ivFollow.visibility = View.VISIBLE
                binding.ivThumbUp.isSelected = false
                binding.ivCollect.isSelected = false
            }
        }

        // Follow results are posted on the bus, so every page showing the same author hides or
        // shows its follow button together.
        LiveEventBus.get(OnFollowSuccessEvent::class.java).observe(this) {
            if (it.isFollow) {
                if (it.userId != null && it.userId == mVideoBean?.userId) {
                    binding.ivFollow.visibility = View.GONE
                }
            } else {
                if (it.userId != null && it.userId == mVideoBean?.userId) {
                    binding.ivFollow.visibility = View.VISIBLE

                }
            }
        }

        // When another page is selected, this page clears its latch and rewinds to zero while
        // paused, so coming back plays from the start.
        LiveEventBus.get(OnPageSelectedEvent::class.java).observe(this) {
            if (it?.item?.id != mVideoBean?.id) {
                isCompletion = false
                aliPlayer.pause()
                aliPlayer.seekTo(0)
            }
        }
    }

    /**
     * Positions are cast to Int milliseconds for the seekbar, and updates are skipped while the
     * user drags.
     */
    private fun setPlayTime(playTime: Long, maxTime: Long) {
        if (isSeekbarDragging) {
            return
        }
        binding.seekbar.max = maxTime.toInt()
        binding.seekbar.progress = playTime.toInt()
    }

    /**
     * The button's selected state is the source of truth. The count changes at once and never
     * drops below zero: 5 liked gives 4, 0 liked stays 0.
     */
    private fun thumbUpVideo() {
        mVideoBean?.id?.let { videoId ->
            val isLiked = binding.ivThumbUp.isSelected
            val likeCount = mVideoBean?.thumbUpCount ?: 0
            if (isLiked) {
                mVideoBean?.thumbUpCount = if (likeCount > 0) likeCount - 1 else 0
            } else {
                mVideoBean?.thumbUpCount = likeCount + 1
            }
            updateThumbUp()
            // Must follow updateThumbUp, which resets the selected state from the unchanged bean
            // flag.
            binding.ivThumbUp.isSelected = !isLiked
            // The button is disabled while the request is loading, so repeated taps wait for the
            // result. Success broadcasts the new state; failure restores the saved count and
            // selection and shows the message.
            mViewModel.thumbUpVideo(!isLiked, videoId).observe(this@ShortVideoItemFragment, Observer {
                when (it) {
                    is ResultState.Loading -> {
                        binding.ivThumbUp.isEnabled = false
                    }

                    is ResultState.Success -> {
                        binding.ivThumbUp.isEnabled = true
                        LiveEventBus.get(OnLikeVideoStateChangedEvent::class.java).post(OnLikeVideoStateChangedEvent(!isLiked, mVideoBean?.id))
                    }

                    is ResultState.Fail -> {
                        binding.ivThumbUp.isEnabled = true
                        ToastUtils.showShort(it.message)
                        mVideoBean?.thumbUpCount = likeCount
                        updateThumbUp()
                        binding.ivThumbUp.isSelected = isLiked
                    }
                }
            })
        }
    }

    /**
     * Mirrors thumbUpVideo for favourites: the count changes at once, the selection is set after
     * updateCollect, and failure restores both.
     */
    private fun collectVideo() {
        mVideoBean?.id?.let { videoId ->
            val isCollect = binding.ivCollect.isSelected
            val collectCount = mVideoBean?.collectCount ?: 0
            if (isCollect) {
                mVideoBean?.collectCount = if (collectCount > 0) collectCount - 1 else 0
            } else {
                mVideoBean?.collectCount = collectCount + 1
            }
            updateCollect()
            binding.ivCollect.isSelected = !isCollect
            mViewModel.collectVideo(!isCollect, videoId).observe(this@ShortVideoItemFragment, Observer {
                when (it) {
                    is ResultState.Loading -> {
                        binding.ivCollect.isEnabled = false
                    }

                    is ResultState.Success -> {
                        binding.ivCollect.isEnabled = true
                        // 设置视屏已经收藏
                        LiveEventBus.get(OnCollectVideoStateChangedEvent::class.java).post(OnCollectVideoStateChangedEvent(!isCollect, mVideoBean?.id))
                    }

                    is ResultState.Fail -> {
                        binding.ivCollect.isEnabled = true
                        ToastUtils.showShort(it.message)
                        mVideoBean?.collectCount = collectCount
                        updateCollect()
                        binding.ivCollect.isSelected = isCollect
                    }
                }
            })
        }
    }

    /**
     * Always sends a follow request, never an unfollow. The button hides at once; success
     * broadcasts the event, which this fragment also receives, and failure shows the button again.
     */
    private fun follow() {
        mVideoBean?.userId?.let { userId ->
            binding.ivFollow.visibility = View.GONE
            mViewModel.followUser(true, userId).observe(this@ShortVideoItemFragment, Observer {
                when (it) {
                    is ResultState.Loading -> {
                    }

                    is ResultState.Success -> {
                        LiveEventBus.get(OnFollowSuccessEvent::class.java).post(OnFollowSuccessEvent(true, userId))
                    }

                    is ResultState.Fail -> {
                        binding.ivFollow.visibility = View.VISIBLE
                        ToastUtils.showShort(it.message)
                    }
                }
            })
        }
    }

    /**
     * A null count is treated as 0, so the first comment shows 1.
     */
    public fun addCommentCount() {
        val commentCount = mVideoBean?.commentCount ?: 0
        mVideoBean?.commentCount = commentCount + 1
        updateComment()
    }

    /**
     * commentId is handed to the dialog. A sent comment adds one, while onUpdateCommentCount
     * replaces the count with the total the dialog reports.
     */
    fun showCommentDialog(commentId: Long? = null) {
        mVideoBean?.id?.let {
            VideoCommentDialog.instance(it, commentId, mVideoBean?.userId).also { dialog ->
                dialog.onSendCommentSuccess = {
                    addCommentCount()
                }
                dialog.onUpdateCommentCount = { commentCount ->
                    mVideoBean?.commentCount = commentCount
                    updateComment()
                }
            }.show(childFragmentManager, "VideoCommentDialog")
        }
    }

    /**
     * Stored here and consumed by the next onResume.
     */
    fun setCommentId(commentId: Long) {
        this.commentId = commentId
    }

    /**
     * Must run before initView, which reads the bean for every binding and for the video URL.
     */
    override fun initSmartFragmentData(bean: VideoBean) {
        this.mVideoBean = bean
    }

    /**
     * Skipped for guests. Loading and failure change nothing, so only a success stops later
     * resumes from reporting again.
     */
    private fun watch(videoId: Long) {
        if (!UserInfoManager.isLogin()) {
            return
        }
        mViewModel.watch(videoId).observe(this@ShortVideoItemFragment, Observer {
            when (it) {
                is ResultState.Loading -> {

                }

                is ResultState.Success -> {
                    isWatched = true
                }

                is ResultState.Fail -> {

                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Starting before prepare has finished is covered by the prepared listener, which starts
        // playback once isResumed is true.
        aliPlayer.start()
        commentId?.let {
            showCommentDialog(it)
            commentId = null
        }
        binding.ivShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
        binding.tvShare.visibility = if (isShowShare) View.VISIBLE else View.GONE
        if (!isWatched) {
            mVideoBean?.id?.let { videoId ->
                watch(videoId)
            }
        }

        // Posted so the bottom block's measured height is passed to the parent after layout.
        binding.clBottomInfo.post {
            (parentFragment as? RecommendShortVideoFragment)?.updateVideoTaskLottieBottomArea(binding.clBottomInfo.height)
        }
    }

    /**
     * Pausing in both onPause and onStop keeps the player stopped however the page leaves the
     * screen.
     */
    override fun onPause() {
        super.onPause()
        aliPlayer.pause()
    }

    override fun onStop() {
        super.onStop()
        aliPlayer.pause()
    }

    /**
     * Releases the player created by the lazy property; the fragment does not use it again after
     * this.
     */
    override fun onDestroy() {
        super.onDestroy()
        aliPlayer.release()
    }

    /**
     * Takes effect on the next onResume, which sets the share views' visibility.
     */
    fun setIsShowShare(isShowShare: Boolean) {
        this.isShowShare = isShowShare
    }
}
