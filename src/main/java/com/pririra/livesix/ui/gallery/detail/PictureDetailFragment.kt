/*
 * Shows one gallery picture for a chosen period and keeps its period strips, page tabs, vote
 * results, recommendations and two comment lists in step with the picture on screen. initView
 * reads the arguments, picks the starting period from the years bean and sets currentPictureId.
 * initData then calls getPictureDetail, whose success fills every section and, through
 * setCommentTab, starts the hottest and latest comment requests. Period taps change
 * currentPictureId and rerun getPictureDetail, while load-more callbacks and event-bus observers
 * patch the lists in place. Each request returns LiveData of ResultState observed with this
 * fragment as owner, and most requests read currentPictureId with !!, so it must be set before any
 * of them runs.
 */
package com.pririra.livesix.ui.gallery.detail

import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ScreenUtils
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.setKeyWord
import com.f.l.y.common.tools.ext.setNetImage
import com.f.l.y.common.tools.getDp
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.f.l.y.common.view.LinearSpaceItemDecoration
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentPictureDetailBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.gallery.api.bean.PictureDetailResponseBean
import com.pririra.livesix.ui.gallery.api.bean.RecommendPictureResponseBean
import com.pririra.livesix.ui.gallery.api.bean.VoteResultResponseBean
import com.pririra.livesix.ui.gallery.api.bean.YearsResponseBean
import com.pririra.livesix.ui.gallery.comment.CommentActivity
import com.pririra.livesix.ui.gallery.detail.comment.CommentListFragment
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter
import com.pririra.livesix.ui.gallery.detail.event.OnChoosePictureEvent
import com.pririra.livesix.ui.gallery.detail.event.OnCommentSuccessEvent
import com.pririra.livesix.ui.gallery.detail.event.OnVoteSuccessEvent
import com.pririra.livesix.ui.gallery.preview.PreviewPictureActivity
import com.pririra.livesix.ui.gallery.share.SharePictureDialog
import com.pririra.livesix.ui.gallery.vote.VoteDialog
import com.pririra.livesix.ui.gallery.voterecord.VoteRecordActivity
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.FragmentViewPagerAdapter
import java.net.URLEncoder
import kotlin.math.abs
import kotlin.math.min

class PictureDetailFragment : BaseFragment<FragmentPictureDetailBinding>() {

    /**
     * Argument keys, written by newInstance and read back by the lazy properties below.
     */
    companion object {
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_PICTURE_TYPE_ID = "KEY_PICTURE_TYPE_ID"
        private const val KEY_YEARS_BEAN = "KEY_YEARS_BEAN"

        /**
         * Puts every input into the arguments bundle. year may be null, and the years bean is
         * stored as a Serializable that initView uses only if it is a YearsResponseBean.
         */
        fun newInstance(
            year: Int?,
            regionType: Int,
            pictureId: Long,
            pictureTypeId: Long,
            yearsResponseBean: YearsResponseBean
        ): PictureDetailFragment {
            return PictureDetailFragment().apply {
                arguments = bundleOf(
                    KEY_YEAR to year,
                    KEY_REGION_TYPE to regionType,
                    KEY_PICTURE_ID to pictureId,
                    KEY_PICTURE_TYPE_ID to pictureTypeId,
                    KEY_YEARS_BEAN to yearsResponseBean
                )
            }
        }
    }

    /**
     * Bundle.getInt returns the default when the key holds null, so a null year passed to
     * newInstance reads as -1 and then matches no entry in the years list. The value is null only
     * when arguments is null.
     */
    private val year by lazy { arguments?.getInt(KEY_YEAR, -1) }
    /**
     * Defaults to 1 when the key is missing. Many requests below force it with !!, so the fragment
     * needs arguments.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    /**
     * The picture now on screen. It starts as pictureId, may be replaced in initView by the first
     * period's picture, and changes on each period tap; every request reads it.
     */
    private var currentPictureId: Long? = null
    /**
     * Set once in initView from pictureTypeId and only passed on to VoteRecordActivity.
     */
    private var currentPictureTypeId: Long? = null
    /**
     * Public, unlike the other argument properties, so code holding the fragment can read the id
     * it was opened with. It does not follow period changes, which live in currentPictureId.
     */
    val pictureId by lazy { arguments?.getLong(KEY_PICTURE_ID, -1) }
    private val pictureTypeId by lazy { arguments?.getLong(KEY_PICTURE_TYPE_ID, -1) }

    private val yearsResponseBean by lazy {
        arguments?.getSerializable(KEY_YEARS_BEAN)
    }

    private val viewModel by viewModels<PictureDetailViewModel>()

    /**
     * Whether the vote grid and vote buttons are expanded; flipped by the llShowOrHideVote click.
     */
    private var isVoteExpand = true

    /**
     * The user's own vote, taken from the detail response and replaced on OnVoteSuccessEvent; its
     * animalId is read each time the vote dialog opens.
     */
    private var userVote: VoteResultResponseBean.UserVote? = null

    private var isThumbUping: Boolean = false


