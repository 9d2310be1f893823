/*
 * Shows a picture's comments as one flat adapter list in which root comments, their reply rows and
 * the expandable count rows made by createMoreItem sit side by side. initView turns off both swipe
 * gestures, attaches the adapter and requests the first page of root comments. Each view model
 * call returns a LiveData of ResultState, which the fragment observes to switch between the
 * loading, empty, error and content views. Row taps open a CommentInputDialog whose send callback
 * uploads a reply and inserts it at a computed index, and thumb-ups change the row at once and are
 * reverted on failure. Draft text and media are shared by all dialogs until a reply succeeds, and
 * the host hears of sends and totals through two callback properties.
 */
package com.pririra.livesix.ui.gallery.detail.commentv2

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
import com.pririra.livesix.ui.gallery.api.bean.CommentListV2ResponseBean.Comment
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentListAdapter.ItemEntity
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.previewimage.PreviewImageActivity
import com.pririra.livesix.ui.shortvideo.bean.CommentShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.comment.input.CommentInputDialog
import com.pririra.livesix.utils.UserInfoManager

class PictureCommentFragment : BaseFragment<FragmentPictureCommentBinding>() {
    /**
     * Read lazily from the arguments. It is null only when no arguments were set, and then the
     * `!!` in the requests throws, while the profile link falls back to 1.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE) }

    private val sortType by lazy { arguments?.getInt(KEY_SORT_TYPE) }

    private val pictureId by lazy { arguments?.getLong(KEY_PICTURE_ID) }

    /**
     * When no Long is stored under the key, getLong returns -1. getRootCommentList compares
     * against -1 to decide whether to expand the first root's replies right after the first page
     * loads.
     */
    private val commentId by lazy { arguments?.getLong(KEY_COMMENT_ID, -1L) }

    private val viewModel by viewModels<PictureCommentViewModel>()

    /**
     * Together with lastCommentText, this keeps the unsent draft so that reopening any input
     * dialog restores it. Both are cleared only after a reply succeeds.
     */
    private var lastLocalMedia: LocalMedia? = null

    /**
     * Invoked once after each successful reply, after the new row has been inserted and the
     * content view shown.
     */
    var onSendCommentSuccess: () -> Unit = {}

    /**
     * Receives the total from root-comment responses: on every successful refresh, and on
     * load-more only when that page was non-empty.
     */
    var onUpdateCommentCount: (count: Int) -> Unit = {}

