/*
 * Shows the detail screen for one short video or picture post, chosen by id from the launching
 * intent. initData loads the detail through the view model, switches among the loading, retry and
 * content panes, and attaches one item fragment picked by dataType. setBottomView then shows
 * either the comment input bar or, for the owner, the review status and settings entry. videoBean
 * holds the loaded detail and is updated by LiveEventBus toggle events, so the settings dialog,
 * comment counting and share visibility all read the same object.
 */
package com.pririra.livesix.ui.shortvideo.detail

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityVideoDetailBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.shortvideo.ShortVideoItemFragment
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.beauty.BeautyPictureItemFragment
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.ui.shortvideo.detail.event.OnDeleteVideoSuccessEvent
import com.pririra.livesix.ui.shortvideo.setting.VideoSettingDialog
import com.pririra.livesix.ui.shortvideo.setting.event.OnEnableVideoCommentSuccessEvent
import com.pririra.livesix.ui.shortvideo.setting.event.OnEnableVideoDownloadSuccessEvent
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager

class ShortVideoDetailActivity : BaseActivity<ActivityVideoDetailBinding>() {
    companion object {

        private const val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        /**
         * Starts the screen; commentId stays null in the extras when no comment should be focused,
         * and the activity then reads its own default of -1.
         */
        fun open(
            context: Context,
            videoId: Long,
            commentId: Long? = null,
        ) {
            val intent = Intent(context, ShortVideoDetailActivity::class.java)
            intent.putExtra(KEY_VIDEO_ID, videoId)
            intent.putExtra(KEY_COMMENT_ID, commentId)
            context.startActivity(intent)
        }
    }

    private var lastLocalMedia: LocalMedia? = null

