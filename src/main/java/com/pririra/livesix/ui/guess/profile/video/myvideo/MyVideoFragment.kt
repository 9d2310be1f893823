/*
 * Shows a user's short videos as a pull-to-refresh, paged list that opens the detail screen on
 * tap. Each call to getData observes a fresh result stream from the view model, and its Loading,
 * Fail and Success states drive the adapter and which of the loading, retry and list views is
 * visible. Calls from the user can show loading, error or empty screens, while silent refreshes
 * after bus events update only the list. Delete and pin events from the bus first edit the
 * adapter's items in place, then the pin events re-fetch the first page to pick up the server's
 * order.
 */
package com.pririra.livesix.ui.guess.profile.video.myvideo

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListMyVideoBinding
import com.pririra.livesix.ui.guess.profile.video.MyVideoAdapter
import com.pririra.livesix.ui.shortvideo.bean.RecommendShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.detail.ShortVideoDetailActivity
import com.pririra.livesix.ui.shortvideo.detail.event.OnDeleteVideoSuccessEvent
import com.pririra.livesix.ui.shortvideo.setting.event.OnSetVideoTopSuccessEvent

class MyVideoFragment : BaseFragment<FragmentListMyVideoBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        /**
         * A null userId is still put in the bundle; getLong then falls back to 0, so userId is
         * only null when arguments are absent.
         */
        fun newInstance(userId: Long? = null) = MyVideoFragment().apply {
            arguments = bundleOf(KEY_USER_ID to userId)
        }
    }

    private val userId: Long? by lazy { arguments?.getLong(KEY_USER_ID, 0) }

    private val viewModel: MyVideoViewModel by viewModels()

    private val adapter = MyVideoAdapter().apply {
        // Items without an id are ignored, since the detail screen is opened by id.
        setOnItemClickListener { _, _, position ->
            val item = items.get(position)
            if (item.id != null) {
                ShortVideoDetailActivity.open(requireContext(), item.id!!)
            }
        }
    }

    override fun initView() {
        binding.apply {
            smartRefreshLayout.setEnableLoadMore(false)
            // Pull-to-refresh reloads the first page, and load-more appends the next one;
            // load-more stays off until a full page has arrived.
            smartRefreshLayout.setOnRefreshListener { getData(true, true) }
            smartRefreshLayout.setOnLoadMoreListener { getData(false, true) }
            //解决notifyDataSetChange后闪一下问题，单字段更新item
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
        }
    }

    override fun initObserver() {
        LiveEventBus.get(OnDeleteVideoSuccessEvent::class.java).observe(this,
            Observer {
                // Only the first item with the deleted id is removed, and the empty view replaces
                // the list once the last item goes.
                for ((index, bean) in adapter.items.withIndex()) {
                    if (bean.id == it.videoId) {
                        adapter.removeAt(index)
                        break
                    }
                }
                if (adapter.items.isEmpty()) {
                    showEmpty()
                }

            })

        LiveEventBus.get(OnSetVideoTopSuccessEvent::class.java).observe(this,
            {
                // Unpinning clears the flag on every matching item in place, then reloads silently
                // so the item can move back to its server position without a loading or empty
                // screen.
                if (!it.isTop) {
                    for ((index, bean) in adapter.items.withIndex()) {
                        if (bean.id == it.videoId) {
                            bean.isTop = false
                            adapter.notifyItemChanged(index)
                            adapter.set(index, bean)
                        }
                    }
                    getData(true, false)
                } else {
                    // Pinning works on a copy so the new order is submitted as a fresh list; the
                    // matched item is moved to index 0 before the silent reload.
                    val list = adapter.items.toMutableList()
                    var indexTop = -1
                    var videoBean: VideoBean? = null
                    for ((index, bean) in list.withIndex()) {
                        if (bean.id == it.videoId) {
                            bean.isTop = true
                            indexTop = index
                            videoBean = bean
                        }
                    }
                    if (indexTop != -1) {
                        list.removeAt(indexTop)
                        list.add(0, videoBean!!)
                    }
                    adapter.submitList(list)
                    getData(true, false)
                }
            })
    }

    override fun initData() {
        getData(true, true)
    }

    /**
     * isFromUser decides whether loading, error and empty screens are shown; event-driven reloads
     * pass false and so only change the list on success.
     */
    private fun getData(isRefresh: Boolean, isFromUser: Boolean) {
        // The 21 here is the page size and is checked again below to decide whether more pages may
        // exist.
        viewModel.myVideoList(isRefresh, userId!!, 21).observe(this, Observer {
            if (it is ResultState.Loading) {
                if (isFromUser && isRefresh) {
                    showLoading()
                }
            } else if (it is ResultState.Fail) {
                // Both refresh and load-more are finished on every result because this handler
                // does not know which gesture started it.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                if (isFromUser) {
                    if (isRefresh) {
                        showError()
                    } else {
                        // A failed load-more keeps the current list and only shows a toast, while
                        // a failed first page shows the retry view.
                        ToastUtils.showShort(it.message)
                    }
                }
            } else if (it is ResultState.Success) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                val bean = it.data as? RecommendShortVideoResponseBean
                // An empty first page clears the list, and an empty later page just turns
                // load-more off.
                if (bean?.data.isNullOrEmpty()) {
                    if (isFromUser) {
                        if (isRefresh) {
                            showEmpty()
                            setListData(isRefresh, mutableListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                } else {
                    showContent()
                    setListData(isRefresh, bean!!.data!!)
                    // A page of 21 or more keeps load-more on; a page of 20 means the end was
                    // reached, so it is turned off.
                    binding.smartRefreshLayout.setEnableLoadMore(bean.data!!.size >= 21)
                }
            }
        })
    }

    private fun setListData(refresh: Boolean, list: List<VideoBean>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // The full-screen loader is skipped during a pull-to-refresh so the refresh header stays
        // visible instead.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.apply {
            this.loading.visibility = View.GONE
            this.retryView.visibility = View.VISIBLE
            this.retryView.updateShowType(RetryView.ShowType.Empty)
            this.retryView.setTitleText(getString(R.string.empty_text_video))
            // The list stays visible and refreshable here so the user can pull to retry from the
            // empty state.
            this.smartRefreshLayout.visibility = View.VISIBLE
            this.smartRefreshLayout.setEnableRefresh(true)
            this.smartRefreshLayout.setEnableLoadMore(false)
        }
    }

    private fun showError() {
        binding.apply {
            this.loading.visibility = View.GONE
            this.retryView.visibility = View.VISIBLE
            this.retryView.updateShowType(RetryView.ShowType.Retry)
            this.retryView.setTitleText(getString(com.f.l.y.base.R.string.loading_failed))
            // The retry button repeats a user-driven first-page load, which can show the loader
            // again.
            this.retryView.setOnClickRetryButtonListener { getData(true, true) }
            this.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showContent() {
        binding.apply {
            this.loading.visibility = View.GONE
            this.retryView.visibility = View.GONE
            this.smartRefreshLayout.visibility = View.VISIBLE
        }
    }

}