    /**
     * Public so the host can prepend a root comment. It scrolls to the top so the new row is
     * visible, and switches away from the empty view, because the list may have had no rows
     * before.
     */
    fun addRootComment(comment: Comment) {
        adapter.add(
            0, PictureCommentListAdapter.ItemEntity.createRootItem(comment)
        )
        (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        showContent()
    }

    companion object {
        /**
         * The comment id may be null, and the bundle still carries the key. The other three values
         * are required, because the list requests unwrap sort and region with `!!`.
         */
        fun instance(
            regionType: Int, sortType: Int, pictureId: Long, commentId: Long? = null
        ): PictureCommentFragment {
            return PictureCommentFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_SORT_TYPE to sortType,
                    KEY_PICTURE_ID to pictureId,
                    KEY_COMMENT_ID to commentId
                )
            }
        }

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_SORT_TYPE = "KEY_SORT_TYPE"
        private const val KEY_PICTURE_ID = "KEY_PICTURE_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"
    }

    /**
     * Built when the fragment is constructed. Every listener looks up `items[position]` at click
     * time, so it acts on whatever row currently holds that index.
     */
    val adapter = PictureCommentListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            onItemClick(position)
        }
        addOnItemChildClickListener(R.id.tvContent) { _, _, position ->
            onItemClick(position)
        }
        addOnItemChildClickListener(R.id.llMore) { _, _, position ->
            val itemEntity = items[position]
            // A count row (isCount) is still collapsed, so page 1 is fetched. The id of the row
            // just above is filtered out, so a reply already shown there, such as one inserted
            // directly after its root when it was sent, is not listed twice. Taps while isLoading
            // is set are ignored in both branches.
            if (itemEntity.isCount) {
                val commentId =
                    if (position > 0) items[position - 1].bean?.commentId else null
                if (itemEntity.isLoading.not()) {
                    getReplyCommentList(
                        isRefresh = true, position = position, item = itemEntity, filterCommentId = commentId
                    )
                }
            } else {
                // The row is already expanded, so this asks for the next page of replies.
                if (itemEntity.isLoading.not()) {
                    getReplyCommentList(
                        isRefresh = false, position = position, item = itemEntity
                    )
                }
            }
        }
        // Collapses the root's replies back into a count row.
        addOnItemChildClickListener(R.id.llLess) { _, _, position ->
            deleteAllSecondComment(position)
        }
        addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (UserInfoManager.isLogin()) {
                thumbUp(position)
            } else LoginActivity.open(requireContext())
        }
        addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            items[position].bean?.userId?.let { userId ->
                ProfileActivity.open(
                    requireContext(),
                    userId,
                    "gallery",
                    regionType ?: 1
                )
            }
        }
        // Falls back to the ordinary row click when the comment has no pictures or the tapped
        // index is outside picInfoList. For example, itemPosition 3 with two pictures opens the
        // reply dialog instead of the preview.
        onImageClick = { adapterPosition, itemPosition ->
            val picInfoList = items[adapterPosition].bean?.picInfoList
            if (picInfoList.isNullOrEmpty() || itemPosition !in picInfoList.indices) {
                onItemClick(adapterPosition)
            } else {
                preview(itemPosition, items[adapterPosition].bean?.picInfoList)
            }
        }
    }

    override fun initData() {}

    override fun initObserver() {}

    override fun initView() {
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

    /**
     * Only root and reply rows react. Other item types fall through the `when` and nothing
     * happens.
     */
    fun onItemClick(position: Int) {
        val entity = adapter.items[position]
        when (entity.itemType) {
            ItemEntity.TYPE_ROOT_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    val dialog = CommentInputDialog(
                        requireActivity(), entity.bean?.nickname ?: "", lastCommentText, lastLocalMedia
                    )
                    // The draft is saved before the upload, so it survives a failed send. The
                    // reply goes in at position + 1, directly under the tapped root and above its
                    // count row.
                    dialog.onSendClickListener = { commentText, commentImage, localMedia ->
                        lastCommentText = commentText
                        lastLocalMedia = localMedia
                        uploadAndReplyComment(
                            rootCommentId = entity.bean?.commentId,
                            rootCommentUserId = entity.bean?.userId,
                            relatedId = pictureId.toString(),
                            firstLevelCommentId = entity.bean?.commentId.toString(),
                            toCommentId = entity.bean?.commentId,
                            toUserId = entity.bean?.userId,
                            content = commentText,
                            image = commentImage,
                            insertPosition = position + 1
                        )
                    }
                    dialog.show()
                } else {
                    LoginActivity.open(requireContext())
                }
            }

            ItemEntity.TYPE_REPLY_COMMENT -> {
                if (UserInfoManager.isLogin()) {
                    val dialog = CommentInputDialog(
                        requireActivity(), entity.bean?.nickname ?: "", lastCommentText, lastLocalMedia
                    )
                    // Replying to a reply still threads under its root, so the root row is located
                    // by _rootCommentId.
                    dialog.onSendClickListener = { commentText, commentImage, localMedia ->
                        lastCommentText = commentText
                        lastLocalMedia = localMedia

                        //查询评论在一级评论中的顺序 插入
                        var rootPosition = -1
                        adapter.items.forEachIndexed { index, it ->
                            if (it.itemType == ItemEntity.TYPE_ROOT_COMMENT) {
                                // The last matching root wins. If none matches, rootPosition stays
                                // -1 and the reply is inserted at index 0. For example, a root at
                                // index 3 gives an insert position of 4.
                                if (it.bean?.commentId == entity.bean?._rootCommentId) rootPosition = index
                            }
                        }
                        uploadAndReplyComment(
                            rootCommentId = entity.bean?._rootCommentId,
                            rootCommentUserId = entity.bean?._rootCommentUserId,
                            relatedId = pictureId.toString(),
                            firstLevelCommentId = entity.bean?.firstLevelCommentId?.toString(),
                            toCommentId = entity.bean?.commentId,
                            toUserId = entity.bean?.userId,
                            content = commentText,
                            image = commentImage,
                            insertPosition = rootPosition + 1
                        )
                    }
                    dialog.show()
                } else LoginActivity.open(requireContext())
            }
        }
    }

    private var lastCommentText: String? = ""

    /**
     * 上传图片并回复评论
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
        // Every call observes a new LiveData with this fragment as owner, so each send has its own
        // observer, bound to the captured insert position and root ids.
        viewModel.commentReply(
            relatedId, firstLevelCommentId, toCommentId, toUserId, content, image
        ).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    lastCommentText = ""
                    lastLocalMedia = null
                    ToastUtils.showShort(getString(R.string.comment_success))
                    val comment = it.data
                    // The root ids are stored on the new comment so that collapsing the thread and
                    // replying to this reply can both find the root row.
                    if (comment is Comment) {
                        comment._rootCommentId = rootCommentId
                        comment._rootCommentUserId = rootCommentUserId
                        adapter.add(
                            insertPosition, ItemEntity.createReplyItem(comment)
                        )
                    }
                    // Needed because the list may have been in the empty state before this first
                    // reply.
                    showContent()
                    onSendCommentSuccess.invoke()
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }

                else -> Unit
            }
        }
    }

    /**
     * item删除所有二级评论
     */
    private fun deleteAllSecondComment(position: Int) {
        // Resets the row to its collapsed count state at page 1, so that the next llMore tap
        // fetches page 1 with filtering again.
        val entity = adapter.items[position]
        entity.isCount = true
        entity.isLoading = false
        entity.page = 1
        adapter.notifyItemChanged(position)

        // Replies are inserted above their count row, so firstDelete starts at the row's own index
        // and moves up to the earliest matching reply, while lastDelete grows to the latest one.
        // For example, with the row at 7 and replies at 4 to 6, the range 4..6 is removed and the
        // row stays. The removal is one contiguous range.
        var firstDelete = position
        var lastDelete = 0
        adapter.items.forEachIndexed { index, obj ->
            if (obj.itemType == ItemEntity.TYPE_REPLY_COMMENT) {
                if (entity.bean?.commentId == obj.bean?._rootCommentId) {
                    if (index < firstDelete) firstDelete = index
                    if (index > lastDelete) lastDelete = index
                }
            }
        }
        adapter.removeAtRange(firstDelete..lastDelete)
    }

    private fun getReplyCommentList(
        isRefresh: Boolean, position: Int, item: ItemEntity, filterCommentId: Long? = null
    ) {
        // Rows without a comment id cannot be expanded, so the method returns without changing the
        // page.
        val commentId = item.bean?.commentId ?: return
        // The page is advanced before the request, and a failed load-more undoes the step at the
        // Fail branch.
        if (isRefresh) item.page = 1
        else item.page++
        val pageSize = 20
        // The last argument is the fragment's target comment id from the arguments, not the root
        // id of this row.
        viewModel.getReplyComment(
            item.page,
            pageSize,
            commentId,
            sortType!!,
            regionType!!,
            this.commentId
        ).observe(this) {
            // The list may have shifted since the request started, so the item is located again
            val currentPosition = adapter.items.indexOfFirst { it === item }
            when (it) {
                is ResultState.Success -> {
                    val response = it.data
                    if (response is CommentListV2ResponseBean) {
                        val replies = mutableListOf<ItemEntity>()
                        response.data?.forEach { comment ->
                            comment._rootCommentId = item.bean?.commentId
                            comment._rootCommentUserId = item.bean?.userId
                            if (filterCommentId != null) {
                                if (comment.commentId != filterCommentId) replies.add(
                                    ItemEntity.createReplyItem(comment)
                                )
                            } else replies.add(ItemEntity.createReplyItem(comment))
                        }
                        // isHasMore is set only when the page came back full. For example, 20
                        // replies gives true and 13 gives false. The replies are inserted at the
                        // row's current index, which pushes the count row below them.
                        item.isLoading = false
                        item.isCount = false
                        item.isHasMore = (response.data?.size ?: 0) >= pageSize
                        if (currentPosition >= 0) {
                            adapter.notifyItemChanged(currentPosition)
                            adapter.addAll(currentPosition, replies)
                        }

                    } else {
                        item.isLoading = false
                        if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                    }
                }

                is ResultState.Loading -> {
                    // Setting isLoading also blocks repeated llMore taps until Success or Fail
                    // clears it.
                    item.isLoading = true
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    // Reverts the increment made before the request, so the next tap retries the
                    // same page.
                    if (!isRefresh) item.page--
                    item.isLoading = false
                    if (currentPosition >= 0) adapter.notifyItemChanged(currentPosition)
                }
            }
        }
    }

    /**
     * The page number is kept by the view model; this method only says whether to start over
     * through isRefresh. Without a picture id it does nothing.
     */
    private fun getRootCommentList(isRefresh: Boolean) {
        val pictureId = pictureId ?: return
        val pageSize = 20
        viewModel.getRootComment(
            isRefresh,
            pageSize,
            pictureId,
            sortType!!,
            regionType!!,
            commentId
        ).observe(this) {
            when (it) {
                is ResultState.Success -> {
                    // Both indicators are finished, whichever gesture started the request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val responseBean = it.data
                    if (responseBean is CommentListV2ResponseBean) {
                        val comments = responseBean.data
                        // On refresh, an empty page shows the empty view, and otherwise the list
                        // is replaced. When a target comment id was given and the first root has
                        // replies, setRootListData has placed that root's count row at index 1, so
                        // index 1 is expanded automatically.
                        if (isRefresh) {
                            if (comments.isNullOrEmpty()) showEmpty()
                            else {
                                showContent()
                                setRootListData(true, comments)
                                // Load-more stays enabled only after a full page. For example, 20
                                // comments enables it and 7 disables it.
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    comments.size >= pageSize
                                )
                                //轮询一次带有回复的根评论进行回复刷新
                                if (commentId != -1L) comments.first().commentCount?.let { count ->
                                    if (count > 0 && adapter.itemCount > 0) adapter.getItem(1)?.let { entity ->
                                        getReplyCommentList(
                                            isRefresh = true, position = 1, item = entity
                                        )
                                    }
                                }
                            }
                        } else {
                            // An empty load-more page turns load-more off and leaves the list and
                            // the reported total unchanged.
                            if (comments.isNullOrEmpty().not()) {
                                setRootListData(false, comments!!)
                                binding.smartRefreshLayout.setEnableLoadMore(
                                    comments.size >= pageSize
                                )
                            } else binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                        //刷新评论数量
                        responseBean.total?.let { count ->
                            if (isRefresh) onUpdateCommentCount.invoke(count)
                            else if (comments.isNullOrEmpty().not()) onUpdateCommentCount.invoke(count)
                        }
                    } else showEmpty()
                }

                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // The error view replaces the list only on refresh. A failed load-more keeps
                    // the rows already shown and just shows the toast.
                    if (isRefresh) showError()
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Loading -> {
                    // The full-screen spinner is used only for first-page loads.
                    if (isRefresh) showLoading()
                }
            }
        }
    }

    private fun showLoading() {
        // Skipped during a pull-to-refresh, so the list is not swapped for the spinner while the
        // refresh header is already showing.
        if (binding.smartRefreshLayout.isRefreshing) return
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Refresh stays disabled in the error state, so the retry button is the only way to reload.
     */
    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reloads from the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getRootCommentList(true)
        }
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }

    /**
     * Unlike the error state, the empty state lets the user pull to refresh.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * Flattens each comment into its root row, followed by a count row when commentCount is above
     * zero. For example, comments A with count 3 and B with count 0 give the rows rootA, moreA and
     * rootB.
     */
    private fun setRootListData(isRefresh: Boolean, comments: List<Comment>) {
        val list = mutableListOf<ItemEntity>()
        comments.forEach { comment ->
            list.add(ItemEntity.createRootItem(comment))
            comment.commentCount?.let {
                if (it > 0) list.add(ItemEntity.createMoreItem(comment))
            }
        }
        // A refresh replaces every row, including any expanded replies. A load-more appends after
        // the existing rows.
        if (isRefresh) adapter.submitList(list)
        else adapter.addAll(list)
    }

    /**
     * The like state is toggled locally before the request. For example, thumbUp 1 with a count of
     * 5 becomes 0 and 4, and coerceAtLeast keeps a count of 0 from going to -1.
     */
    private fun thumbUp(position: Int) {
        val entity = adapter.items[position]
        val isThumbUpOld = entity.bean?.thumbUp == 1
        val thumbUpCountOld = entity.bean?.thumbUpCount ?: 0
        entity.bean?.thumbUp = if (isThumbUpOld) 0 else 1
        entity.bean?.thumbUpCount = (
                if (isThumbUpOld) thumbUpCountOld - 1 else thumbUpCountOld + 1
                ).coerceAtLeast(0)
        adapter.notifyItemChanged(position)
        entity.bean?.commentId?.let { commentId ->
            viewModel.thumbUp(commentId, !isThumbUpOld).observe(this) {
                // Only a failure restores the old flag and count. Success and Loading leave the
                // optimistic values in place.
                if (it is ResultState.Fail) {
                    entity.bean?.thumbUp = if (isThumbUpOld) 1 else 0
                    entity.bean?.thumbUpCount = thumbUpCountOld
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * For each picture, originalUrl is used and url is the fallback. Pictures with neither are
     * skipped, and the tapped index is passed as the start index.
     */
    private fun preview(position: Int, items: List<CommentShortVideoResponseBean.CommentBean.CommentPicBean>?) {
        items?.let {
            if (items.isNotEmpty()) {
                val urls = mutableListOf<String>()
                items.forEach { item ->
                    var url: String? = item.originalUrl
                    if (url.isNullOrEmpty()) url = item.url
                    if (url.isNullOrEmpty().not()) urls.add(url!!)
                }
                PreviewImageActivity.open(requireContext(), position, urls.toTypedArray())
            }
        }
    }
}
