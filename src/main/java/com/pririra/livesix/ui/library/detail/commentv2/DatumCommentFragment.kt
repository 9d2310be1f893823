/*
 * Shows the paged comment list for one item, identified by datumId, as root comments, each with a
 * "more" row when it has replies. Root pages load through viewModel.getRootComment on refresh or
 * load-more. Reply pages load per "more" row and are inserted just above it, and the "less" row
 * removes them again. The click handlers registered in init open the input dialog, a profile, an
 * image preview or a like toggle, and keep the draft in lastCommentText and lastLocalMedia until a
 * send succeeds. Every request returns LiveData observed with the fragment as owner, and the host
 * reads results through onSendCommentSuccess and onUpdateCommentCount.
 */
package com.pririra.livesix.ui.library.detail.commentv2

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentPictureCommentBinding
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager

class DatumCommentFragment : BaseFragment<FragmentPictureCommentBinding>() {

    /**
     * Null only when the fragment has no arguments; a bundle without the key gives getInt's
     * default of 0.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE)
    }

    private val sortType by lazy {
        arguments?.getInt(KEY_SORT_TYPE)
    }

    private val datumId by lazy {
        arguments?.getLong(KEY_PICTURE_ID)
    }

    /**
     * A missing key gives -1, and so does the null that instance() stores when no comment id is
     * passed, so -1 means "no target comment".
     */
    private val commentId by lazy {
        arguments?.getLong(KEY_COMMENT_ID, -1)
    }

    private val viewModel by viewModels<DatumCommentViewModel>()

    /**
     * Host callbacks: the first runs after each successful reply, and the second receives the
     * server's total whenever a root page reports one.
     */
    var onSendCommentSuccess = {}
    var onUpdateCommentCount = { count: Int -> }
    /**
     * Media picked in the last input dialog, handed back to the next dialog so an unsent draft
     * survives; cleared on a successful send.
     */
    private var lastLocalMedia: LocalMedia? = null

    /**
     * Built at construction so that init can attach listeners before any view exists.
     */
    private val adapter = DatumCommentListAdapter()

