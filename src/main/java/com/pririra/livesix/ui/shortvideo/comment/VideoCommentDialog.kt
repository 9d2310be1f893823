/*
 * Shows a video's comments in a bottom sheet and lets the user post, reply, like and pin them.
 * Root comments are fetched page by page through the view model. Each root becomes a row, followed
 * by a "more" row when it has replies, so the adapter holds one flat list. Replies are fetched on
 * demand per "more" row and inserted just above it. They are tied back to their root through
 * `_rootCommentId`, which collapsing, reply insertion and pinning all use to find each root's
 * block. The draft text and media survive between input dialogs until a send succeeds.
 * `onViewCreated` wires the views and starts the first load.
 */
package com.pririra.livesix.ui.shortvideo.comment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogVideoCommentBinding
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean.CommentBean
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager

class VideoCommentDialog : BaseBottomSheetDialogFragment<DialogVideoCommentBinding>() {

    init {
        // Set at construction, before any view exists.
        isDraggable = false
    }

    companion object {
        private const val KEY_VIDEO_ID = "KEY_VIDEO_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"
        private const val KEY_AUTHOR_ID = "KEY_AUTHOR_ID"

        /**
         * A null `commentId` or `authorId` is stored as a null bundle entry, so `getLong(key, -1)`
         * below reads it back as -1 rather than null.
         */
        fun instance(videoId: Long, commentId: Long? = null, authorId: Long?): VideoCommentDialog {
            val params = bundleOf(
                KEY_VIDEO_ID to videoId,
                KEY_COMMENT_ID to (commentId),
                KEY_AUTHOR_ID to authorId
            )
            return VideoCommentDialog().apply {
                arguments = params
            }
        }
    }

    /**
     * Null only when there are no arguments; a missing key reads as 0.
     */
    private val videoId: Long? by lazy {
        arguments?.getLong(KEY_VIDEO_ID)
    }

    /**
     * Read with a default of -1, so after `instance()` this is either a real id or -1, never null.
     */
    private val commentId: Long? by lazy {
        arguments?.getLong(KEY_COMMENT_ID, -1)
    }

    private val authorId: Long? by lazy {
        arguments?.getLong(KEY_AUTHOR_ID, -1)
    }

    private val viewModel by viewModels<VideoCommentViewModel>()
    var onSendCommentSuccess: () -> Unit = {}
    var onUpdateCommentCount: (Int) -> Unit = {}

