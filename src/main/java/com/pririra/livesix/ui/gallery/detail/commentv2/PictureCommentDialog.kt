/*
 * Shows a picture's comments in a bottom sheet with one or two tabbed pages, and lets a logged-in
 * user post a new comment. The factory packs the region, picture id, comment count and optional
 * comment id into arguments, which are read lazily. onViewCreated always builds a latest page,
 * adds a hottest page in front only when the count is above zero, and copies the dialog's
 * callbacks into each page. Sending uploads text and an optional image through the view model, and
 * on success every page receives the new root comment.
 */
package com.pririra.livesix.ui.gallery.detail.commentv2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogPictureCommentBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.detail.comment.CommentListFragment
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.File

class PictureCommentDialog : BaseBottomSheetDialogFragment<DialogPictureCommentBinding>() {
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE) }
    private val pictureId by lazy { arguments?.getLong(KEY_PICTURE_ID) }
    private val commentCount by lazy { arguments?.getInt(KEY_COMMENT_COUNT, 0) }
    /**
     * A null commentId stored by the factory reads back from the Bundle as -1L.
     */
    private val commentId by lazy { arguments?.getLong(KEY_COMMENT_ID, -1L) }
    private val viewModel by viewModels<PictureCommentDialogViewModel>()

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_COUNT = "KEY_COMMENT_COUNT"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"
        fun instance(
            regionType: Int,
            pictureId: Long,
            commentCount: Int?,
            commentId: Long? = null
        ): PictureCommentDialog = PictureCommentDialog().apply {
            arguments =
                bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_PICTURE_ID to pictureId,
                    KEY_COMMENT_COUNT to commentCount,
                    KEY_COMMENT_ID to commentId
                )
        }
    }

    init {
        isDraggable = false
    }

    /**
     * These callbacks are copied into the pages in onViewCreated, so they must be assigned before
     * the view is created; later assignments never reach the pages.
     */
    var onSendCommentSuccess: () -> Unit = {}
    var onUpdateCommentCount: (Int) -> Unit = {}

    private val fragments = ArrayList<Fragment>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A count of null or 0 gives a single latest page; a count of 3 puts hottest at index 0
        // and latest at index 1.
        val hasHottest = (commentCount ?: 0) > 0
        // onViewCreated can run again when the view is recreated, so the list is emptied first to
        // avoid duplicate pages.
        fragments.clear()
        val fragmentTime = PictureCommentFragment.instance(
            regionType!!,
            CommentListFragment.SORT_TYPE_LATEST,
            pictureId!!,
            commentId
        ).apply {
            onSendCommentSuccess = this@PictureCommentDialog.onSendCommentSuccess
            onUpdateCommentCount = this@PictureCommentDialog.onUpdateCommentCount
        }
        if (hasHottest) {
            val fragmentHot = PictureCommentFragment.instance(regionType!!, CommentListFragment.SORT_TYPE_HOTTEST, pictureId!!, commentId).apply {
                onSendCommentSuccess = this@PictureCommentDialog.onSendCommentSuccess
                onUpdateCommentCount = this@PictureCommentDialog.onUpdateCommentCount
            }
            fragments.add(fragmentHot)
            fragments.add(fragmentTime)
        } else {
            fragments.add(fragmentTime)
        }

        // Title order must match the fragment order built above, or tabs get the wrong labels.
        val titles = if (hasHottest)
            arrayListOf(getString(R.string.hostest_comment), getString(R.string.least_comment))
        else
            arrayListOf(getString(R.string.least_comment))

        binding.viewPager.adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        // Keeps every page alive rather than letting the pager drop pages that are off-screen.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewInput.setOnClickListener {
            if (UserInfoManager.isLogin())
                // The saved draft text and media are passed in, so an unsent or failed comment
                // reappears the next time the input opens.
                CommentInputDialog(requireActivity(), "", lastCommentText, lastLocalMedia).apply {
                    onSendClickListener = { commentContent, commentImageUrl, localMedia ->
                        lastCommentText = commentContent
                        lastLocalMedia = localMedia
                        uploadAndSendComment(commentContent, commentImageUrl)
                    }
                }.show()
            else
                LoginActivity.open(requireContext())
        }
    }


    /**
     * 最后一次评论内容
     */
    private var lastCommentText: String? = ""
    /**
     * 最后一次评论图片
     */
    private var lastLocalMedia: LocalMedia? = null


    private fun uploadAndSendComment(commentContent: String?, commentImageUrl: String?) {
        // A null or empty path yields an empty list, so the comment is sent as text only.
        val uploadFiles = if (!commentImageUrl.isNullOrEmpty()) arrayListOf(File(commentImageUrl)) else arrayListOf()
        // Each send starts a new observation tied to this dialog's lifecycle, so results are
        // ignored once it is destroyed.
        viewModel.comment(pictureId!!, commentContent, uploadFiles).observe(this) {
            when (it) {
                is ResultState.Fail ->
                    ToastUtils.showShort(it.message)

                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    // The draft is cleared only on success, so after a failure the user can retry
                    // with the same content.
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    // Only a Comment payload is pushed into the pages; any other success data just
                    // shows the toast.
                    if (it.data is CommentListV2ResponseBean.Comment) {
                        onSendCommentSuccess.invoke()
                        // Both the hottest and latest pages get the comment; the safe cast skips
                        // any fragment of another type.
                        fragments.forEach { fragment ->
                            (fragment as? PictureCommentFragment)?.addRootComment(it.data)
                        }
                    }
                }
            }
        }
    }
}
