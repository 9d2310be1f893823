/*
 * Shows paged picture search results for the keyword passed in the fragment arguments, with like,
 * collect, comment and profile actions on each result. getData asks the view model for pages of 20
 * and switches the screen between loading, error, empty and content states. setListData turns each
 * picture into two adapter rows that share one picture object. The click listeners are registered
 * in init, before any view exists; the like, collect and comment actions send logged-out users to
 * login first. Likes and collects change the row at once and are rolled back if the request fails.
 */
package com.pririra.livesix.ui.shortvideo.search.gallery

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListWithRefreshBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.detail.PictureDetailActivity
import com.pririra.livesix.ui.gallery.detail.commentv2.PictureCommentDialog
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.utils.UserInfoManager

class GallerySearchFragment : BaseFragment<FragmentListWithRefreshBinding>() {

    private val viewModel: GallerySearchViewModel by viewModels()

    /**
     * Read lazily from the arguments set by newInstance; when it is null or empty, getData returns
     * without loading anything.
     */
    private val keyword by lazy { arguments?.getString(KEY_KEKWORD) }

    /**
     * Holds two rows per picture, a picture row and an operate row, that wrap the same Picture
     * object, so changing counts through one row's item also changes what the other row shows.
     */
    val adapter = PictureListAdapter()

