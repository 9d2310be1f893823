/*
 * Shows a bottom sheet listing the comments on one item, in one or two tabbed pages, and lets a
 * logged-in user post a new comment with an optional picture. The arguments set by instance() are
 * read lazily from the bundle. onViewCreated builds the DatumCommentFragment pages, copies the
 * caller's callbacks into them, and links the pager to the tabs. The input view opens
 * CommentInputDialog, whose send callback saves the draft and calls uploadAndSendComment. That
 * method observes the view model's result, clears the draft on success and adds the new comment to
 * every page.
 */
package com.pririra.livesix.ui.library.detail.commentv2

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.common.tools.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogPictureCommentBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.File

class DatumCommentDialog: BaseBottomSheetDialogFragment<DialogPictureCommentBinding>() {

    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE)
    }

    private val datumId by lazy {
        arguments?.getLong(KEY_PICTURE_ID)
    }

    private val commentCount by lazy {
        arguments?.getInt(KEY_COMMENT_COUNT, 0)
    }

    /**
     * instance() always stores this key, so a null commentId there is read back as -1 rather than
     * null.
     */
    private val commentId by lazy {
        arguments?.getLong(KEY_COMMENT_ID, -1)
    }

    private val viewModel by viewModels<DatumCommentDialogViewModel>()

    private val fragments = ArrayList<Fragment>()

    /**
     * The draft text and picture are handed back to each new input dialog, so an unsent comment
     * survives reopening until a send succeeds.
     */
    @JvmField
    internal var lastCommentText: String? = ""

    @JvmField
    internal var lastLocalMedia: LocalMedia? = null

    /**
     * These callbacks are copied into the pages when the view is created, so the caller must
     * assign them before then for the pages to see them.
     */
    var onSendCommentSuccess: () -> Unit = {}

    var onUpdateCommentCount: (Int) -> Unit = {}

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_COUNT = "KEY_COMMENT_COUNT"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        fun instance(regionType: Int?, datumId: Long, commentCount: Int?, commentId: Long? = null): DatumCommentDialog {
            return DatumCommentDialog().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_PICTURE_ID to datumId,
                    KEY_COMMENT_COUNT to commentCount,
                    KEY_COMMENT_ID to commentId
                )
            }
        }
    }

    init {
        isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val commentCount = this.commentCount ?: 0

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // For example, a count of 3 gives two pages with the host tab first, while 0 or a missing
        // count gives only the latest page.
        val hasHostComment = commentCount > 0

        // onViewCreated can run again when the view is recreated, and clearing first stops pages
        // from piling up in the list.
        fragments.clear()
        // The two pages differ only in the second argument, 2 here and 1 for the host page.
        val lastCommentFragment = DatumCommentFragment.instance(regionType!!, 2, datumId!!, commentId).apply {
            onSendCommentSuccess = this@DatumCommentDialog.onSendCommentSuccess
            onUpdateCommentCount = this@DatumCommentDialog.onUpdateCommentCount
        }
        if (hasHostComment) {
            val hostCommentFragment = DatumCommentFragment.instance(regionType!!, 1, datumId!!, commentId).apply {
                onSendCommentSuccess = this@DatumCommentDialog.onSendCommentSuccess
                onUpdateCommentCount = this@DatumCommentDialog.onUpdateCommentCount
            }
            fragments.add(hostCommentFragment)
            fragments.add(lastCommentFragment)
        } else {
            fragments.add(lastCommentFragment)
        }

        // The tab titles must stay in the same order as the fragments list, since the adapter
        // pairs them by index.
        val tabs = if (hasHostComment) {
            arrayListOf(getString(R.string.hostest_comment), getString(R.string.least_comment))
        } else {
            arrayListOf(getString(R.string.least_comment))
        }

        val adapter = FragmentViewPagerAdapter(
            childFragmentManager,
            fragments,
            tabs
        )
        binding.viewPager.adapter = adapter
        // With the limit equal to the page count, no page is torn down when the user switches
        // tabs.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        binding.viewInput.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                val inputDialog = CommentInputDialog(
                    requireActivity(),
                    "",
                    lastCommentText,
                    lastLocalMedia,
                )
                inputDialog.onSendClickListener = { comment, picturePath, localMedia ->
                    lastCommentText = comment
                    lastLocalMedia = localMedia
                    uploadAndSendComment(comment, picturePath)
                }
                inputDialog.show()
            } else {
                LoginActivity.open(requireContext())
            }
        }
    }

    /**
     * 发送评论，如有图片一并上传
     */
    private fun uploadAndSendComment(comment: String?, picturePath: String?) {
        // A null or empty path sends no pictures.
        val pictures = if (!picturePath.isNullOrEmpty()) {
            arrayListOf(File(picturePath))
        } else {
            arrayListOf()
        }
        val data = viewModel.comment(datumId!!, comment, pictures)
        // Each send observes a new result bound to the dialog's lifecycle.
        data.observe(this, Observer {
            when(it) {
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    // The draft is cleared only on success, so after a failure the input dialog
                    // reopens with the same text and picture for a retry.
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    (it.data as? CommentListV2ResponseBean.Comment)?.also {
                        onSendCommentSuccess()
                        fragments.forEach { fragment ->
                            (fragment as? DatumCommentFragment)?.addRootComment(it)
                        }
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
            }
        })
    }

}