    init {
        adapter.setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        adapter.addOnItemChildClickListener(
            R.id.tvContent
        ) { _, _, position ->
            onItemClick(position)
        }
        // A row with isCount set is collapsed and shows only a reply count, so it reloads from
        // page 1; an expanded row asks for its next page. A row that is already loading ignores
        // the tap.
        adapter.addOnItemChildClickListener(R.id.llMore) { _, _, position ->
            val item = adapter.items[position]
            if (item.isCount) {
                // The row above a collapsed "more" row is the root or a reply just posted under
                // it. Its id is passed on so that reply is not listed twice.
                val lastId = if (position > 0) {
                    adapter.items[position - 1].bean?.commentId
                } else {
                    null
                }
                if (!item.isLoading) {
                    getReplyCommentList(true, position, item, lastId)
                }
            } else {
                if (!item.isLoading) {
                    getReplyCommentList(false, position, item)
                }
            }
        }
        // The "less" action is handled on the same row and collapses every reply that was loaded
        // for that root.
        adapter.addOnItemChildClickListener(R.id.llLess) { _, _, position ->
            deleteAllSecondComment(position)
        }
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (UserInfoManager.isLogin()) {
                thumbUp(position)
            } else {
                LoginActivity.open(requireContext())
            }
        }
        adapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            val userId = adapter.items[position].bean?.userId
            if (userId != null) {
                ProfileActivity.open(requireContext(), userId)
            }
        }
        // The image index is checked against the comment's picture list; a tap outside that range
        // acts like tapping the comment text.
        adapter.onImageClick = { commentPosition, sourcePosition ->
            val picInfoList = adapter.items[commentPosition].bean?.picInfoList
            if (picInfoList.isNullOrEmpty().not()
                && sourcePosition >= 0
                && sourcePosition < picInfoList?.size ?: 0
            ) {
                preview(sourcePosition, picInfoList)
            } else {
                onItemClick(commentPosition)
            }
        }
    }

    /**
     * Draft text shared by every input dialog opened from this list; reset to empty only after a
     * reply is accepted.
     */
    private var lastCommentText: String? = ""

    fun preview(
        position: Int,
        data: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?
    ) {
        // Entries with neither an original nor a regular url are dropped, so the index passed in
        // can point past the shortened array.
        if (data.isNullOrEmpty().not()) {
            PreviewImageActivity.open(
                requireContext(),
                position,
                data?.mapNotNull {
                    // Prefer the original image, fall back to the regular url
                    val url = if (it.originalUrl.isNullOrEmpty()) it.url else it.originalUrl
                    if (url.isNullOrEmpty()) null else url
                }?.toTypedArray() ?: emptyArray()
            )
        }
    }

    /**
     * Replying needs a login; without one the login screen opens instead of the dialog.
     */
    private fun onItemClick(position: Int) {
        val item = adapter.items[position]
        when (item.itemType) {
            DatumCommentListAdapter.ItemEntity.TYPE_REPLY_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    CommentInputDialog(
                        requireActivity(),
                        item.bean?.nickname.orEmpty(),
                        lastCommentText,
                        lastLocalMedia
                    ).apply {
                        // A reply to a reply is filed under the same root: the new item goes right
                        // after that root's row (index + 1), and the reply keeps the target's own
                        // commentId and userId as recipient. If no root row matches, index stays
                        // -1 and the insert lands at 0.
                        onSendClickListener = { content, imageUrl, localMedia ->
                            lastCommentText = content
                            lastLocalMedia = localMedia
                            // Locate the root comment this reply belongs to
                            var index = -1
                            for (i in adapter.items.indices) {
                                val _item = adapter.items[i]
                                if (_item.itemType == DatumCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT) {
                                    if (_item.bean?.commentId == item.bean?._rootCommentId) {
                                        index = i
                                    }
                                }
                            }
                            uploadAndReplyComment(
                                item.bean?._rootCommentId,
                                item.bean?._rootCommentUserId,
                                datumId.toString(),
                                item.bean?.firstLevelCommentId?.toString(),
                                item.bean?.commentId,
                                item.bean?.userId, content, imageUrl, index + 1
                            )
                        }
                    }.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            DatumCommentListAdapter.ItemEntity.TYPE_ROOT_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    CommentInputDialog(
                        requireActivity(),
                        item.bean?.nickname.orEmpty(),
                        lastCommentText,
                        lastLocalMedia
                    ).apply {
                        // Replying to a root uses the root as both the thread and the recipient,
                        // and the new reply is inserted right below it at position + 1.
                        onSendClickListener = { content, imageUrl, localMedia ->
                            lastCommentText = content
                            lastLocalMedia = localMedia
                            uploadAndReplyComment(
                                item.bean?.commentId,
                                item.bean?.userId,
                                datumId.toString(),
                                item.bean?.commentId.toString(),
                                item.bean?.commentId,
                                item.bean?.userId, content, imageUrl, position + 1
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
     * Collapses a root's replies: the row goes back to collapsed page 1, and the span from the
     * lowest to the highest matching reply index is removed.
     */
    private fun deleteAllSecondComment(position: Int) {
        val itemBean = adapter.items[position]
        itemBean.isCount = true
        itemBean.isLoading = false
        itemBean.page = 1
        adapter.notifyItemChanged(position)
        // Remove every loaded reply that belongs to this root comment
        var minIndex = position
        // When no reply matches, minIndex stays at position and maxIndex at 0, so the range is
        // empty for any position above 0 and nothing is removed.
        var maxIndex = 0
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == DatumCommentListAdapter.ItemEntity.TYPE_REPLY_COMMENT &&
                itemBean.bean?.commentId == itemEntity.bean?._rootCommentId
            ) {
                if (index < minIndex) {
                    minIndex = index
                }
                if (index > maxIndex) {
                    maxIndex = index
                }
            }
        }
        adapter.removeAtRange(minIndex..maxIndex)
    }

    override fun initView() {
        // Pull-to-refresh and load-more stay off until the first page decides the state:
        // showContent or showEmpty turn refresh on, and a full page turns load-more on.
        binding.smartRefreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener {
                getRootCommentList(true)
            }
            setOnLoadMoreListener {
                getRootCommentList(false)
            }
        }
        binding.recyclerView.adapter = adapter
        getRootCommentList(true)
    }

    override fun initData() {}

    override fun initObserver() {}

    /**
     * Inserts a comment posted from outside at the top without a "more" row, then scrolls so it is
     * visible.
     */
    fun addRootComment(comment: CommentListV2ResponseBean.Comment) {
        adapter.add(0, DatumCommentListAdapter.ItemEntity.createRootItem(comment))
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        showContent()
    }

    /**
     * The new comment is tagged with its root's id and user id, because collapsing and later reply
     * loads match replies by _rootCommentId.
     */
    private fun uploadAndReplyComment(
        _rootCommentId: Long?,
        _rootCommentUserId: Long?,
        relatedId: String,
        firstLevelCommentId: String?,
        toCommentId: Long?,
        toUserId: Long?,
        content: String?,
        image: String?,
        insertPosition: Int
    ) {
        viewModel.commentReply(
            relatedId, firstLevelCommentId, toCommentId, toUserId, content, image
        ).observe(this) { state ->
            when (state) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(state.message)
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    val comment = state.data
                    // Only a Comment payload is inserted; any other success payload still clears
                    // the draft and fires onSendCommentSuccess.
                    if (comment != null && comment is CommentListV2ResponseBean.Comment) {
                        comment._rootCommentId = _rootCommentId
                        comment._rootCommentUserId = _rootCommentUserId
                        adapter.add(
                            insertPosition, DatumCommentListAdapter.ItemEntity.createReplyItem(
                                comment
                            )
                        )
                    }
                    showContent()
                    onSendCommentSuccess()
                }
            }
        }
    }

    /**
     * Page bookkeeping lives on the "more" row itself. For example, the first expansion asks for
     * page 1, the next tap asks for page 2, and if that fails the page is put back to 1 so the
     * retry asks for 2 again.
     */
    private fun getReplyCommentList(
        isRefresh: Boolean,
        position: Int,
        item: DatumCommentListAdapter.ItemEntity,
        lastCommentId: Long? = null
    ) {
        // Rows without a commentId cannot be expanded, so the call ends before page or loading
        // state changes.
        val rootCommentId = item.bean?.commentId ?: return
        item.page = if (isRefresh) 1 else item.page + 1
        viewModel.getReplyComment(
            item.page,
            20,
            rootCommentId,
            sortType!!,
            regionType!!,
            commentId
        ).observe(this) { state ->
            // The list may have shifted since the request started, so the item is located again
            val currentPosition = adapter.items.indexOfFirst { it === item }
            when (state) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(state.message)
                    item.isLoading = false
                    // Only load-more undoes the page step; a refresh already set the page to 1.
                    if (!isRefresh) item.page -= 1
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }
                is ResultState.Loading -> {
                    item.isLoading = true
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }
                is ResultState.Success -> {
                    val data = state.data
                    if (data != null && data is CommentListV2ResponseBean) {
                        val items = mutableListOf<DatumCommentListAdapter.ItemEntity>()
                        data.data?.forEach {
                            it._rootCommentId = item.bean?.commentId
                            it._rootCommentUserId = item.bean?.userId
                            // Skip the reply that is already shown above the "more" item
                            if (lastCommentId != null && it.commentId?.compareTo(lastCommentId) == 0) {

                            } else {
                                items.add(DatumCommentListAdapter.ItemEntity.createReplyItem(it))
                            }
                        }
                        item.isLoading = false
                        item.isCount = false
                        // A full page is 20. The count is taken before the skipped duplicate is
                        // removed.
                        item.isHasMore = (data.data?.size ?: 0) >= 20
                        // If the row was removed while loading, for example by "less", the result
                        // is dropped.
                        if (currentPosition >= 0) {
                            adapter.notifyItemChanged(currentPosition)
                            // Inserting at the row's own index pushes the "more" row down, so it
                            // always stays below the replies loaded so far.
                            adapter.addAll(currentPosition, items)
                        }
                    } else {
                        item.isLoading = false
                        if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                    }
                }
            }
        }
    }

    private fun getRootCommentList(isRefresh: Boolean) {
        val sortType = sortType
        val type = regionType
        // datumId is null only when arguments are missing. In that case sortType and regionType
        // are null too, so the !! below are reached only with arguments present, where getInt
        // defaults to 0.
        val datumId = datumId ?: return
        // The view model receives isRefresh rather than a page number, so root paging is tracked
        // on that side; the page size is 20.
        viewModel.getRootComment(
            isRefresh, 20, datumId, sortType!!, type!!, commentId
        ).observe(this) { state ->
            when (state) {
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed first page replaces the list with the retry view, while a failed
                    // later page only ends the spinner and shows the toast.
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(state.message)
                }
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = state.data
                    if (data != null && data is CommentListV2ResponseBean) {
                        val comments = data.data
                        if (isRefresh) {
                            if (comments.isNullOrEmpty()) {
                                showEmpty()
                            } else {
                                showContent()
                                setRootListData(true, comments)
                                // Load-more stays on only after a full page; for example, 20
                                // comments allow another request, and 19 end the list.
                                binding.smartRefreshLayout.setEnableLoadMore(comments.size >= 20)
                                // When opened for a specific comment, expand its replies right away
                                if (this.commentId == null || this.commentId != -1L) {
                                    val count = comments.first().commentCount
                                    if ((count ?: 0) > 0 && adapter.itemCount > 0) {
                                        // setRootListData puts a "more" row right after each root
                                        // that has replies. So when the first root's commentCount
                                        // is above 0, index 1 is that root's "more" row.
                                        val itemEntity = adapter.getItem(1)
                                        if (itemEntity != null) {
                                            getReplyCommentList(true, 1, itemEntity)
                                        }
                                    }
                                }
                            }
                        } else {
                            if (comments.isNullOrEmpty()) {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                setRootListData(false, comments)
                                binding.smartRefreshLayout.setEnableLoadMore(comments.size >= 20)
                            }
                        }
                        // On load-more the count is updated only when the page brought new
                        // comments; an empty page leaves it unchanged.
                        val total = data.total
                        if (total != null) {
                            if (isRefresh) {
                                onUpdateCommentCount(total)
                            } else {
                                if (comments.isNullOrEmpty().not()) onUpdateCommentCount(total)
                            }
                        }
                    } else {
                        // A success without a CommentListV2ResponseBean payload is treated like an
                        // empty result.
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the header already shows progress, so the full-screen loader is
        // skipped and the list stays visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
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
        // Retry repeats the first-page load, which goes through showLoading again.
        binding.retryView.setOnClickRetryButtonListener {
            getRootCommentList(true)
        }
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The list is cleared and refresh is turned on so the empty state can be pulled to reload;
        // the RecyclerView stays visible for that gesture.
        adapter.submitList(emptyList())
        binding.recyclerView.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * Builds rows in server order. For example, A with 2 replies and B with none give [A, more(A),
     * B]. A refresh replaces all rows, and load-more appends.
     */
    private fun setRootListData(isRefresh: Boolean, beans: List<CommentListV2ResponseBean.Comment>) {
        val items = mutableListOf<DatumCommentListAdapter.ItemEntity>()
        beans.forEach {
            items.add(DatumCommentListAdapter.ItemEntity.createRootItem(it))
            if ((it.commentCount ?: 0) > 0) {
                items.add(DatumCommentListAdapter.ItemEntity.createMoreItem(it))
            }
        }
        if (isRefresh) {
            adapter.submitList(items)
        } else {
            adapter.addAll(items)
        }
    }

    /**
     * The like is toggled and shown before the request. For example, liked with 5 becomes unliked
     * with 4, and a failure restores liked with 5. The count never drops below 0.
     */
    private fun thumbUp(position: Int) {
        val item = adapter.items[position]
        val isThumbUp = item.bean?.thumbUp == 1
        val oldThumpUpCount = item.bean?.thumbUpCount ?: 0
        // Update optimistically, roll back if the request fails
        item.bean?.thumbUp = if (isThumbUp) 0 else 1
        val count = if (isThumbUp) oldThumpUpCount - 1 else oldThumpUpCount + 1
        item.bean?.thumbUpCount = if (count < 0) 0 else count
        adapter.notifyItemChanged(position)
        // Without a commentId no request is sent, so the local toggle stays as it is.
        item.bean?.commentId?.let { commentId ->
            viewModel.thumbUp(commentId, isThumbUp.not()).observe(this) { state ->
                when (state) {
                    is ResultState.Fail -> {
                        item.bean?.thumbUp = if (isThumbUp) 1 else 0
                        item.bean?.thumbUpCount = oldThumpUpCount
                        adapter.notifyItemChanged(position)
                    }
                    is ResultState.Loading -> {}
                    is ResultState.Success -> {}
                }
            }
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        /**
         * Creates the fragment with every argument it reads lazily; leave commentId null to open
         * without expanding any thread.
         */
        fun instance(
            regionType: Int, sortType: Int, datumId: Long,
            commentId: Long? = null
        ) = DatumCommentFragment().apply {
            arguments = bundleOf(
                KEY_REGION_TYPE to regionType,
                KEY_SORT_TYPE to sortType,
                KEY_PICTURE_ID to datumId,
                KEY_COMMENT_ID to commentId,
            )
        }
    }

}