    init {
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.items[position]
            item.item?.let { i ->
                val pictureId = i.pictureId
                val pictureTypeId = i.pictureTypeId
                // Opening the detail needs both ids; if either is missing, the click does nothing.
                if (pictureId != null && pictureTypeId != null) {
                    PictureDetailActivity.open(
                        requireContext(),
                        i.regionType ?: 1,
                        pictureId,
                        pictureTypeId,
                        i.pictureName
                    )
                }
            }
        }
        adapter.addOnItemChildClickListener(R.id.ivAvatar) { _, _, position ->
            val item = adapter.items[position]
            // A missing regionType defaults to 1 here, the same default the detail screen gets.
            item.item?.let { i -> i.userId?.let { ProfileActivity.open(requireContext(), it,"gallery", i.regionType ?: 1) } }
        }
        adapter.addOnItemChildClickListener(R.id.llThumbUp) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = adapter.items[position]
            thumbUp(item, position)
        }
        adapter.addOnItemChildClickListener(R.id.llCollect) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = adapter.items[position]
            collect(item, position)
        }
        adapter.addOnItemChildClickListener(R.id.llComment) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = adapter.items[position]
            showCommentDialog(item, position)
        }
    }

    private fun showCommentDialog(item: PictureListAdapter.ItemEntity, position: Int) {
        // The dialog needs both regionType and pictureId; without them no dialog opens.
        val regionType = item.item?.regionType
        val pictureId = item.item?.pictureId
        if (regionType == null || pictureId == null) return
        val dialog = PictureCommentDialog.instance(regionType, pictureId, item.item?.commentCount)
        // Increments the shared picture's count, with null counted as 0, so null becomes 1, then
        // rebinds the row at the position captured when the dialog opened.
        dialog.onSendCommentSuccess = {
            item.item?.let { i ->
                i.commentCount = (i.commentCount ?: 0) + 1
                adapter.set(position, item)
            }
        }
        // Replaces the local count with the value the dialog reports, instead of adding to it.
        dialog.onUpdateCommentCount = { commentCount ->
            item.item?.let { i ->
                i.commentCount = commentCount
                adapter.set(position, item)
            }
        }
        dialog.show(childFragmentManager, "PictureCommentDialog")
    }

    companion object {

        /**
         * The same key is used for writing in newInstance and for reading in the lazy keyword
         * property.
         */
        private const val KEY_KEKWORD = "KEY_KEKWORD"

        fun newInstance(keyword: String?) = GallerySearchFragment().apply {
            arguments = bundleOf(KEY_KEKWORD to keyword)
        }

    }

    override fun initView() {
        // With no item animator, adapter.set redraws changed rows without a change animation.
        binding.recyclerView.itemAnimator = null
        // Load-more stays off until a full first page arrives.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {

    }

    private fun getData(isRefresh: Boolean) {
        val keyword = keyword
        if (keyword.isNullOrEmpty()) return
        // Each call adds a new observer on the returned LiveData, tied to the fragment's
        // lifecycle. The page size of 20 must match the size check on success.
        viewModel.getPagePicture(isRefresh, 20, keyword).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // Only a refresh shows the loading state; showLoading itself keeps the list
                    // visible when pull-to-refresh is already spinning.
                    if (isRefresh) showLoading()
                }

                is ResultState.Fail -> {
                    // Both finish calls run because one handler serves refresh and load-more
                    // alike.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (isRefresh) {
                        showError()
                    }
                    // When a load-more fails, the list already shown stays in place and only the
                    // toast appears.
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    // A response of another type is handled the same way as an empty page.
                    if (data is SearchPictureResponseBean) {
                        val pictures = data.data
                        if (pictures.isNullOrEmpty()) {
                            if (isRefresh) {
                                showEmpty()
                                // An empty refresh clears the old results so they do not stay
                                // under the empty view.
                                setListData(true, arrayListOf())
                            } else binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            showContent()
                            setListData(isRefresh, pictures)
                            // a full page means there may be more to load
                            binding.smartRefreshLayout.setEnableLoadMore(pictures.size >= 20)
                        }
                    } else {
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else binding.smartRefreshLayout.setEnableLoadMore(false)
                    }

                }
            }
        }
    }

    /**
     * Each picture becomes two rows, so 5 pictures give 10 rows. A refresh replaces the whole list
     * with submitList; a later page is appended with addAll.
     */
    fun setListData(refresh: Boolean, list: List<SearchPictureResponseBean.Picture>) {
        val itemList = arrayListOf<PictureListAdapter.ItemEntity>()
        for (item in list) {
            itemList.add(PictureListAdapter.ItemEntity(item, PictureListAdapter.ItemEntity.TYPE_PICTURE))
            itemList.add(PictureListAdapter.ItemEntity(item, PictureListAdapter.ItemEntity.TYPE_OPERATE))
        }
        if (refresh) {
            adapter.submitList(itemList)
        } else {
            adapter.addAll(itemList)
        }
    }

    fun showLoading() {
        // During a pull-to-refresh the list and its spinner stay on screen instead of being
        // swapped for the loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh enabled, so the user can pull again from
        // the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry reloads the first page.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun thumbUp(item: PictureListAdapter.ItemEntity, position: Int) {
        val info = item.item
        val pictureId = info?.pictureId ?: return
        // A value of 1 toggles to 0; anything else, including null, toggles to 1. The old values
        // are saved before the row is changed optimistically.
        val up = if (info.thumbUp == 1) 0 else 1
        val oldUp = info.thumbUp
        val oldCount = info.thumbUpCount ?: 0

        info.thumbUp = up
        if (up == 1) info.addThumUpCount() else info.reduceThumUpCount()
        adapter.set(position, item)

        viewModel.thumbUpPicture(up == 1, pictureId).observe(this) {
            when (it) {
                is ResultState.Loading -> {}

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    info.thumbUp = oldUp
                    // The rollback restores the saved count, with a former null restored as 0.
                    info.thumbUpCount = oldCount
                    // The row is rebound only if the same entity object is still at that index,
                    // since a refresh or other list change may have put a different row there
                    // while the request ran.
                    if (adapter.items.getOrNull(position) === item) {
                        adapter.set(position, item)
                    }
                }

                is ResultState.Success -> {

                }
            }
        }
    }

    private fun collect(item: PictureListAdapter.ItemEntity, position: Int) {
        val info = item.item
        val pictureId = info?.pictureId ?: return
        // Works like thumbUp but for collect: a toggle between 1 and 0, an optimistic update, and
        // a rollback on failure.
        val up = if (info.collect == 1) 0 else 1
        val oldUp = info.collect
        val oldCount = info.collectCount ?: 0

        info.collect = up
        if (up == 1) info.addCollectCount() else info.reduceCollectCount()
        adapter.set(position, item)


        viewModel.collectPicture(up == 1, pictureId).observe(this) {
            when (it) {
                is ResultState.Loading -> {}

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    info.collect = oldUp
                    info.collectCount = oldCount
                    // Uses the same identity check as in thumbUp before rebinding the reverted
                    // row.
                    if (adapter.items.getOrNull(position) === item) {
                        adapter.set(position, item)
                    }
                }

                is ResultState.Success -> {

                }
            }
        }
    }

}