    /**
     * Page tabs for a picture with several pages. Tapping an unselected tab posts
     * OnChoosePictureEvent with the region and the page's ids and does not change currentPictureId
     * here; the !! on those ids throw if the page bean lacks them.
     */
    private val pageTabAdapter: PicturePageTabAdapter =
        PicturePageTabAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val pageBean = items[position]
                if (!pageBean.isSelected) {
                    val onChoosePictureEvent = OnChoosePictureEvent(
                        regionType!!,
                        pageBean.pictureId!!,
                        pageBean.pictureTypeId!!,
                    )
                    LiveEventBus.get(OnChoosePictureEvent::class.java)
                        .post(onChoosePictureEvent)
                }
            }
        }

    /**
     * Holds the vote results. Its items are also handed to VoteDialog, so results replaced by
     * OnVoteSuccessEvent reach the next dialog.
     */
    private val voteResultAdapter: VoteResultAdapter = VoteResultAdapter()

    /**
     * Recommended pictures. A tap opens a new PictureDetailActivity only when region, picture id
     * and type id are all present; the local vals shadow the fragment's own regionType and
     * pictureId inside this listener.
     */
    private val pictureRecommendAdapter: PictureRecommendAdapter =
        PictureRecommendAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val recommendPictureBean = items[position]
                val regionType = recommendPictureBean.regionType
                val pictureId = recommendPictureBean.pictureId
                val pictureTypeId = recommendPictureBean.pictureTypeId
                if (regionType != null && pictureId != null && pictureTypeId != null) {
                    PictureDetailActivity.open(
                        requireContext(),
                        regionType,
                        pictureId,
                        pictureTypeId,
                        recommendPictureBean.pictureTypeName
                    )
                }
            }
        }

    /**
     * Latest-comments list, holding root rows, reply rows and one "more" row per root that has
     * replies. Every handler passes true, so the shared helpers pick this adapter, its drafts and
     * the latest sort. onImageClick gets a handler built from this adapter and the fragment.
     */
    internal val leastCommentAdapter: PictureCommentListAdapter =
        PictureCommentListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                onItemClick(position, true)
            }
            addOnItemChildClickListener(R.id.tvContent) { _, _, position ->
                onItemClick(position, true)
            }
            // The "more" row either starts over or pages on. While isCount is true it reloads from
            // page 1 and skips the comment just above it, which is already on screen; otherwise it
            // fetches the next page. isLoading blocks a second request for the same row while one
            // is running.
            addOnItemChildClickListener(R.id.llMore) { _, _, position ->
                val item = items[position]
                if (item.isCount) {
                    // The row above "more" is the last reply shown or, when none is shown, the
                    // root itself.
                    val lastCommentId = if (position > 0) items[position - 1].bean?.commentId else null
                    if (!item.isLoading) {
                        getReplyCommentList(true, position, item, lastCommentId, true)
                    }
                } else {
                    if (!item.isLoading) {
                        getReplyCommentList(false, position, item, null, true)
                    }
                }
            }
            // Folds all replies of this root back into its "more" row.
            addOnItemChildClickListener(R.id.llLess) { _, _, position ->
                deleteAllSecondComment(position, true)
            }
            // Liking a comment needs login; guests get the login screen instead.
            addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
                if (UserInfoManager.isLogin()) {
                    thumbUp(position, true)
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            // The avatar opens the profile with source "gallery" and the region, falling back to
            // 1.
            addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
                val userId = items[position].bean?.userId
                userId?.let {
                    ProfileActivity.open(requireContext(), it, "gallery", regionType ?: 1)
                }
            }
            onImageClick = LeastCommentPreviewClickHandler(this, this@PictureDetailFragment)
        }

    /**
     * Hottest-comments list, wired like the latest list, but every handler passes false so
     * replies, drafts and the reply sort use the hottest side.
     */
    internal val hottestCommentAdapter: PictureCommentListAdapter =
        PictureCommentListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                onItemClick(position, false)
            }
            addOnItemChildClickListener(R.id.tvContent) { _, _, position ->
                onItemClick(position, false)
            }

            addOnItemChildClickListener(R.id.llMore) { _, _, position ->
                val item = items[position]
                if (item.isCount) {
                    val lastCommentId = if (position > 0) items[position - 1].bean?.commentId else null
                    if (!item.isLoading) {
                        getReplyCommentList(true, position, item, lastCommentId, false)
                    }
                } else {
                    if (!item.isLoading) {
                        getReplyCommentList(false, position, item, null, false)
                    }
                }
            }
            addOnItemChildClickListener(R.id.llLess) { _, _, position ->
                deleteAllSecondComment(position, false)
            }
            addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
                if (UserInfoManager.isLogin()) {
                    thumbUp(position, false)
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
                val userId = items[position].bean?.userId
                userId?.let {
                    ProfileActivity.open(requireContext(), it, "gallery", regionType ?: 1)
                }
            }
            onImageClick = HottestCommentPreviewClickHandler(this, this@PictureDetailFragment)
        }

    /**
     * Opens the input dialog to reply to a comment row, using the draft text and media kept for
     * the list the row is in, and needs login in both branches. A root row is answered with
     * toCommentId and toUserId of the root itself; a reply row keeps its root ids for grouping but
     * addresses the tapped reply. Rows of any other item type do nothing.
     */
    internal fun onItemClick(position: Int, isLeast: Boolean) {
        val adapter = if (isLeast) leastCommentAdapter else hottestCommentAdapter
        val lastCommentText = if (isLeast) lastCommentTextLeast else lastCommentTextHottest
        val lastLocalMedia = if (isLeast) lastLocalMediaLeast else lastLocalMediaHottest
        val item = adapter.items[position]
        when (item.itemType) {
            PictureCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    // The dialog is prefilled with the saved draft, so text from a send that did
                    // not succeed comes back.
                    val dialog = CommentInputDialog(
                        requireActivity(),
                        item.bean?.nickname ?: "",
                        lastCommentText,
                        lastLocalMedia
                    )
                    // Reply to a root comment, shown right below it
                    dialog.onSendClickListener = { content, image, localMedia ->
                        if (isLeast) {
                            // The draft is saved before sending and cleared only in
                            // uploadAndReplyComment on success, so a failed send keeps it.
                            lastCommentTextLeast = content
                            lastLocalMediaLeast = localMedia
                        } else {
                            lastCommentTextHottest = content
                            lastLocalMediaHottest = localMedia
                        }
                        val rootCommentId = item.bean?.commentId
                        val rootCommentUserId = item.bean?.userId
                        uploadAndReplyComment(
                            rootCommentId,
                            rootCommentUserId,
                            currentPictureId.toString(),
                            rootCommentId.toString(),
                            rootCommentId,
                            rootCommentUserId,
                            content,
                            image,
                            position + 1,
                            isLeast
                        )
                    }
                    dialog.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            PictureCommentListAdapter.ItemEntity.TYPE_REPLY_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    val dialog = CommentInputDialog(
                        requireActivity(),
                        item.bean?.nickname ?: "",
                        lastCommentText,
                        lastLocalMedia
                    )
                    // Reply to a second level comment, shown right below it
                    dialog.onSendClickListener = { content, image, localMedia ->
                        if (isLeast) {
                            lastCommentTextLeast = content
                            lastLocalMediaLeast = localMedia
                        } else {
                            lastCommentTextHottest = content
                            lastLocalMediaHottest = localMedia
                        }
                        val rootCommentId = item.bean?._rootCommentId
                        uploadAndReplyComment(
                            rootCommentId,
                            item.bean?._rootCommentUserId,
                            currentPictureId.toString(),
                            rootCommentId.toString(),
                            item.bean?.commentId,
                            item.bean?.userId,
                            content,
                            image,
                            adapter.items.indexOf(item) + 1,
                            isLeast
                        )
                    }
                    dialog.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
        }
    }

    /**
     * Sends a reply and, on success, clears that list's draft and inserts the returned comment at
     * insertPosition. Example: replying to a root at index 4 inserts at 5, right under the root
     * and above any loaded replies and the "more" row. relatedId comes from
     * currentPictureId.toString(), so a null id is sent as the text "null". Fail only shows a
     * toast.
     */
    internal fun uploadAndReplyComment(
        _rootCommentId: Long?,
        _rootCommentUserId: Long?,
        relatedId: String,
        firstLevelCommentId: String?,
        toCommentId: Long?,
        toUserId: Long?,
        content: String?,
        image: String?,
        insertPosition: Int,
        isLeast: Boolean
    ) {
        viewModel.commentReply(
            relatedId, firstLevelCommentId, toCommentId, toUserId, content, image
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(result.message)
                }
                is ResultState.Success -> {
                    if (isLeast) {
                        lastCommentTextLeast = ""
                        lastLocalMediaLeast = null
                    } else {
                        lastCommentTextHottest = ""
                        lastLocalMediaHottest = null
                    }
                    // The root ids are copied onto the new reply so deleteAllSecondComment can
                    // later match it to its root. If the data is not a Comment nothing is
                    // inserted, though the draft is already cleared.
                    val bean = result.data as? CommentListV2ResponseBean.Comment
                    if (bean != null) {
                        bean._rootCommentId = _rootCommentId
                        bean._rootCommentUserId = _rootCommentUserId
                        val adapter = if (isLeast) leastCommentAdapter else hottestCommentAdapter
                        adapter.add(insertPosition, PictureCommentListAdapter.ItemEntity.createReplyItem(bean))
                    }
                }
            }
        })
    }

    /**
     * Loads one page of replies for the root behind a "more" row and inserts them just above that
     * row, sorted like the list they appear in. item.page is the row's own counter: reset to 1 on
     * refresh, otherwise advanced before the request and stepped back on Fail. Example: at page 2
     * a tap requests page 3; if that fails the counter returns to 2, so the next tap asks for 3
     * again.
     */
    private fun getReplyCommentList(
        isRefresh: Boolean,
        position: Int,
        item: PictureCommentListAdapter.ItemEntity,
        filterCommentId: Long? = null,
        isLeast: Boolean
    ) {
        val adapter = if (isLeast) leastCommentAdapter else hottestCommentAdapter
        // A row with no bean or comment id loads nothing.
        val rootCommentId = item.bean?.commentId ?: return
        val queryType = if (isLeast) CommentListFragment.SORT_TYPE_LATEST else CommentListFragment.SORT_TYPE_HOTTEST

        if (isRefresh) {
            item.page = 1
        } else {
            item.page += 1
        }
        val currentPage = item.page
        // Each reply request asks for a fixed 20 items.
        val pageSize = 20
        viewModel.getReplyComment(
            currentPage, pageSize, rootCommentId, queryType, regionType!!, null
        ).observe(this@PictureDetailFragment, Observer { result ->
            // The list may have shifted since the request started, so the item is located again
            val currentPosition = adapter.items.indexOfFirst { it === item }
            when (result) {
                is ResultState.Loading -> {
                    // The loading flag is shown by rebinding the row. The lookup above gives -1 if
                    // the row was removed meanwhile, for example by collapsing, and then no row is
                    // notified.
                    item.isLoading = true
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }
                is ResultState.Fail -> {
                    if (!isRefresh) item.page -= 1
                    item.isLoading = false
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                    ToastUtils.showShort(result.message)
                }
                is ResultState.Success -> {
                    item.isLoading = false
                    // With isCount false, later taps on this row page forward instead of
                    // restarting.
                    item.isCount = false
                    // Replies go above the "more" item, skipping the one already shown there
                    val replyList = (result.data as? CommentListV2ResponseBean)?.data
                        ?.filter { it.commentId != filterCommentId }
                        ?.map { PictureCommentListAdapter.ItemEntity.createReplyItem(it) }
                    // Example: with the "more" row at 6 and three replies returned, they take rows
                    // 6 to 8 and the row moves to 9.
                    if (!replyList.isNullOrEmpty() && currentPosition >= 0) {
                        // Inserting at currentPosition pushes the "more" item down, so its row is
                        // found again with indexOf before notifying.
                        adapter.addAll(currentPosition, replyList)
                    }
                    adapter.notifyItemChanged(adapter.items.indexOf(item))
                }
            }
        })
    }

    /**
     * Folds the replies of one root back into its "more" row. The row goes back to its count state
     * at page 1, then the span from the first to the last reply row whose _rootCommentId equals
     * this row's commentId is removed. Replies sit above the "more" row, so firstIndex drops to
     * the first reply and lastIndex stays below the row. Example: root at 4, replies at 5 to 7 and
     * "more" at 8 removes 5..7, and the row moves to 5; with no matching reply the range is 8..0,
     * which is empty, so nothing is removed.
     */
    private fun deleteAllSecondComment(position: Int, isLeast: Boolean) {
        val adapter = if (isLeast) leastCommentAdapter else hottestCommentAdapter
        val item = adapter.items[position]
        item.isCount = true
        item.isLoading = false
        item.page = 1
        // The row is rebound before the removal, while position still points at it.
        adapter.notifyItemChanged(position)

        var firstIndex = position
        var lastIndex = 0
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == PictureCommentListAdapter.ItemEntity.TYPE_REPLY_COMMENT) {
                if (item.bean?.commentId == itemEntity.bean?._rootCommentId) {
                    if (index < firstIndex) {
                        firstIndex = index
                    }
                    if (index > lastIndex) {
                        lastIndex = index
                    }
                }
            }
        }
        adapter.removeAtRange(firstIndex..lastIndex)
    }

    /**
     * Flips a comment's like at once and sends the request afterwards. The count moves by one and
     * never goes below 0; on Fail the old flag and count come back at the same position. Example:
     * liked with count 3 becomes unliked with 2, and turns back into liked with 3 if the request
     * fails. A row without a commentId keeps the local change and sends nothing.
     */
    private fun thumbUp(position: Int, isLeast: Boolean) {
        val adapter = if (isLeast) leastCommentAdapter else hottestCommentAdapter
        val item = adapter.items[position]
        val isSelect = item.bean?.thumbUp == 1
        val oldCount = item.bean?.thumbUpCount ?: 0
        item.bean?.thumbUp = if (isSelect) 0 else 1
        val newCount = if (isSelect) oldCount - 1 else oldCount + 1
        item.bean?.thumbUpCount = if (newCount < 0) 0 else newCount
        adapter.notifyItemChanged(
            position
        )
        val commentId = item.bean?.commentId ?: return
        viewModel.thumbUp(
            commentId, !isSelect
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    // Restore the state shown before the click
                    item.bean?.thumbUp = if (isSelect) 1 else 0
                    item.bean?.thumbUpCount = oldCount
                    adapter.notifyItemChanged(position)
                    ToastUtils.showShort(result.message)
                }
                is ResultState.Success -> {

                }
            }
        })
    }

    /**
     * Top period strip. Tapping an unselected period closes the dropdown, marks the period in both
     * lists, sets currentPictureId and reloads the detail; currentPictureId has to change first
     * because getPictureDetail reads it.
     */
    private val periodTopAdapter: PeriodTopAdapter =
        PeriodTopAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val periodBean = items[position]
                if (!periodBean.isSelected) {
                    binding.flPeriods.isVisible = false
                    updateChoosePeriodArrow()
                    selectedPeriodTop(periodBean.periodNumber)
                    currentPictureId = periodBean.pictureId
                    selectedPeriod(periodBean.periodNumber)
                    topPeriodScrollToPosition(position, true)
                    getPictureDetail()
                }
            }
        }

    /**
     * Dropdown period list, doing the same as the top strip. Both adapters get the same period
     * list in initView, so the position tapped here is valid for scrolling the top strip.
     */
    private val periodAdapter: PeriodAdapter =
        PeriodAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val periodBean = items[position]
                if (!periodBean.isSelected) {
                    binding.flPeriods.isVisible = false
                    updateChoosePeriodArrow()
                    selectedPeriod(periodBean.periodNumber)
                    currentPictureId = periodBean.pictureId
                    selectedPeriodTop(periodBean.periodNumber)
                    topPeriodScrollToPosition(position, true)
                    getPictureDetail()
                }
            }
        }

    /**
     * Whether each comment list may load more. Each is set from its last page size and applied to
     * the shared refresh layout when its tab is current.
     */
    private var isHottestCommentEnableLoadMore = false
    private var isLeastCommentEnableLoadMore = false

    /**
     * Scrolls the top period strip so the chosen period is in view with one neighbour beyond it.
     * If the target is more than min(5, size) rows from the first fully visible row, the list
     * first jumps to within that distance so the smooth scroll stays short. Example with 30
     * periods, first visible 2 and target 20: jump to 15, then scroll to 21. Going back from first
     * visible 20 to target 3: jump to 8, then scroll to 2.
     */
    private fun topPeriodScrollToPosition(position: Int, isSmooth: Boolean) {
        val layoutManager = binding.rvPeriodTop.layoutManager as LinearLayoutManager
        // This is RecyclerView.NO_POSITION (-1) when no row is fully visible, which counts as
        // lying before every target.
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val smoothScrollOffset = min(5, periodTopAdapter.items.size)
        if (firstVisibleItemPosition < position) {
            if (abs(firstVisibleItemPosition - position) > smoothScrollOffset) {
                binding.rvPeriodTop.scrollToPosition(position.minus(smoothScrollOffset))
            }
            // Aims one past the target except near the end: with 30 items, target 27 gives 28 but
            // target 28 stays 28.
            val scrollPosition = if (position + 1 < periodTopAdapter.items.size - 1) position + 1 else position
            if (isSmooth) {
                // The smooth scroll starts 100 ms after any jump.
                binding.rvPeriodTop.postDelayed({
                    binding.rvPeriodTop.smoothScrollToPosition(
                        scrollPosition
                    )
                }, 100)
            } else {
                binding.rvPeriodTop.scrollToPosition(scrollPosition)
            }
        } else {
            if (abs(firstVisibleItemPosition - position) > smoothScrollOffset) {
                binding.rvPeriodTop.scrollToPosition(position.plus(smoothScrollOffset))
            }
            // Aims one before the target unless that would be row 0 or lower: target 3 gives 2,
            // target 1 stays 1.
            val scrollPosition = if (position - 1 > 0) position - 1 else position

            if (isSmooth) {
                binding.rvPeriodTop.postDelayed({
                    binding.rvPeriodTop.smoothScrollToPosition(
                        scrollPosition
                    )
                }, 100)
            } else {
                binding.rvPeriodTop.scrollToPosition(scrollPosition)
            }
        }
    }

    /**
     * Opens a full-screen preview of a comment's pictures, using originalUrl and falling back to
     * url. Entries with neither are left out, position is passed on unchanged, and an empty or
     * null list opens nothing.
     */
    internal fun preview(position: Int, items: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?) {
        if (items.isNullOrEmpty()) {
            return
        }
        val urlList = mutableListOf<String>()
        items.forEach {
            var url = it.originalUrl
            if (url.isNullOrEmpty()) {
                url = it.url
            }
            if (!url.isNullOrEmpty())
                urlList.add(url)
        }
        PreviewImageActivity.open(requireContext(), position, urlList.toTypedArray())
    }

    /**
     * Marks as selected every period with this number, clears the rest and redraws the whole list.
     */
    private fun selectedPeriod(periodNumber: Int) {
        periodAdapter.items.forEach { period ->
            period.isSelected = period.periodNumber == periodNumber
        }
        periodAdapter.notifyDataSetChanged()
    }

    private fun selectedPeriodTop(periodNumber: Int) {
        periodTopAdapter.items.forEach { period ->
            period.isSelected = period.periodNumber == periodNumber
        }
        periodTopAdapter.notifyDataSetChanged()
    }

    /**
     * Wires the fixed views, then picks the starting period. currentPictureId is set here from the
     * arguments; getPictureDetail reads it with !!, so this has to run before initData.
     */
    override fun initView() {
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // With comments, tab 0 is the hottest list and tab 1 the newest.
            if (binding.viewPager.currentItem == 1) {
                loadMoreLeastCommentList()
            } else {
                loadMoreHottestCommentList()
            }
        }

        // Commenting, favouriting and liking the picture all need login; guests get the login
        // screen instead.
        binding.tvComment.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                CommentActivity.open(
                    requireContext(),
                    currentPictureId!!
                )
            } else {
                LoginActivity.open(requireContext())
            }
        }
        binding.tvCollect.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                collectPicture()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        binding.tvLike.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                thumbUpPicture()
            } else {
                LoginActivity.open(requireContext())
            }
        }
        // Sharing needs no login and uses the current picture id.
        binding.tvShare.setOnClickListener {
            SharePictureDialog.instance(
                currentPictureId!!
            ).show(childFragmentManager, "SharePictureDialog")
        }

        // The header and the frame around the dropdown both toggle the dropdown, so tapping that
        // frame closes it; the arrow is updated after each change.
        binding.llChoosePeriod.setOnClickListener {
            binding.flPeriods.isVisible = !binding.flPeriods.isVisible
            updateChoosePeriodArrow()
        }
        binding.flPeriods.setOnClickListener {
            binding.flPeriods.isVisible = !binding.flPeriods.isVisible
            updateChoosePeriodArrow()
        }
        // Collapsing hides both the result grid and the vote buttons and swaps the label and
        // arrow; expanding restores them.
        binding.llShowOrHideVote.setOnClickListener {
            if (isVoteExpand) {
                binding.rvVoteResult.isVisible = false
                binding.llVoteButtons.isVisible = false
                binding.tvShowHideVote.setText(R.string.open_vote_result)
                binding.ivShowHideVote.setImageResource(R.drawable.ic_double_down)
                isVoteExpand = false
            } else {
                binding.rvVoteResult.isVisible = true
                binding.llVoteButtons.isVisible = true
                binding.tvShowHideVote.setText(R.string.close_vote_result)
                binding.ivShowHideVote.setImageResource(R.drawable.ic_double_up)
                isVoteExpand = true
            }
        }

        binding.rvPageTab.addItemDecoration(
            LinearSpaceItemDecoration(
                0,
                10f.getDpInt()
            )
        )
        binding.rvPageTab.adapter = pageTabAdapter

        // Two-column grid; the spacing values are dp converted to pixels.
        binding.rvVoteResult.addItemDecoration(GridSpaceItemDecoration(2, 25f.getDpInt(), 15f.getDpInt(),
            15f.getDpInt(),
            15f.getDpInt()
        ))
        // Item animators are turned off on these lists, so rows rebound by notifyItemChanged for
        // loading flags, likes and selection redraw without the default change animation.
        binding.rvVoteResult.itemAnimator = null
        binding.rvVoteResult.adapter = voteResultAdapter
        binding.rvCommend.addItemDecoration(LinearSpaceItemDecoration(0, 10f.getDpInt()))
        binding.rvCommend.itemAnimator = null
        binding.rvCommend.adapter = pictureRecommendAdapter

        binding.recyclerViewLeastComment.itemAnimator = null
        binding.recyclerViewLeastComment.adapter = leastCommentAdapter

        binding.recyclerViewHottestComment.itemAnimator = null
        binding.recyclerViewHottestComment.adapter = hottestCommentAdapter

        binding.rvPeriod.itemAnimator = null
        binding.rvPeriod.adapter = periodAdapter
        binding.rvPeriodTop.itemAnimator = null
        binding.rvPeriodTop.adapter = periodTopAdapter
        currentPictureId = pictureId
        currentPictureTypeId = pictureTypeId
        // Looks up the period list for the year from the arguments; if several entries share that
        // year the last one wins. A null year reads as -1 and matches no year unless one is -1,
        // which leaves the period bar hidden.
        if (yearsResponseBean is YearsResponseBean) {
            var currentYearPeriodList: List<YearsResponseBean.Year.Period>? = null
            (yearsResponseBean as YearsResponseBean).yearList?.forEach { yearBean ->
                if (year == yearBean.year) {
                    currentYearPeriodList = yearBean.periodList
                }
            }
            // Finds the index of the period showing the current picture, the last match winning.
            var currentPeriodIndex = -1
            if (currentYearPeriodList != null) {
                currentYearPeriodList?.forEachIndexed { index, period ->
                    if (period.pictureId == currentPictureId) {
                        currentPeriodIndex = index
                    }
                }
            }
            // If the picture is not in the year's list, the first period is selected and
            // currentPictureId switches to its picture, so the detail loaded next is that
            // period's. Example: opened with an id no period holds gives index 0 and loads the
            // first period's picture.
            if (currentPeriodIndex == -1) {
                currentPeriodIndex = 0
                if (!currentYearPeriodList.isNullOrEmpty()) {
                    currentPictureId = currentYearPeriodList?.first()?.pictureId
                }
            }
            if (!currentYearPeriodList.isNullOrEmpty()) {
                binding.llPeriodList.isVisible = true
                // Selection flags are set on the list before both adapters receive it.
                currentYearPeriodList?.forEachIndexed { index, period ->
                    period.isSelected = index == currentPeriodIndex
                }
                periodTopAdapter.submitList(currentYearPeriodList)
                // Posted so the scroll runs after layout, when the layout manager can report
                // visible rows.
                binding.rvPeriodTop.post {
                    topPeriodScrollToPosition(currentPeriodIndex, false)
                }
                periodAdapter.submitList(currentYearPeriodList)
            } else {
                binding.llPeriodList.isVisible = false
            }
        }
    }

    /**
     * Has to be called after every change to flPeriods visibility to keep the arrow matching.
     */
    private fun updateChoosePeriodArrow() {
        if (binding.flPeriods.isVisible) {
            binding.ivArrow.setImageResource(R.drawable.ic_gallery_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_gallery_down)
        }
    }

    /**
     * Unsent reply drafts per list. Text and picked media are saved when a reply is sent, cleared
     * only when it succeeds, and used to prefill that list's next reply dialog.
     */
    var lastLocalMediaHottest: LocalMedia? = null
    var lastLocalMediaLeast: LocalMedia? = null
    var lastCommentTextLeast: String? = ""
    var lastCommentTextHottest: String? = ""

    /**
     * Applies comments and votes made elsewhere to this page when the event's pictureId matches
     * currentPictureId; events for other pictures, or while currentPictureId is null, are ignored.
     */
    override fun initObserver() {
        LiveEventBus.get(OnCommentSuccessEvent::class.java)
            .observe(this, Observer { event ->
                val pictureId = event.pictureId
                // A new root comment goes to the top of the latest list only; when that list is
                // empty it takes the place of the empty view.
                if (currentPictureId != null && pictureId == currentPictureId) {
                    if (leastCommentAdapter.items.isNotEmpty()) {
                        leastCommentAdapter.add(
                            0,
                            PictureCommentListAdapter.ItemEntity.createRootItem(event.bean)
                        )
                    } else {
                        binding.recyclerViewLeastComment.isVisible = true
                        binding.retryViewComment.isVisible = false
                        leastCommentAdapter.submitList(
                            listOf(
                                PictureCommentListAdapter.ItemEntity.createRootItem(
                                    event.bean
                                )
                            )
                        )
                    }
                }
            })
        LiveEventBus.get(OnVoteSuccessEvent::class.java)
            .observe(this, Observer { event ->
                val pictureId = event.pictureId
                // The user's vote is rebuilt with only the new animalId, and the result grid is
                // replaced by the event's results.
                if (currentPictureId != null && pictureId == currentPictureId) {
                    userVote = VoteResultResponseBean.UserVote(
                        animalId = event.voteId
                    )
                    voteResultAdapter.submitList(event.bean.voteResult)
                }
            })
    }

    /**
     * Flips the favourite state at once. The view's selected flag is the current state, first set
     * by setStateView; the button is disabled while the request runs, and on Fail the old state
     * comes back.
     */
    private fun collectPicture() {
        val isSelect = binding.tvCollect.isSelected
        binding.tvCollect.isSelected = !isSelect
        viewModel.collectPicture(
            !isSelect,
            currentPictureId!!
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {
                    binding.tvCollect.isEnabled = false
                }
                is ResultState.Fail -> {
                    binding.tvCollect.isEnabled = true
                    ToastUtils.showShort(result.message)
                    binding.tvCollect.isSelected = isSelect
                }
                is ResultState.Success -> {
                    binding.tvCollect.isEnabled = true
                }
            }
        })
    }

    /**
     * Same flow as collectPicture, for liking the picture.
     */
    private fun thumbUpPicture() {
        val isSelect = binding.tvLike.isSelected
        binding.tvLike.isSelected = !isSelect
        viewModel.thumbUpPicture(
            !isSelect,
            currentPictureId!!
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {
                    binding.tvLike.isEnabled = false
                }
                is ResultState.Fail -> {
                    binding.tvLike.isEnabled = true
                    ToastUtils.showShort(result.message)
                    binding.tvLike.isSelected = isSelect
                }
                is ResultState.Success -> {
                    binding.tvLike.isEnabled = true
                }
            }
        })
    }

    /**
     * Loads the picture detail; the error view's retry button also calls this.
     */
    override fun initData() {
        getPictureDetail()
    }

    /**
     * Loads the first page of both comment sorts at once, 20 each. Every root comment becomes a
     * root row, plus a "more" row when its commentCount is above zero. Load more is enabled only
     * after a full page of 20, and the refresh layout is updated only if that list's tab is
     * current. An empty result leaves the list as setCommentTab cleared it, and Fail does nothing.
     */
    private fun getCommentList() {
        val currentPictureId = currentPictureId
        viewModel.getRootComment(
            true,
            20,
            currentPictureId!!,
            CommentListFragment.SORT_TYPE_HOTTEST,
            regionType!!,
            null
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {

                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (result.data is CommentListV2ResponseBean) {
                        val data = result.data.data
                        if (!data.isNullOrEmpty()) {
                            val result = mutableListOf<PictureCommentListAdapter.ItemEntity>()
                            data.forEach { bean ->
                                result.add(PictureCommentListAdapter.ItemEntity.createRootItem(bean))
                                // Example: a root with commentCount 3 gets a "more" row; with 0 or
                                // null it gets none, so its replies cannot be expanded from the
                                // list.
                                if (bean.commentCount != null && bean.commentCount!! > 0) {
                                    result.add(PictureCommentListAdapter.ItemEntity.createMoreItem(bean))
                                }
                            }
                            hottestCommentAdapter.submitList(result)
                            isHottestCommentEnableLoadMore = data.size >= 20
                            if (binding.viewPager.currentItem == 0) {
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    isHottestCommentEnableLoadMore
                                )
                            }
                        }
                    }
                }
            }
        })

        viewModel.getRootComment(
            true,
            20,
            currentPictureId!!,
            CommentListFragment.SORT_TYPE_LATEST,
            regionType!!,
            null
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {

                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (result.data is CommentListV2ResponseBean) {
                        val data = result.data.data
                        if (!data.isNullOrEmpty()) {
                            val result = mutableListOf<PictureCommentListAdapter.ItemEntity>()
                            data.forEach { bean ->
                                result.add(PictureCommentListAdapter.ItemEntity.createRootItem(bean))
                                if (bean.commentCount != null && bean.commentCount!! > 0) {
                                    result.add(PictureCommentListAdapter.ItemEntity.createMoreItem(bean))
                                }
                            }
                            leastCommentAdapter.submitList(result)
                            isLeastCommentEnableLoadMore = data.size >= 20
                            if (binding.viewPager.currentItem == 1) {
                                binding.smartRefreshLayout.setEnableLoadMore(isLeastCommentEnableLoadMore)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Appends the next page of hottest comments. The picture id is captured first; if
     * currentPictureId changed before the result arrives, the page is dropped so it does not land
     * in another picture's list. An empty page turns load more off.
     */
    private fun loadMoreHottestCommentList() {
        val currentPictureId = currentPictureId
        viewModel.getRootComment(
            false,
            20,
            currentPictureId!!,
            CommentListFragment.SORT_TYPE_HOTTEST,
            regionType!!,
            null
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    if (this@PictureDetailFragment.currentPictureId == null || currentPictureId != this@PictureDetailFragment.currentPictureId) {
                        return@Observer
                    }
                    if (result.data is CommentListV2ResponseBean) {
                        val data = result.data.data
                        if (!data.isNullOrEmpty()) {
                            val result = mutableListOf<PictureCommentListAdapter.ItemEntity>()
                            data.forEach() { bean ->
                                result.add(PictureCommentListAdapter.ItemEntity.createRootItem(bean))
                                if (bean.commentCount != null && bean.commentCount!! > 0) {
                                    result.add(PictureCommentListAdapter.ItemEntity.createMoreItem(bean))
                                }
                            }
                            hottestCommentAdapter.addAll(result)
                            // Load more stays on only if the page had at least
                            // viewModel.commentHottestPageSize items.
                            isHottestCommentEnableLoadMore =
                                data.size >= viewModel.commentHottestPageSize
                            if (binding.viewPager.currentItem == 0) {
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    isHottestCommentEnableLoadMore
                                )
                            }
                        } else {
                            isHottestCommentEnableLoadMore = false
                            if (binding.viewPager.currentItem == 0) {
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    isHottestCommentEnableLoadMore
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Same as loadMoreHottestCommentList for the latest list, applied only when tab 1 is current.
     */
    private fun loadMoreLeastCommentList() {
        val currentPictureId = currentPictureId
        viewModel.getRootComment(
            false,
            20,
            currentPictureId!!,
            CommentListFragment.SORT_TYPE_LATEST,
            regionType!!,
            null
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishLoadMore()
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishLoadMore()
                    if (this@PictureDetailFragment.currentPictureId == null || currentPictureId != this@PictureDetailFragment.currentPictureId) {
                        return@Observer
                    }
                    if (result.data is CommentListV2ResponseBean) {
                        val data = result.data.data
                        if (!data.isNullOrEmpty()) {
                            val result = mutableListOf<PictureCommentListAdapter.ItemEntity>()
                            data.forEach() { bean ->
                                result.add(PictureCommentListAdapter.ItemEntity.createRootItem(bean))
                                if (bean.commentCount != null && bean.commentCount!! > 0) {
                                    result.add(PictureCommentListAdapter.ItemEntity.createMoreItem(bean))
                                }
                            }
                            leastCommentAdapter.addAll(result)
                            isLeastCommentEnableLoadMore =
                                data.size >= viewModel.commentLeastPageSize
                            if (binding.viewPager.currentItem == 1) {
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    isLeastCommentEnableLoadMore
                                )
                            }
                        } else {
                            isLeastCommentEnableLoadMore = false
                            if (binding.viewPager.currentItem == 1) {
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    isLeastCommentEnableLoadMore
                                )
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Loads the detail and the recommendations together as a Pair. Loading shows the spinner and
     * Fail shows the error view with a toast. On success the sections are filled in order: setPage
     * and setImage use the page matching currentPictureId, and setCommentTab clears and reloads
     * both comment lists. A result that is not a Pair with a PictureDetailResponseBean first shows
     * the empty view.
     */
    private fun getPictureDetail() {
        viewModel.getPictureDetailAndRecommend(regionType!!, currentPictureId!!)
            .observe(this, Observer { result ->
                when (result) {
                    is ResultState.Loading -> {
                        showLoading()
                    }
                    is ResultState.Fail -> {
                        showError()
                        ToastUtils.showShort(result.message)
                    }
                    is ResultState.Success -> {
                        if (result.data is Pair<*, *>) {
                            if (result.data.first is PictureDetailResponseBean) {
                                showContent()
                                val pictureDetail =
                                    result.data.first as PictureDetailResponseBean
                                setMarkSixResult(pictureDetail.lottery)
                                setPage(pictureDetail.pageList)
                                setImage(pictureDetail.pageList)
                                // The vote issue label is the year and the period number joined as
                                // text with no separator or padding, so period 7 is appended as
                                // "7"; a null part is written as "null".
                                setVoteResult(
                                    "" + pictureDetail.year + "" + pictureDetail.periodNumber,
                                    pictureDetail.voteResult
                                )
                                userVote = pictureDetail.userVote
                                val recommendPictureResponseBean = result.data.second
                                if (recommendPictureResponseBean is RecommendPictureResponseBean) {
                                    setRecommend(recommendPictureResponseBean)
                                }
                                setCommentTab(pictureDetail.commentCount)
                                val isCollect = pictureDetail.collect == 1
                                val isThumbUp = pictureDetail.thumbUp == 1
                                setStateView(isCollect, isThumbUp)
                            } else {
                                showEmpty()
                            }
                        } else {
                            showEmpty()
                        }

                    }
                }
            })
    }

    /**
     * Shows the spinner without hiding the content, so a reload after a period tap keeps the old
     * page under it.
     */
    private fun showLoading() {
        binding.loading.isVisible = true
        binding.retryView.isVisible = false
    }

    /**
     * Error and empty both hide the content and the bottom bar; only error wires the retry button
     * to initData.
     */
    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.isVisible = false
        binding.llStateView.isVisible = false
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.isVisible = false
        binding.llStateView.isVisible = false
    }

    /**
     * Shows the content and bottom bar together; internal, so other code in the module can call
     * it.
     */
    internal fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.content.isVisible = true
        binding.llStateView.isVisible = true
    }

    /**
     * Hides the result block when the detail has no lottery. Otherwise it shows the title with the
     * issue text highlighted in color_E12D2D and feeds the same open code list to the ball row and
     * the option row.
     */
    private fun setMarkSixResult(lottery: PictureDetailResponseBean.Lottery?) {
        if (lottery == null) {
            binding.llMarkSixResult.isVisible = false
        } else {
            binding.llMarkSixResult.isVisible = true
            val issueNum = getString(R.string.lottery_results_of_picture_period, lottery.issueNum)
            binding.tvResultTitle.setKeyWord(
                getString(R.string.lottery_results_of_picture, issueNum),
                issueNum,
                R.color.color_E12D2D
            )
            binding.ballRowView.setBallList(lottery.openCodeList)
            binding.ballOptionRowViewSxwx.setList(
                BallOptionRowView.TYPE.sxwx,
                lottery.openCodeList
            )
        }
    }

    /**
     * Page tabs show only with two or more pages. The tab matching currentPictureId is selected;
     * if none matches, none is selected and no scroll happens.
     */
    private fun setPage(pageList: List<PictureDetailResponseBean.Page>?) {
        if (pageList.isNullOrEmpty() || pageList.size == 1) {
            binding.rvPageTab.isVisible = false
        } else {
            binding.rvPageTab.isVisible = true
            var selectedPage = 0
            pageList.forEachIndexed { index, page ->
                page.isSelected = page.pictureId == currentPictureId
                if (page.pictureId == currentPictureId) {
                    selectedPage = index
                }
            }
            pageTabAdapter.submitList(pageList)
            // Index 0 is already at the start of the list.
            if (selectedPage == 0) {
                return
            } else {
                // The offset is measured from the list's left edge. Example: a 1080 px screen at
                // 3x density gives 540 − 180 = 360 px.
                binding.rvPageTab.scrollToPosition(selectedPage)
                (binding.rvPageTab.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    selectedPage,
                    ScreenUtils.screenWidth / 2 - 60f.getDp().toInt()
                )
            }
        }
    }

    /**
     * Binds the main image and its actions from the page whose pictureId matches currentPictureId;
     * nothing is rebound if no page matches.
     */
    private fun setImage(pageList: List<PictureDetailResponseBean.Page>?) {
        if (pageList != null) {
            pageList.forEach { page ->
                if (page.pictureId == currentPictureId) {
                    binding.image.setNetImage(page.pictureUrl, errorHolder = com.f.l.y.common.R.drawable.empty_large_2,
                        placeholder = com.f.l.y.common.R.drawable.empty_large_2)
                    binding.image.setOnClickListener {
                        PreviewPictureActivity.open(requireContext(), page.pictureUrl)
                    }
                    // The AI button's visibility follows the stored SPF.aiSwitch value.
                    binding.imageAi.isVisible = SPF.aiSwitch
                    binding.imageAi.setOnClickListener {
                        if (!UserInfoManager.isLogin()) {
                            LoginActivity.open(requireContext())
                            return@setOnClickListener
                        }
                        // Nothing opens when no AI address is stored. The picture URL is
                        // form-encoded as the originPicture query value, so "a b/c" becomes
                        // "a+b%2Fc".
                        val aiSwitchurl = SPF.aiSwitchurl
                        if (aiSwitchurl != null) {
                            val url =
                                aiSwitchurl + "?originPicture=${URLEncoder.encode(page.pictureUrl, "UTF-8")}"
                            WebViewActivity.startActivity(requireContext(), url, "ai")
                        }
                    }

                    // The hosting PictureDetailActivity's name follows the page now shown.
                    if (activity is PictureDetailActivity) {
                        (activity as PictureDetailActivity).setPictureName(page.pictureName)
                    }
                }
            }
        }
    }

    /**
     * Fills the vote grid and wires the vote buttons. The picture id, the grid's current items and
     * userVote are read on each tap, so later vote events apply; issueNum is fixed per detail
     * load.
     */
    private fun setVoteResult(
        issueNum: String,
        voteResult: List<PictureDetailResponseBean.VoteResult>?
    ) {
        voteResultAdapter.submitList(voteResult)
        binding.tvVote.setOnClickListener {
            VoteDialog.instance(
                VoteDialog.VoteArgument(
                    currentPictureId!!,
                    voteResultAdapter.items,
                    issueNum,
                    userVote?.animalId
                )
            ).show(childFragmentManager, "VoteDialog")
        }
        // Opens the vote history for this region, picture and type, with an empty last argument.
        binding.tvVoteRecord.setOnClickListener {
            VoteRecordActivity.open(requireContext(),
                regionType!!, currentPictureId!!, currentPictureTypeId!!, "")
        }
    }

    /**
     * Recommendations are hidden when empty; load more is wired only when a first page exists.
     */
    private fun setRecommend(bean: RecommendPictureResponseBean) {
        if (bean.data.isNullOrEmpty()) {
            binding.llCommend.isVisible = false
        } else {
            binding.llCommend.isVisible = true
            pictureRecommendAdapter.submitList(bean.data)
            binding.smartRefreshLayoutHorizontal.setOnLoadMoreListener {
                loadMoreRecommend()
            }
        }
    }

    /**
     * Appends the next recommendations page. Load more turns off after a page shorter than
     * viewModel.recommendPageSize, an empty page or an unexpected data type; Fail keeps it on and
     * shows a toast.
     */
    private fun loadMoreRecommend() {
        viewModel.loadMoreRecommend(
            regionType!!, currentPictureId!!
        ).observe(this, Observer { result ->
            when (result) {
                is ResultState.Loading -> {

                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayoutHorizontal.finishLoadMore()
                    ToastUtils.showShort(result.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayoutHorizontal.finishLoadMore()
                    if (result.data is RecommendPictureResponseBean) {
                        val data = result.data.data
                        if (!data.isNullOrEmpty()) {
                            pictureRecommendAdapter.addAll(data)
                            binding.smartRefreshLayoutHorizontal.setEnableLoadMore(
                                data.size >= viewModel.recommendPageSize
                            )
                        } else {
                            binding.smartRefreshLayoutHorizontal.setEnableLoadMore(false)
                        }
                    } else {
                        binding.smartRefreshLayoutHorizontal.setEnableLoadMore(false)
                    }
                }
            }
        })
    }

     /**
      * Rebuilds the comment tabs for the current picture. Both lists are emptied first so another
      * period's comments never show. The hottest tab exists only when commentCount is above zero,
      * making tab 0 hottest and tab 1 latest; with no comments the latest tab is alone at index 0
      * and no comment request is made.
      */
     private fun setCommentTab(commentCount: Int?) {

        leastCommentAdapter.submitList(emptyList())
        hottestCommentAdapter.submitList(emptyList())

        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        if (commentCount != null && commentCount > 0) {
            fragments.add(
                CommentListFragment.newInstance(
                    regionType!!,
                    currentPictureId!!,
                    CommentListFragment.SORT_TYPE_HOTTEST
                )
            )
            titles.add(getString(R.string.hostest_comment))
        }
        fragments.add(
            CommentListFragment.newInstance(
                regionType!!,
                currentPictureId!!,
                CommentListFragment.SORT_TYPE_LATEST
            )
        )
        titles.add(getString(R.string.least_comment))
        val fragmentPagerAdapter =
            FragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = fragmentPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        if (commentCount != null && commentCount > 0) {
            // isInvisible keeps the latest list laid out but hidden while the hottest tab is shown
            // first.
            binding.recyclerViewLeastComment.isInvisible = true
            binding.recyclerViewHottestComment.isVisible = true
            binding.retryViewComment.isVisible = false
            getCommentList()
        } else {
            binding.recyclerViewLeastComment.isVisible = false
            binding.recyclerViewHottestComment.isVisible = false
            binding.retryViewComment.isVisible = true
        }
        // A tab change swaps which list is visible and applies that list's load-more flag to the
        // shared refresh layout.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position == 0) {
                        binding.recyclerViewLeastComment.isVisible = false
                        binding.recyclerViewHottestComment.isVisible = true
                        binding.smartRefreshLayout.setEnableLoadMore(isHottestCommentEnableLoadMore)
                    } else {
                        binding.recyclerViewLeastComment.isVisible = true
                        binding.recyclerViewHottestComment.isVisible = false
                        binding.smartRefreshLayout.setEnableLoadMore(isLeastCommentEnableLoadMore)
                    }
                }

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /***
     * @param isCollect 是否被收藏
     * @param isThumbUp 是否被点赞
     */
    private fun setStateView(isCollect: Boolean, isThumbUp: Boolean) {
        // These selected flags are what collectPicture and thumbUpPicture read as the current
        // state.
        binding.tvCollect.isSelected = isCollect
        binding.tvLike.isSelected = isThumbUp
    }
}