    private val adapter: VideoCommentListAdapter by lazy {
        // `authorId` is handed over as read, which may be -1.
        VideoCommentListAdapter(authorId).also { adapter ->
            adapter.setOnItemClickListener { _, _, position ->
                onItemClick(position)
            }
            adapter.addOnItemChildClickListener(R.id.tvContent) { _, _, position ->
                onItemClick(position)
            }
            adapter.addOnItemChildClickListener(R.id.llMore) { _, _, position ->
                val item = adapter.items[position]
                // A collapsed "more" row restarts from page 1. The row above is skipped from the
                // results so a reply the user just posted is not shown twice. For example, a
                // posted reply with id 77 is inserted above the "more" row, so `filterCommentId`
                // is 77. If the row above is the root itself, its id never matches a reply and
                // nothing is filtered.
                if (item.isCount) {
                    // The loading flag is set by `getReplyCommentList` while a request is open;
                    // the click is ignored then to avoid duplicate pages.
                    if (item.isLoading) {
                        return@addOnItemChildClickListener
                    }
                    getReplyCommentList(
                        isRefresh = true,
                        position = position,
                        item = item,
                        filterCommentId = if (position > 0) adapter.items[position - 1].bean?.commentId else null
                    )
                } else {
                    if (item.isLoading) {
                        return@addOnItemChildClickListener
                    }
                    getReplyCommentList(
                        isRefresh = false,
                        position = position,
                        item = item,
                    )
                }
            }
            adapter.addOnItemChildClickListener(R.id.llLess) { _, _, adapterPosition ->
                deleteAllSecondComment(adapterPosition)
            }
            adapter.addOnItemChildClickListener(R.id.ivHorizontal) { _, _, position ->
                val item = adapter.items[position]
                // The first picture's `originalUrl` is preferred, and `url` is the fallback when
                // it is null or empty. Nothing opens when both are missing.
                val url = item.bean?.picInfoList?.firstOrNull()?.originalUrl.takeUnless { it.isNullOrEmpty() } ?: run {
                    item.bean?.picInfoList?.firstOrNull()?.url
                }
                url?.let {
                    PreviewImageActivity.open(adapter.context, 0, arrayOf(it))
                }
            }
            adapter.addOnItemChildClickListener(R.id.ivVertical) { _, _, position ->
                val item = adapter.items[position]
                val url = item.bean?.picInfoList?.firstOrNull()?.originalUrl.takeUnless { it.isNullOrEmpty() } ?: run {
                    item.bean?.picInfoList?.firstOrNull()?.url
                }
                url?.let {
                    PreviewImageActivity.open(adapter.context, 0, arrayOf(it))
                }
            }
            // The like is applied locally first; `thumbUp` reverts it if the request fails.
            adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
                if (UserInfoManager.isLogin()) {
                    thumbUp(position)
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            adapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, adapterPosition ->
                val item = adapter.items[adapterPosition]
                item.bean?.userId?.let {
                    ProfileActivity.open(
                        requireContext(),
                        it,
                        "works"
                    )
                }
            }

            adapter.setOnTopClickListener { position, isTop ->
                val item = adapter.items[position]
                updateTop(position, item, isTop)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.viewInput.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                // Opens pre-filled with the last unsent draft. The draft is saved before sending,
                // so a failed send can be retried with the same content; it is cleared only on
                // success.
                CommentInputDialog(requireActivity(), "", lastCommentText, lastLocalMedia).apply {
                    onSendClickListener = { text, image, localMedia ->
                        this@VideoCommentDialog.lastCommentText = text
                        this@VideoCommentDialog.lastLocalMedia = localMedia
                        uploadAndSendComment(text, image)
                    }
                }.show()
            } else {
                LoginActivity.open(requireContext())
            }
        }

        // Both gestures stay off until data arrives. `showContent` re-enables refresh, and
        // load-more follows the page size of each result.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)

        binding.smartRefreshLayout.setOnRefreshListener {
            getRootCommentList(true, true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getRootCommentList(false, true)
        }

        binding.recyclerView.adapter = adapter

        // The first load counts as user-driven, so the loading, error and empty states are shown.
        getRootCommentList(true, true)
    }

    /**
     * Replies are inserted locally right under their root comment instead of reloading the list.
     */
    private fun onItemClick(adapterPosition: Int) {
        val item = adapter.items[adapterPosition]
        when (item.itemType) {
            // 回复第一层
            VideoCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT -> {
                val name = item.bean?.nickname ?: ""
                if (UserInfoManager.isLogin()) {
                    // A reply to a root is inserted at `adapterPosition + 1`, directly under the
                    // root and above its "more" row. For example, a root at 5 gets its new reply
                    // at 6.
                    CommentInputDialog(requireActivity(), name, lastCommentText, lastLocalMedia).apply {
                        onSendClickListener = { text, image, localMedia ->
                            this@VideoCommentDialog.lastCommentText = text
                            this@VideoCommentDialog.lastLocalMedia = localMedia

                            uploadAndReplyComment(
                                rootCommentId = item.bean?.commentId,
                                rootCommentUserId = item.bean?.userId,
                                relatedId = videoId.toString(),
                                firstLevelCommentId = item.bean?.commentId.toString(),
                                toCommentId = item.bean?.commentId,
                                toUserId = item.bean?.userId,
                                text,
                                image,
                                insertPosition = adapterPosition + 1
                            )
                        }
                    }.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            // 回复二楼
            VideoCommentListAdapter.ItemEntity.TYPE_REPLY_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    CommentInputDialog(requireActivity(), item.bean?.nickname ?: "", lastCommentText, lastLocalMedia).apply {
                        onSendClickListener = { text, image, localMedia ->
                            this@VideoCommentDialog.lastCommentText = text
                            this@VideoCommentDialog.lastLocalMedia = localMedia
                            var insertPosition = -1
                            adapter.items.forEachIndexed { index, entity ->
                                if (entity.itemType == VideoCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT
                                    && entity.bean?.commentId == item.bean?._rootCommentId
                                ) {
                                    // `forEachIndexed` does not stop, so the last matching root
                                    // wins.
                                    insertPosition = index
                                }
                            }
                            uploadAndReplyComment(
                                rootCommentId = item.bean?._rootCommentId,
                                rootCommentUserId = item.bean?._rootCommentUserId,
                                relatedId = videoId.toString(),
                                firstLevelCommentId = item.bean?.firstLevelCommentId?.toString(),
                                toCommentId = item.bean?.commentId,
                                toUserId = item.bean?.userId,
                                text,
                                image,
                                insertPosition = insertPosition + 1
                            )
                        }
                    }.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
        }
    }

    /**
     * Posts a top-level comment to the video and inserts the returned comment below any pinned
     * roots.
     */
    private fun uploadAndSendComment(text: String?, image: String?) {
        viewModel.commentVideo(
            videoId.toString(),
            text,
            image
        ).observe(this) { state ->
            when (state) {
                is ResultState.Success -> {
                    // The draft is cleared only after the server accepts the comment.
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    // A new root comment goes after the last pinned root and the rows below it, or
                    // at 0 when none is pinned. For example, with pinned roots at 0 and 3 and no
                    // rows below 3, insertPosition is 4.
                    var index = -1
                    adapter.items.forEachIndexed { i, item ->
                        if (item.itemType == VideoCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT && item.bean?.isTop == true) {
                            index = i
                        }
                    }
                    var insertPosition = if (index == -1) 0 else index + 1
                    while (index != -1 && insertPosition < adapter.items.size
                        && adapter.items[insertPosition].itemType != VideoCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT
                    ) {
                        insertPosition++
                    }

                    // If the result is not a `CommentBean`, nothing is inserted, but the toast,
                    // scroll and callback still run.
                    if (state.data is CommentBean) {
                        adapter.add(
                            insertPosition,
                            VideoCommentListAdapter.ItemEntity.createRootItem(state.data)
                        )
                    }

                    val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
                    // Scrolls to the very top, which shows the pinned comments above the new one.
                    layoutManager.scrollToPositionWithOffset(0, 0)
                    showContent()
                    onSendCommentSuccess.invoke()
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
     * `insertPosition` is computed by the caller before the request, from the list as it was then.
     * The root ids are passed along because the server reply is tagged with them locally.
     */
    private fun uploadAndReplyComment(
        rootCommentId: Long?,
        rootCommentUserId: Long?,
        relatedId: String,
        firstLevelCommentId: String?,
        toCommentId: Long?,
        toUserId: Long?,
        content: String?,
        image: String?,
        insertPosition: Int
    ) {
        viewModel.commentReply(
            relatedId,
            firstLevelCommentId,
            toCommentId,
            toUserId,
            content,
            image
        ).observe(this) { state ->
            when (state) {
                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    if (state.data is CommentBean) {
                        // These local fields let `deleteAllSecondComment` and later replies find
                        // this row's root.
                        state.data.apply {
                            _rootCommentId = rootCommentId
                            _rootCommentUserId = rootCommentUserId
                        }

                        adapter.add(
                            insertPosition,
                            VideoCommentListAdapter.ItemEntity.createReplyItem(
                                state.data,
                            )
                        )
                    }

                    showContent()
                    onSendCommentSuccess.invoke()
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
     * Collapses a root's expanded replies. The "more" row goes back to its count state at page 1,
     * and every reply row tagged with the same root id is removed. The "more" row carries the
     * root's bean, so its `commentId` is the root id.
     */
    private fun deleteAllSecondComment(adapterPosition: Int) {
        val item = adapter.items[adapterPosition]
        item.apply {
            isCount = true
            isLoading = false
            page = 1
        }
        // Notified before removal, while `adapterPosition` still points at the "more" row.
        adapter.notifyItemChanged(adapterPosition)
        // Replies sit above the "more" row, so the span runs from the first to the last matching
        // reply and stops before the "more" row. For example, with root 3, replies 4–6 and "more"
        // at 7, the range 4..6 is removed and "more" moves to 4. With no match, the range
        // `adapterPosition..0` is empty for any position above 0.
        var start = adapterPosition
        var end = 0
        adapter.items.forEachIndexed { index, it ->
            if (it.itemType != VideoCommentListAdapter.ItemEntity.TYPE_REPLY_COMMENT) {
                return@forEachIndexed
            }
            if (item.bean?.commentId == it.bean?._rootCommentId) {
                if (index < start) {
                    start = index
                }
                if (index > end) {
                    end = index
                }
            }
        }
        adapter.removeAtRange(start..end)
    }

    /**
     * One draft is shared by the new-comment and both reply dialogs, so text typed in one
     * reappears in the next.
     */
    private var lastCommentText: String? = ""
    private var lastLocalMedia: LocalMedia? = null

    /**
     * Pages are counted per "more" row in `item.page`: a refresh resets it to 1, and a load-more
     * advances it before the request. The local `commentId` holds the root's id, which shadows the
     * field; `this.commentId` passes the dialog's argument.
     */
    private fun getReplyCommentList(
        isRefresh: Boolean,
        position: Int,
        item: VideoCommentListAdapter.ItemEntity,
        filterCommentId: Long? = null
    ) {
        val commentId = item.bean?.commentId ?: return
        if (isRefresh) {
            item.page = 1
        } else {
            item.page += 1
        }
        viewModel.getReplyComment(item.page, 20, commentId, this.commentId).observe(this) { state ->
            // The list may have shifted since the request started, so the item is located again
            val currentPosition = adapter.items.indexOfFirst { it === item }
            when (state) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(state.message)
                    item.isLoading = false
                    // A failed load-more rolls the page back so the next click asks for the same
                    // page again.
                    if (!isRefresh) item.page -= 1
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }

                is ResultState.Loading -> {
                    // The loading flag is what the `llMore` click handler checks to ignore repeat
                    // clicks.
                    item.isLoading = true
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }

                is ResultState.Success -> {
                    if (state.data is CommentShortVideoResponseBean) {
                        val list = arrayListOf<VideoCommentListAdapter.ItemEntity>()
                        state.data.data?.forEach { bean ->
                            bean.apply {
                                // `item.bean` is known to be non-null here, because the function
                                // returned early when its `commentId` was unavailable.
                                _rootCommentId = item.bean!!.commentId
                                _rootCommentUserId = item.bean!!.userId
                            }
                            // With no filter every reply is added; with one, only the reply whose
                            // id matches is dropped.
                            filterCommentId?.let {
                                if (bean.commentId != it) {
                                    list.add(VideoCommentListAdapter.ItemEntity.createReplyItem(bean))
                                }
                            } ?: run {
                                list.add(VideoCommentListAdapter.ItemEntity.createReplyItem(bean))
                            }
                        }

                        item.isLoading = false
                        item.isCount = false
                        // A full page of 20 rows, counted before filtering, means more may follow.
                        item.hasMore = ((state.data.data?.size ?: 0) >= 20)
                        if (currentPosition >= 0) {
                            adapter.notifyItemChanged(currentPosition)
                            // Replies are inserted at the "more" row's index, pushing it below them.
                            // It is notified first, while currentPosition still points at it.
                            adapter.addAll(currentPosition, list)
                        }
                    } else {
                        item.isLoading = false
                        if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                    }
                }
            }
        }
    }

    /**
     * `isRefresh` asks for the first page rather than the next one. `isFromUser` decides whether
     * the loading, error and empty states and the failure toast appear. A background refresh with
     * `false` leaves the current screen as it is on failure or an empty result.
     */
    private fun getRootCommentList(isRefresh: Boolean, isFromUser: Boolean) {
        val videoId = videoId ?: return
        viewModel.getRootComment(isRefresh, 20, videoId, commentId).observe(this) { state ->
            when (state) {
                is ResultState.Fail -> {
                    // Both indicators are stopped because either gesture may have started this
                    // request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isFromUser) {
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(state.message)
                    }
                }

                is ResultState.Loading -> {
                    if (isFromUser && isRefresh) {
                        showLoading()
                    }
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    if (state.data is CommentShortVideoResponseBean) {
                        if (isRefresh) {
                            if (state.data.data.isNullOrEmpty()) {
                                if (isFromUser) {
                                    showEmpty()
                                }
                            } else {
                                showContent()
                                setRootListData(isRefresh, state.data.data)
                                // Load-more stays on only after a full page of 20 roots.
                                binding.smartRefreshLayout.setEnableLoadMore(state.data.data.size >= 20)
                                // Because `commentId` reads -1 when none was given, this
                                // auto-expansion runs only when a real id was supplied.
                                if (commentId == null || commentId != -1L) {
                                    state.data.data?.let { beans ->
                                        if ((beans.first().commentCount ?: 0 ) > 0 && adapter.itemCount > 0) {
                                            adapter.getItem(1)?.let {
                                                getReplyCommentList(true, 1, it)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            if (state.data.data.isNullOrEmpty()) {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                setRootListData(isRefresh, state.data.data)
                                binding.smartRefreshLayout.setEnableLoadMore(state.data.data!!.size >= 20)
                            }
                        }

                        // The total is reported on every refresh, but on load-more only when the
                        // page brought rows.
                        state.data.total?.let {
                            if (isRefresh) {
                                onUpdateCommentCount.invoke(it)
                            } else {
                                if (state.data.data.isNullOrEmpty().not()) {
                                    onUpdateCommentCount.invoke(it)
                                }
                            }
                        }
                    } else if (isFromUser) {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // Skipped during a pull-to-refresh, so the list stays visible under the refresh header.
        if (binding.smartRefreshLayout.isRefreshing.not()) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button repeats a user-driven first-page load.
        binding.retryView.setOnClickRetryButtonListener {
            getRootCommentList(true, true)
        }
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.visibility = View.GONE
        // Refresh is enabled here so the user can pull to load again from the empty state.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * A "more" row is appended only for roots with a positive `commentCount`. For example, `[A(2),
     * B(0)]` gives `[rootA, moreA, rootB]`. A refresh replaces the whole list; load-more appends.
     */
    private fun setRootListData(isRefresh: Boolean, beans: List<CommentBean>) {
        val list = arrayListOf<VideoCommentListAdapter.ItemEntity>()
        beans.forEach { bean ->
            list.add(VideoCommentListAdapter.ItemEntity.createRootItem(bean))
            if ((bean.commentCount ?: 0) > 0) {
                list.add(VideoCommentListAdapter.ItemEntity.createMoreItem(bean))
            }
        }
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    /**
     * The like flag and count are flipped at once, and `like` and `count` keep the old values for
     * rollback. For example, a state of 0 with 5 likes shows 1 with 6, and a failure restores 0
     * and 5. The count never drops below 0. Without a `commentId`, the local change stays and no
     * request is sent.
     */
    private fun thumbUp(adapterPosition: Int) {
        val item = adapter.items[adapterPosition]
        val like = item.bean?.thumbUp == 1
        val count = item.bean?.thumbUpCount ?: 0
        item.bean?.thumbUp = if (like) 0 else 1
        item.bean?.thumbUpCount = (if (like) count - 1 else count + 1).coerceAtLeast(0)
        adapter.notifyItemChanged(adapterPosition)
        item.bean?.commentId?.let {
            viewModel.thumbUp(it, like.not()).observe(this) { state ->
                when (state) {
                    is ResultState.Fail -> {
                        item.bean!!.thumbUp = if (like) 1 else 0
                        item.bean!!.thumbUpCount = count
                        adapter.notifyItemChanged(adapterPosition)
                    }

                    is ResultState.Loading -> {

                    }

                    is ResultState.Success -> {

                    }
                }
            }
        }
    }

    /**
     * Only root comments with an id can be pinned or unpinned. `floaloading` covers the list while
     * the request runs.
     */
    private fun updateTop(adapterPosition: Int, item: VideoCommentListAdapter.ItemEntity, isTop: Boolean) {
        if (item.itemType != VideoCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT || item.bean?.commentId == null) {
            return
        }
        viewModel.commentSetTop(item.bean!!.commentId!!, isTop).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    binding.floaloading.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.floaloading.visibility = View.GONE
                    ToastUtils.showShort(state.message)
                }

                is ResultState.Success -> {
                    binding.floaloading.visibility = View.GONE
                    item.bean!!.isTop = isTop
                    // Pinning moves the root and its block (its replies and "more" row, up to the
                    // next root) to the top.
                    if (isTop) {
                        val list = arrayListOf<VideoCommentListAdapter.ItemEntity>()
                        list.add(item)

                        var endIndex = adapterPosition

                        val start = adapterPosition
                        // Collect only the entries that belong to this root comment, up to the next root
                        var reachedNextRoot = false
                        adapter.items.forEachIndexed { index, current ->
                            if (index > start && current.itemType == VideoCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT) {
                                reachedNextRoot = true
                            }
                            if (index > start && !reachedNextRoot) {
                                list.add(current)
                                endIndex = index
                            }
                        }

                        // The block is cut from a copy, through its `subList` view, and the copy
                        // is handed to `submitList`. For example, pinning R1 in `[R0, R1, m1, R2]`
                        // collects `[R1, m1]` with `endIndex` 2, leaves `[R0, R2]`, and submits
                        // `[R1, m1, R0, R2]`.
                        val newList = adapter.items.toMutableList()
                        val removeList = newList.subList(adapterPosition, endIndex + 1)
                        removeList.clear()
                        newList.addAll(0, list)
                        adapter.submitList(newList)
                    } else {
                        // Unpinning redraws the row in place, then reloads the first page quietly,
                        // so a failure or empty result leaves the list as it is.
                        adapter.set(adapterPosition, item)
                        getRootCommentList(true, false)
                    }
                }
            }
        }
    }
}
