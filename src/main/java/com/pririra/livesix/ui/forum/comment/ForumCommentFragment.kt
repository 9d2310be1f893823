/*
 * Shows the comments of one forum post as a single flat list in which root comments, their replies
 * and a per-root more/less row share one adapter. initView loads the first page of root comments
 * through the view model. setRootListData turns each root into a root row plus, when it has
 * replies, a more row; tapping that row fetches pages of replies that are inserted just above it.
 * Replies are tied to their root through _rootCommentId, and collapsing, reply placement and
 * duplicate filtering all depend on that link. Posting, liking and paging go through
 * ForumCommentViewModel, whose results are observed with this fragment as lifecycle owner, while
 * the draft text and media are kept between dialog openings until a send succeeds.
 */
package com.pririra.livesix.ui.forum.comment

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
import com.pririra.livesix.ui.forum.comment.ForumCommentListAdapter.ItemEntity
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager

/**
 * 论坛帖子评论列表
 */
class ForumCommentFragment : BaseFragment<FragmentPictureCommentBinding>() {

    /**
     * Argument keys for the bundle built in instance and read back by the lazy properties below.
     */
    companion object {
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        /**
         * instance is where the arguments get set; without arguments the lazy properties return
         * null, and the sortType!! in both list requests would then throw.
         */
        fun instance(sortType: Int, pictureId: Long, commentId: Long? = null) =
            ForumCommentFragment().apply {
                arguments = bundleOf(KEY_SORT_TYPE to sortType, KEY_PICTURE_ID to pictureId, KEY_COMMENT_ID to commentId)
            }
    }

    /**
     * Read lazily on first use, once the arguments exist; each value is null only when the
     * fragment has no arguments at all.
     */
    private val sortType: Int? by lazy { arguments?.getInt(KEY_SORT_TYPE) }
    private val pictureId: Long? by lazy { arguments?.getLong(KEY_PICTURE_ID) }
    /**
     * When instance gets no commentId, the bundle holds null and this lookup yields -1 rather than
     * null, so -1 means no target comment. getRootCommentList opens the first root's replies
     * automatically only when the value is not -1.
     */
    private val commentId: Long? by lazy { arguments?.getLong(KEY_COMMENT_ID, -1) }

    private val viewModel: ForumCommentViewModel by viewModels()
    /**
     * Callbacks set by the host: onSendCommentSuccess runs after a reply is posted, and
     * onUpdateCommentCount receives the total from a root-list response.
     */
    var onSendCommentSuccess: (() -> Unit) = {}
    var onUpdateCommentCount: ((Int) -> Unit) = {}
    //上次输入的文本内容
    private var lastCommentText: String? = ""
    //上次输入的文件内容
    private var lastLocalMedia: LocalMedia? = null

    /**
     * The adapter is created with the fragment so the init block can attach listeners before any
     * view exists; initView only binds it to the RecyclerView.
     */
    val adapter: ForumCommentListAdapter = ForumCommentListAdapter()