    /**
     * Lazy, so the intent is read on first use, after the activity has its intent; defaults to 0
     * when the extra is absent.
     */
    private val videoId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_VIDEO_ID, "videoId", 0L)
    }

    // -1 means no comment to jump to
    private val commentId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_COMMENT_ID, "topCommentId", -1L)
    }

    private val viewModel: ShortVideoDetailViewModel by viewModels()

    private var videoBean: VideoBean? = null

    // dataType 11 is shown by the picture fragment, everything else by the video fragment
    private val shortVideoItemFragment = ShortVideoItemFragment()
    /**
     * Both fragments are created with the activity, but initData attaches only one, so calls on
     * the other change a fragment that is never shown.
     */
    private val beautyPictureItemFragment = BeautyPictureItemFragment()

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The input dialog is pre-filled with the last unsent text and media, so a draft survives
        // a failed send or a closed dialog until a comment succeeds.
        binding.llInput.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                val commentInputDialog = CommentInputDialog(this, "", lastCommentText, lastLocalMedia)
                commentInputDialog.onSendClickListener = { comment: String?, filePath: String?, localMedia: LocalMedia? ->
                    lastCommentText = comment ?: ""
                    lastLocalMedia = localMedia
                    uploadAndSendComment(comment, filePath)
                }
                commentInputDialog.show()
            } else {
                LoginActivity.open(this)
            }
        }
    }

    /**
     * Kept across dialog openings; cleared only by a successful send in uploadAndSendComment.
     */
    var lastCommentText: String = ""

    /**
     * Each call starts a new request and a new observer; attachUrl receives the local file path
     * from the input dialog as given.
     */
    private fun uploadAndSendComment(content: String?, attachUrl: String?) {
        viewModel.commentVideo(videoId.toString(), content, attachUrl).observe(this) { state ->
            when (state) {
                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    // Uses the same dataType rule as initData, so the count is raised on whichever
                    // fragment is actually on screen.
                    if (videoBean?.dataType != null && videoBean?.dataType == 11) {
                        beautyPictureItemFragment.addCommentCount()
                    } else {
                        shortVideoItemFragment.addCommentCount()
                    }
                }

                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }

    /**
     * Keeps the cached flags in step with toggles made in the settings dialog, so reopening it
     * shows current values; events for other video ids are ignored, and nothing changes before a
     * detail has loaded.
     */
    override fun initObserver() {
        LiveEventBus.get(OnEnableVideoCommentSuccessEvent::class.java).observe(this) {
            if (it.videoId == videoBean?.id) {
                videoBean?.enableComment = if (it.enable) 1 else 0
            }
        }
        LiveEventBus.get(OnEnableVideoDownloadSuccessEvent::class.java).observe(this) {
            if (it.videoId == videoBean?.id) {
                videoBean?.enableDownload = if (it.enable) 1 else 0
            }
        }
    }

    override fun initData() {
        // Also reached from the retry button, which issues a fresh request with another observer.
        viewModel.getVideoDetail(videoId).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    if (it.data is VideoBean) {
                        videoBean = it.data
                        showContent()
                        val transaction = supportFragmentManager.beginTransaction()
                        // Guards against adding the video fragment again when a detail is
                        // delivered more than once; the fragment gets its data before the commit,
                        // which only schedules the transaction.
                        if (supportFragmentManager.findFragmentByTag("VideoFragment") == null) {
                            if (videoBean?.dataType != null && videoBean?.dataType == 11) {
                                beautyPictureItemFragment.initSmartFragmentData(it.data)
                                transaction.replace(R.id.videoContainer, beautyPictureItemFragment, "BeautyPictureItemFragment").commit()
                            } else {
                                shortVideoItemFragment.initSmartFragmentData(it.data)
                                transaction.replace(R.id.videoContainer, shortVideoItemFragment, "VideoFragment").commit()
                            }
                        }
                        // The comment id is set on the fragment instance right after the commit is
                        // queued, so it is in place before that fragment shows its content.
                        if (commentId != -1L) {
                            if (videoBean?.dataType != null && videoBean?.dataType == 11) {
                                beautyPictureItemFragment.commentId = commentId
                            } else {
                                shortVideoItemFragment.commentId = commentId
                            }
                        }
                        setBottomView(it.data)
                    } else {
                        showError()
                    }
                }

                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                    // Only code 0 closes the screen; other failures leave the retry view showing.
                    if (it.code == 0) {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Example: a logged-in user whose userId is 42 viewing a post with userId 42 gets the settings
     * row instead of the input bar; any other viewer, or no login, gets the input bar.
     */
    private fun setBottomView(data: VideoBean) {
        if (UserInfoManager.isLogin()) {
            val myId = UserInfoManager.getUserInfo()?.userId?.toLong()
            if (myId == data.userId) {
                binding.llInput.visibility = View.GONE
                binding.llSetting.visibility = View.VISIBLE
                if (data.auditStatus != null && data.auditStatus == VideoBean.AUDIT_STATE_REVIEWING) {
                    binding.tvReview.visibility = View.VISIBLE
                    binding.tvReview.setText(R.string.video_under_review)
                    binding.tvReview.setTextColor(Color.parseColor("#878796"))
                    binding.tvReviewIcon.visibility = View.VISIBLE
                    binding.tvReviewIcon.setImageResource(R.drawable.icon_reviewing)
                    // The fallback after ?: runs only when videoBean is null; initData sets
                    // videoBean before calling here.
                    videoBean?.let {
                        if (it.dataType == 11) {
                            beautyPictureItemFragment.setIsShowShare(false)
                        } else {
                            shortVideoItemFragment.setIsShowShare(false)
                        }
                    } ?: shortVideoItemFragment.setIsShowShare(false)
                } else if (data.auditStatus != null && data.auditStatus == VideoBean.AUDIT_STATE_FAIL) {
                    binding.tvReview.visibility = View.VISIBLE
                    // A blank or missing audit reason falls back to the generic failure text.
                    binding.tvReview.text = data.auditReason?.takeIf { it.isNotEmpty() } ?: getString(R.string.video_under_review_fail)
                    binding.tvReview.setTextColor(Color.parseColor("#E12D2D"))
                    binding.tvReviewIcon.visibility = View.VISIBLE
                    binding.tvReviewIcon.setImageResource(R.drawable.icon_review_fail)
                    videoBean?.let {
                        if (it.dataType == 11) {
                            beautyPictureItemFragment.setIsShowShare(false)
                        } else {
                            shortVideoItemFragment.setIsShowShare(false)
                        }
                    } ?: shortVideoItemFragment.setIsShowShare(false)
                } else {
                    binding.tvReview.visibility = View.INVISIBLE
                    binding.tvReviewIcon.visibility = View.INVISIBLE

                    // Past both review states, sharing is offered only when the status equals
                    // AUDIT_STATE_PASS; any other value hides it.
                    videoBean?.let {
                        if (it.dataType == 11) {
                            beautyPictureItemFragment.setIsShowShare(data.auditStatus == VideoBean.AUDIT_STATE_PASS)
                        } else {
                            shortVideoItemFragment.setIsShowShare(data.auditStatus == VideoBean.AUDIT_STATE_PASS)
                        }
                    } ?: shortVideoItemFragment.setIsShowShare(data.auditStatus == VideoBean.AUDIT_STATE_PASS)
                }
                // Registered only for the owner, since the settings row is hidden for everyone
                // else.
                binding.tvSetting.setOnClickListener {
                    showSettingDialog()
                }
            } else {
                binding.llInput.visibility = View.VISIBLE
                binding.llSetting.visibility = View.GONE
            }
        } else {
            binding.llInput.visibility = View.VISIBLE
            binding.llSetting.visibility = View.GONE
        }
    }

    private fun showSettingDialog() {
        // Maps the cached integer flags to booleans, treating only 1 as enabled; with no detail
        // loaded every flag is false.
        VideoSettingDialog
            .instance(
                videoId,
                videoBean?.enableComment == 1,
                videoBean?.enableDownload == 1,
                videoBean?.isTop == true
            ).apply {
                onDeleteClick = {
                    showDeleteConfirmDialog()
                }
                show(supportFragmentManager, "VideoSettingDialog")
            }
    }

    private fun showDeleteConfirmDialog() {
        val dialog = CommonDialog.getInstance(getString(R.string.are_you_sure_you_want_to_delete))
        // Only a confirmed choice is handled here: it starts the delete and closes the dialog.
        dialog.setOnClickCallback {
            if (it) {
                deleteVideo()
                dialog.dismiss()
            }
        }
        dialog.show(supportFragmentManager, "CommonDialog")
    }

    private fun deleteVideo() {
        viewModel.deleteVideo(videoId).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.delete_success))
                    // finish only schedules the close, so the event below is still posted; it
                    // carries the id so other screens can drop the deleted video.
                    finish()
                    LiveEventBus.get(OnDeleteVideoSuccessEvent::class.java).post(OnDeleteVideoSuccessEvent(videoId))
                }

                is ResultState.Loading -> {
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * showLoading, showError and showContent each leave exactly one of the three panes visible.
     */
    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reruns initData, which requests the detail again.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }
}
