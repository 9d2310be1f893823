/*
 * Shows one gallery picture by id and lets the viewer comment on it or, when they own it, manage
 * it. initData asks the view model for the detail and switches between the loading, retry and
 * content views by result state. On success it hosts the picture item fragment and sets up the
 * bottom bar. Owners get the setting entry and review status in place of the comment input.
 * Everyone else, including logged-out users, gets the input, which opens a comment dialog and
 * sends text plus an optional file through the view model. The cached picture bean carries the
 * enableComment flag shared by the comment-enable event observer and the setting dialog, and a
 * successful delete posts an event with the picture id and closes the screen.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.detail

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
import com.pririra.livesix.databinding.ActivitySingleColumnPictureDetailBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.singlecolumn.detail.event.OnDeletePictureSuccessEvent
import com.pririra.livesix.ui.gallery.singlecolumn.detail.event.OnEnablePictureCommentSuccessEvent
import com.pririra.livesix.ui.gallery.singlecolumn.item.GallerySingleColumnPictureItemFragment
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.IntentUtil
import com.pririra.livesix.utils.UserInfoManager
import java.io.File
import java.io.Serializable

class GallerySingleColumnDetailActivity : BaseActivity<ActivitySingleColumnPictureDetailBinding>() {

    /**
     * Read lazily from the intent with 0 as the fallback; the same id is used for loading,
     * commenting and deleting.
     */
    private val pictureId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_PICTURE_ID, "pictureId", 0L)
    }

    /**
     * The value -1 means there is no comment to focus; any other value is handed to the fragment
     * after each successful detail load.
     */
    private val commentId: Long by lazy {
        IntentUtil.getLongParam(intent, KEY_COMMENT_ID, "topCommentId", -1L)
    }

    private val viewModel: GallerySingleColumnDetailViewModel by viewModels()

    /**
     * Set only when the detail load succeeds with a Picture, so until then the enable event
     * observer matches nothing and the setting dialog gets false.
     */
    private var pictureBean: SearchPictureResponseBean.Picture? = null

    /**
     * Created once with the activity, so setCommentId, addCommentCount and setIsShowShare reach
     * the same instance that is placed into the container.
     */
    private val pictureItemFragment = GallerySingleColumnPictureItemFragment()

    /**
     * Draft kept across dialog openings so that a failed or unsent comment is prefilled next time;
     * it is cleared only after a successful send.
     */
    private var lastCommentText: String? = ""
    private var lastLocalMedia: LocalMedia? = null

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            titleBarMarginTop(R.id.clToolbar)
        }.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Logged-out users go to login instead of seeing the dialog.
        binding.llInput.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                val dialog = CommentInputDialog(this, "", lastCommentText, lastLocalMedia)
                // The draft is saved before the request, so after a failure, reopening the dialog
                // shows the same text and media.
                dialog.onSendClickListener = { comment, file, localMedia ->
                    lastCommentText = comment
                    lastLocalMedia = localMedia
                    uploadAndSendComment(comment, file)
                }
                dialog.show()
            } else {
                LoginActivity.open(this)
            }
        }
    }

    private fun uploadAndSendComment(comment: String?, file: String?) {
        // A null or empty path leaves the list empty, so a text-only comment sends no file.
        val fileList = arrayListOf<File>()
        if (!file.isNullOrEmpty()) {
            fileList.add(File(file))
        }
        // Each send attaches a new observer bound to this activity's lifecycle.
        viewModel.comment(pictureId, comment, fileList).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    // The comment counter is bumped only when the returned data is a Comment; any
                    // other success payload only shows the toast.
                    if (it.data is CommentListV2ResponseBean.Comment) {
                        pictureItemFragment.addCommentCount()
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                else -> {}
            }
        }
    }

    override fun initObserver() {
        // Keeps the cached bean in step when comment enabling changes elsewhere, so the next
        // setting dialog opens with the current state; events for other picture ids are ignored.
        LiveEventBus.get(OnEnablePictureCommentSuccessEvent::class.java).observe(this) {
            if(it.pictureId == pictureBean?.pictureId){
                pictureBean?.enableComment = if (it.enable) 1 else 0
            }
        }
    }

    override fun initData() {
        // The retry button also calls this, which starts a new request with its own observer.
        viewModel.getPictureDetail(pictureId).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                    // A failure with code 0 closes the screen after the toast; any other code
                    // leaves the retry view showing.
                    if (it.code == 0) {
                        finish()
                    }
                }
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    if (it.data is SearchPictureResponseBean.Picture) {
                        pictureBean = it.data
                        showContent()
                        val transaction = supportFragmentManager.beginTransaction()
                        if (supportFragmentManager.findFragmentByTag("VideoFragment") == null) {
                            // The fragment receives its data before the transaction places it in
                            // the container.
                            pictureItemFragment.initSmartFragmentData(it.data)
                            transaction.replace(
                                R.id.videoContainer,
                                pictureItemFragment,
                                "PictureItemFragment"
                            ).commit()
                        }

                        // Runs on every successful load, whether or not the fragment was added in
                        // this pass.
                        if(commentId != -1L){
                            pictureItemFragment.setCommentId(commentId)
                        }
                        setBottomView(it.data)
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    private fun setBottomView(data: SearchPictureResponseBean.Picture) {
        if (UserInfoManager.isLogin()) {
            // Ownership compares the logged-in user id, converted to Long, with the picture's
            // userId; if there is no user info, the comparison is false and the viewer layout is
            // used.
            if (UserInfoManager.getUserInfo()?.userId?.toLong() == data.userId) {
                //是自己的作品
                binding.llInput.visibility = View.GONE
                binding.llSetting.visibility = View.VISIBLE

                //审核状态：1-审核中,2-未通过
                when (data.auditStatus) {
                    1 -> {//审核中
                        binding.tvReview.visibility = View.VISIBLE
                        binding.tvReview.setText(R.string.video_under_review)
                        binding.tvReview.setTextColor(Color.parseColor("#878796"))
                        binding.tvReviewIcon.visibility = View.VISIBLE
                        binding.tvReviewIcon.setImageResource(R.drawable.icon_reviewing)

                        pictureItemFragment.setIsShowShare(false)
                    }
                    2 -> {//审核不通过
                        binding.tvReview.visibility = View.VISIBLE
                        // A null or empty reason falls back to the generic failure text.
                        binding.tvReview.text = if (data.auditReason.isNullOrEmpty()) {
                            getString(R.string.video_under_review_fail)
                        } else {
                            data.auditReason
                        }
                        binding.tvReview.setTextColor(Color.parseColor("#E12D2D"))
                        binding.tvReviewIcon.visibility = View.VISIBLE
                        binding.tvReviewIcon.setImageResource(R.drawable.icon_review_fail)

                        pictureItemFragment.setIsShowShare(false)
                    }
                    else -> {
                        // INVISIBLE rather than GONE keeps the space of the review views in the
                        // layout.
                        binding.tvReview.visibility = View.INVISIBLE
                        binding.tvReviewIcon.visibility = View.INVISIBLE

                        // Only status 0 allows sharing; for example, status 3 hides the review
                        // views and also turns sharing off.
                        pictureItemFragment.setIsShowShare(data.auditStatus == 0)
                    }
                }

                // The listener is set only in the owner branch, so for other users the setting
                // entry is hidden and has no click handler.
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
        // The switch state comes from the cached bean; before the detail loads, enableComment is
        // not 1, so the dialog gets false.
        PictureSettingDialog.instance(pictureId, pictureBean?.enableComment == 1)
            .apply {
                onDeleteClick = {
                    showDeleteConfirmDialog()
                }
            }.show(supportFragmentManager, "PictureSettingDialog")

    }

    private fun showDeleteConfirmDialog() {
        CommonDialog.getInstance(getString(R.string.are_you_sure_you_want_to_delete))
            .apply {
                // Only a true callback deletes and dismisses; false does nothing here.
                setOnClickCallback {
                    if (it) {
                        deletePicture()
                        dismiss()
                    }
                }
            }.show(supportFragmentManager, "CommonDialog")
    }

    private fun deletePicture() {
        viewModel.deletePicture(pictureId).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.delete_success))
                    // finish() does not stop this block, so the delete event is still posted with
                    // the id after the screen is asked to close.
                    finish()
                    LiveEventBus.get(OnDeletePictureSuccessEvent::class.java)
                        .post(OnDeletePictureSuccessEvent(pictureId))
                }
            }
        }
    }

    /**
     * These three helpers each show exactly one of the loading, retry and content views.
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
        // The listener is set again on every error, and each press reruns the whole detail load.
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

    companion object {

        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        fun open(context: Context, pictureId: Long, commentId: Long? = null) {
            val intent = Intent(context, GallerySingleColumnDetailActivity::class.java)
            intent.putExtra(KEY_PICTURE_ID, pictureId)
            // The cast selects the Serializable overload of putExtra, so a null commentId can be
            // stored, while pictureId goes in as a long.
            intent.putExtra(KEY_COMMENT_ID, commentId as Serializable?)
            context.startActivity(intent)
        }
    }

}
