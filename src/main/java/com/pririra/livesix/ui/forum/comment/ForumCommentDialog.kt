/*
 * Shows a non-draggable bottom sheet of comments for one forum picture, with one or two
 * ForumCommentFragment tabs in a ViewPager and an input bar that opens a multi-image comment input
 * dialog. Arguments come from instance() and are read when onViewCreated builds the tabs. Sending
 * goes through ForumCommentDialogViewModel.comment, and a successful comment is added to every
 * tab. The two callbacks are handed to the tabs only when they are built, so they must be set
 * before the view is created.
 */
package com.pririra.livesix.ui.forum.comment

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
import com.pririra.livesix.ui.shortvideo.comment.input.MutilImageCommentInputDialog
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.io.File

class ForumCommentDialog :
    BaseBottomSheetDialogFragment<DialogPictureCommentBinding>() {

    init {
        isDraggable = false
    }

    /**
     * The safe call gives null only when there are no arguments; instance() always stores this
     * key, and the later !! uses depend on that.
     */
    private val pictureId: Long? by lazy { arguments?.getLong(KEY_PICTURE_ID) }
    /**
     * A null count stored by instance() reads back as the default 0, which hides the hottest tab.
     */
    private val commentCount: Int? by lazy { arguments?.getInt(KEY_COMMENT_COUNT, 0) }
    /**
     * A null commentId from instance() reads back as -1.
     */
    private val commentId: Long? by lazy { arguments?.getLong(KEY_COMMENT_ID, -1) }
    private val viewModel: ForumCommentDialogViewModel by viewModels()

    private val fragments = arrayListOf<Fragment>()
    /**
     * Holds the text of the comment being sent; it is cleared once the server accepts it.
     */
    internal var lastCommentText = ""
    private var lastLocalMedia: LocalMedia? = null
    var onSendCommentSuccess: () -> Unit = {}
    var onUpdateCommentCount: (Int) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }

        // The "hottest" tab is only shown when there are already comments
        ((commentCount ?: 0) > 0).let { hasHottest ->
            fragments.clear()
            // The latest tab is always built; it gets 2 and the hottest tab gets 1 as its first
            // argument.
            val latestFragment = ForumCommentFragment.instance(
                2, pictureId!!, commentId
            ).also { fragment ->
                fragment.onSendCommentSuccess = onSendCommentSuccess
                fragment.onUpdateCommentCount = onUpdateCommentCount
            }
            if (hasHottest) {
                val hottestFragment = ForumCommentFragment.instance(
                    1, pictureId!!, commentId
                ).also { fragment ->
                    fragment.onSendCommentSuccess = onSendCommentSuccess
                    fragment.onUpdateCommentCount = onUpdateCommentCount
                }
                // Fragment order must match the titles list below, since the adapter pairs them by
                // index. For example, a count of 3 gives [hottest, latest], while 0 or null gives
                // [latest] only.
                fragments.add(hottestFragment)
                fragments.add(latestFragment)
            } else {
                fragments.add(latestFragment)
            }
            val titles = if (hasHottest) arrayListOf(
                getString(R.string.hostest_comment),
                getString(R.string.least_comment)
            ) else arrayListOf(
                getString(R.string.least_comment)
            )
            val adapter = FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
            binding.viewPager.adapter = adapter
            // Setting the limit to the tab count keeps both tabs loaded instead of recreating them
            // when the user swipes.
            binding.viewPager.offscreenPageLimit = fragments.size
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            binding.viewInput.setOnClickListener {
                // Login is checked on each tap, so a user who logs in later can comment without
                // reopening the sheet.
                if (UserInfoManager.isLogin()) {
                    MutilImageCommentInputDialog(requireActivity()).apply {
                        onSendClickListener = { images, comment, showPublicTag ->
                            lastCommentText = comment
                            uploadAndSendComment(comment, images)
                        }
                    }.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
        }
    }

    /**
     * Converts local paths to File objects and starts an upload. Each call creates a new LiveData
     * and observes it with this fragment as the lifecycle owner.
     */
    internal fun uploadAndSendComment(comment: String, images: List<String>) {
        val files = images.map { File(it) }
        val liveData = viewModel.comment(pictureId!!, comment, files)

        liveData.observe(this) { state ->
            when (state) {
                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    val comment = state.data
                    // Only a returned Comment is pushed into the lists and reported through
                    // onSendCommentSuccess; any other data shows only the toast.
                    if (comment is CommentListV2ResponseBean.Comment) {
                        onSendCommentSuccess()
                        fragments.forEach { fm ->
                            if (fm is ForumCommentFragment) {
                                fm.addRootComment(comment)
                            }
                        }
                    }
                }

                is ResultState.Fail -> {
                    // On failure the server message is shown, and lastCommentText keeps the unsent
                    // text.
                    ToastUtils.showShort(state.message)
                }

                is ResultState.Loading -> {
                }
            }
        }
    }

    companion object {

        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_COUNT = "KEY_COMMENT_COUNT"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        /**
         * The optional values may be null; see the defaults applied when the arguments are read.
         */
        fun instance(
            pictureId: Long,
            commentCount: Int?,
            commentId: Long? = null
        ) = ForumCommentDialog().apply {
            arguments = bundleOf(
                KEY_PICTURE_ID to pictureId,
                KEY_COMMENT_COUNT to commentCount,
                KEY_COMMENT_ID to commentId,
            )
        }
    }

}