    init {
        // A tap on a row, or on its text below, opens the reply dialog for that row through
        // onItemClick.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(position)
        }
        adapter.addOnItemChildClickListener(R.id.tvContent) { adapter, view, position ->
            onItemClick(position)
        }
        //点击更多
        adapter.addOnItemChildClickListener(R.id.llMore) { _, _, position ->
            val item = adapter.items[position]
            // isCount marks a collapsed more row. Expanding it reloads replies from page 1; an
            // already expanded row instead appends the next page.
            if (item.isCount) {
                // The row directly above may be a reply the user just posted, because
                // uploadAndReplyComment inserts it right below the root. Its id is filtered out of
                // the fetched page so that reply does not appear twice.
                val filterCommentId: Long? =
                    if (position <= 0) null else adapter.items[position - 1].bean?.commentId
                // isLoading is true while a request for this row is pending, so repeated taps do
                // not start parallel requests.
                if (!item.isLoading) {
                    getReplyCommentList(true, position, item, filterCommentId = filterCommentId)
                }
            } else {
                if (!item.isLoading) {
                    getReplyCommentList(false, position, item)
                }
            }
        }
        //点击收起
        adapter.addOnItemChildClickListener(R.id.llLess) { _, _, position ->
            deleteAllSecondComment(position)
        }
        //点赞评论
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (UserInfoManager.isLogin()) {
                // thumbUp changes the row at once and reverts it only if the request fails; guests
                // are sent to login instead.
                thumbUp(position)
            } else {
                LoginActivity.open(requireContext())
            }
        }
        // Opens the author's profile; rows without a userId ignore the tap.
        adapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            adapter.items[position].bean?.userId?.let { userId ->
                ProfileActivity.open(requireContext(), userId)
            }
        }
        //点击评论图片
        adapter.onImageClick = { parentPosition, position ->
            if (adapter.items[parentPosition].bean?.picInfoList.isNullOrEmpty() || position < 0 || position >= adapter.items[parentPosition].bean!!.picInfoList!!.size) {
                onItemClick(parentPosition)
            } else {
                preview(position, adapter.items[parentPosition].bean?.picInfoList)
            }
        }
        lastCommentText = ""
    }

    /**
     * A null or empty picture list opens nothing.
     */
    private fun preview(index: Int, items: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?) {
        items?.let {
            if (items.isNotEmpty()) {
                val urls = mutableListOf<String>()
                for (bean in it) {
                    // originalUrl is preferred and url is the fallback; pictures with neither are
                    // left out of the preview.
                    var url = bean.originalUrl
                    if (url.isNullOrEmpty()) {
                        url = bean.url
                    }
                    if (url.isNullOrEmpty().not()) {
                        urls.add(url!!)
                    }
                }
                PreviewImageActivity.open(requireContext(), index, urls.toTypedArray())
            }
        }
    }

    /**
     * Opens the input dialog for a root or reply row, prefilled with the last unsent draft. Other
     * row types, such as the more row, do nothing.
     */
    private fun onItemClick(position: Int) {
        val item = adapter.items[position]
        when (item.itemType) {
            ItemEntity.TYPE_REPLY_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    CommentInputDialog(
                        requireActivity(),
                        item.bean?.nickname ?: "",
                        lastCommentText,
                        lastLocalMedia
                    ).apply {
                        // The draft is stored before sending so it comes back if the request
                        // fails; uploadAndReplyComment clears it on success.
                        onSendClickListener = { content, image, media ->
                            this@ForumCommentFragment.lastCommentText = content
                            this@ForumCommentFragment.lastLocalMedia = media
                            var parentPosition = -1
                            adapter.items.forEachIndexed { index, itemEntity ->
                                if (itemEntity.itemType == ItemEntity.TYPE_ROOT_COMMENT && itemEntity.bean?.commentId == item.bean?._rootCommentId) {
                                    // The root row of this reply is found by _rootCommentId, and
                                    // the new reply goes right below it. If no root matches,
                                    // parentPosition stays -1 and the reply is inserted at index
                                    // 0.
                                    parentPosition = index
                                }
                            }

                            uploadAndReplyComment(
                                item.bean?._rootCommentId,
                                item.bean?._rootCommentUserId,
                                pictureId.toString(),
                                item.bean?.firstLevelCommentId?.toString(),
                                item.bean?.commentId,
                                item.bean?.userId,
                                content,
                                image,
                                parentPosition + 1
                            )
                        }
                    }.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }
            ItemEntity.TYPE_ROOT_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    CommentInputDialog(
                        requireActivity(),
                        item.bean?.nickname ?: "",
                        lastCommentText,
                        lastLocalMedia
                    ).apply {
                        // Replying to a root: the root is both the thread root and the reply
                        // target, and its id also serves as the first-level id. The new reply is
                        // inserted at position + 1, directly under the root and above its more
                        // row.
                        onSendClickListener = { content, image, media ->
                            this@ForumCommentFragment.lastCommentText = content
                            this@ForumCommentFragment.lastLocalMedia = media
                            uploadAndReplyComment(
                                item.bean?.commentId,
                                item.bean?.userId,
                                pictureId.toString(),
                                item.bean?.commentId.toString(),
                                item.bean?.commentId,
                                item.bean?.userId,
                                content,
                                image,
                                position + 1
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
     * 删除所有二级回复
     */
    private fun deleteAllSecondComment(position: Int) {
        // Collapses a thread. The more row at position goes back to its counted state at page 1,
        // then every reply row whose _rootCommentId matches this row's comment is removed.
        val item = adapter.items[position]
        item.isCount = true
        item.isLoading = false
        item.page = 1
        adapter.notifyItemChanged(position)
        // The removed range runs from the first to the last matching reply. Replies sit above the
        // more row, so the more row stays. Example: root at 3, replies at 4 and 5, more row at 6
        // gives the range 4..5.
        var minRemovedPosition = position
        var maxRemovedPosition = 0
        adapter.items.forEachIndexed { index, itemEntity ->
            if (itemEntity.itemType == ItemEntity.TYPE_REPLY_COMMENT && item.bean?.commentId == itemEntity.bean?._rootCommentId) {
                if (index < minRemovedPosition) {
                    minRemovedPosition = index
                }
                if (index > maxRemovedPosition) {
                    maxRemovedPosition = index
                }
            }
        }
        adapter.removeAtRange(minRemovedPosition..maxRemovedPosition)
    }

    override fun initView() {
        // Pull-to-refresh and load-more start disabled. showContent and showEmpty turn refresh on,
        // and each root-list response decides whether load-more is on.
        binding.smartRefreshLayout.setEnableRefresh(false)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getRootCommentList(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getRootCommentList(false)
        }
        binding.recyclerView.adapter = adapter
        getRootCommentList(true)
    }

    override fun initObserver() {
    }

    override fun initData() {
    }

    /**
     * Public entry for a root comment posted elsewhere. It goes to the top, the list scrolls
     * there, and the content view replaces the empty view if that was showing.
     */
    fun addRootComment(comment: CommentListV2ResponseBean.Comment) {
        adapter.add(0, ItemEntity.createRootItem(comment))
        val layoutManager = binding.recyclerView.getLayoutManager() as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(0, 0)
        showContent()
    }

    private fun uploadAndReplyComment(
        rootCommentId: Long?,
        rootCommentUserId: Long?,
        relatedId: String,
        firstLevelCommentId: String?,
        commentId: Long?,
        userId: Long?,
        content: String?,
        image: String?,
        position: Int,
    ) {
        // Each send observes its own result, with the fragment as lifecycle owner.
        viewModel.commentReply(
            relatedId,
            firstLevelCommentId,
            commentId,
            userId,
            content,
            image
        ).observe(this) { reply ->
            when (reply) {
                is ResultState.Fail -> {
                    // On failure the stored draft is kept for the next dialog.
                    ToastUtils.showShort(reply.message)
                }
                is ResultState.Loading -> {
                }
                is ResultState.Success -> {
                    //评论成功
                    this@ForumCommentFragment.lastCommentText = ""
                    this@ForumCommentFragment.lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    //显示最新评论
                    reply.data.let {
                        // Only a Comment result is inserted. It gets the root ids so a later
                        // collapse removes it together with the fetched replies.
                        if (it is CommentListV2ResponseBean.Comment) {
                            it._rootCommentId = rootCommentId
                            it._rootCommentUserId = rootCommentUserId
                            adapter.add(position, ItemEntity.createReplyItem(it))
                        }
                    }
                    showContent()
                    // The host is notified only after the reply was accepted.
                    onSendCommentSuccess()
                }
            }
        }
    }


    /**
     * 请求二级评论列表
     */
    private fun getReplyCommentList(
        isRefresh: Boolean,
        position: Int,
        item: ItemEntity,
        filterCommentId: Long? = null
    ) {
        // Rows without a comment id cannot be queried and are skipped.
        val commentId = item.bean?.commentId ?: return
        // The page number moves before the request (a refresh resets it to 1) and is rolled back
        // on failure, so a failed page is requested again with the same number. Example: page 2
        // becomes 3, the request fails, and the page goes back to 2.
        if (isRefresh) {
            //重置页码
            item.page = 1
        } else {
            val page = item.page + 1
            item.page = page
        }
        // Page size is 20, and the fragment's target commentId goes with every reply request.
        viewModel.getReplyComment(item.page, 20, commentId, sortType!!, this@ForumCommentFragment.commentId)
            .observe(this) { commentList ->
                // The list may have shifted since the request started, so the item is located again
                val currentPosition = adapter.items.indexOfFirst { it === item }
                when (commentList) {
                    is ResultState.Fail -> {
                        ToastUtils.showShort(commentList.message)
                        if (!isRefresh) {
                            item.page = item.page - 1
                        }
                        item.isLoading = false
                        if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                    }
                    is ResultState.Loading -> {
                        // Setting isLoading here is what the click guard in the init block checks.
                        item.isLoading = true
                        if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                    }
                    is ResultState.Success -> {
                        if (commentList.data is CommentListV2ResponseBean) {
                            val children = ArrayList<ItemEntity>()
                            commentList.data.data?.let {
                                it.forEach { child ->
                                    child._rootCommentId = item.bean?.commentId
                                    child._rootCommentUserId = item.bean?.userId
                                    if (filterCommentId != null) {
                                        if (child.commentId != filterCommentId) {
                                            children.add(ItemEntity.createReplyItem(child))
                                        }
                                    } else {
                                        children.add(ItemEntity.createReplyItem(child))
                                    }
                                }
                            }
                            item.isLoading = false
                            item.isCount = false
                            // A full page of 20 means more replies may follow; 19 or fewer ends
                            // paging for this row.
                            item.isHasMore = (commentList.data.data?.size ?: 0) >= 20
                            // A row that is no longer in the list (index -1, for example after a
                            // refresh replaced the list) gets no inserted replies.
                            if (currentPosition >= 0) {
                                adapter.notifyItemChanged(currentPosition)
                                // Replies are inserted at the more row's own index, which pushes
                                // the more row down so it stays below the thread.
                                adapter.addAll(currentPosition, children)
                            }
                        } else {
                            // A success without the expected bean only clears the loading state.
                            item.isLoading = false
                            if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                        }
                    }
                }
            }
    }

    /**
     * 请求一级评论列表
     */
    private fun getRootCommentList(
        isRefresh: Boolean,
    ) {
        // Without a pictureId no request is made.
        val paintingId = pictureId ?: return
        // No page number is passed; isRefresh is handed to the view model instead, together with
        // page size 20.
        viewModel.getRootComment(isRefresh, 20, paintingId, sortType!!, commentId)
            .observe(this) { commentList ->
                when (commentList) {
                    is ResultState.Fail -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // Only a failed first load replaces the list with the retry view; a failed
                        // load-more keeps the rows and only shows the message.
                        if (isRefresh) {
                            showError()
                        }
                        ToastUtils.showShort(commentList.message)
                    }
                    is ResultState.Loading -> {
                        // Load-more requests show no full-screen loading.
                        if (isRefresh) {
                            showLoading()
                        }
                    }
                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        if (commentList.data is CommentListV2ResponseBean) {
                            val data = commentList.data
                            if (isRefresh) {
                                if (data.data.isNullOrEmpty()) {
                                    showEmpty()
                                } else {
                                    showContent()
                                    setRootListData(true, data.data!!)
                                    // Load-more stays on only after a full page of 20.
                                    binding.smartRefreshLayout.setEnableLoadMore(data.data!!.size >= 20)
                                    // The first root's replies are fetched automatically only when
                                    // a target comment id was given (not -1). Index 1 is used
                                    // because setRootListData places the first root's more row
                                    // there whenever its commentCount is above 0, which the
                                    // condition checks.
                                    if (null == commentId || commentId != -1L) {
                                        //第一条评论回复数量大于0，则请求二级评论列表
                                        if (data.data!!.first().commentCount != null && data.data!!.first().commentCount!! > 0 && adapter.itemCount > 0) {
                                            (adapter.getItem(1))?.let { item ->
                                                getReplyCommentList(true, 1, item)
                                            }
                                        }
                                    }
                                }
                            } else {
                                // An empty next page ends load-more.
                                if (data.data.isNullOrEmpty()) {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                } else {
                                    setRootListData(false, data.data!!)
                                    binding.smartRefreshLayout.setEnableLoadMore(data.data!!.size >= 20)
                                }
                            }
                            //总评论数
                            data.total?.let {
                                // The total is reported after every refresh, but after load-more
                                // only when that page had comments.
                                if (isRefresh) {
                                    onUpdateCommentCount(it)
                                } else {
                                    if (data.data.isNullOrEmpty().not()) {
                                        onUpdateCommentCount(it)
                                    }
                                }
                            }
                        } else {
                            // A response of any other type is shown as the empty state.
                            showEmpty()
                        }
                    }
                }
            }
    }

    private fun showLoading() {
        // The full loading view replaces the list only when no pull-to-refresh is running, so a
        // pull refresh keeps the current rows visible.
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
        // Retry reloads from the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getRootCommentList(true)
        }
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Empty state: the list is cleared, the retry view shows its empty mode, and refresh is
     * enabled so the user can pull to reload.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        adapter.submitList(listOf())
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
     * 设置一级列表数据
     */
    private fun setRootListData(isRefresh: Boolean, data: List<CommentListV2ResponseBean.Comment>) {
        // Each root is followed by a more row only when its commentCount is above 0. Example:
        // roots with counts 2 and 0 give three rows: root, more, root.
        val list = arrayListOf<ItemEntity>()
        for (c in data) {
            list.add(ItemEntity.createRootItem(c))
            if (null != c.commentCount && c.commentCount!! > 0) {
                list.add(ItemEntity.createMoreItem(c))
            }
        }
        // A refresh replaces the whole list, while load-more appends after the existing rows.
        if (isRefresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    /**
     * 点赞
     */
    private fun thumbUp(position: Int) {
        // Optimistic toggle: thumbUp flips between 1 and 0 and the count changes by one, clamped
        // at 0, before the request. Example: liked with a count of 0 gives -1, stored as 0.
        val itemEntity = adapter.items[position]
        val isThumbUp = itemEntity.bean?.thumbUp == 1
        val thumbUpCountOld = itemEntity.bean?.thumbUpCount ?: 0
        itemEntity.bean?.thumbUp = if (isThumbUp) 0 else 1
        var thumbCount = if (isThumbUp) thumbUpCountOld - 1 else thumbUpCountOld + 1
        thumbCount = if (thumbCount >= 0) thumbCount else 0
        itemEntity.bean?.thumbUpCount = thumbCount
        adapter.notifyItemChanged(position)
        val commentId = itemEntity.bean?.commentId
        if (null != commentId) {
            // The request asks for the new state, !isThumbUp. On failure the old flag and the old
            // count are put back on the same row.
            viewModel.thumbUp(commentId, !isThumbUp).observe(this) {
                when (it) {
                    is ResultState.Fail -> {
                        itemEntity.bean?.thumbUp = if (isThumbUp) 1 else 0
                        itemEntity.bean?.thumbUpCount = thumbUpCountOld
                        adapter.notifyItemChanged(position)
                    }
                    is ResultState.Loading -> {
                    }
                    is ResultState.Success -> {
                    }
                }
            }
        }
    }
}
