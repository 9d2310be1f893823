/*
 * Loads a user's video list page by page from StoreVideoViewModel and shows it in MyVideoAdapter
 * inside a pull-to-refresh layout. initView wires refresh and load-more to getData, initData
 * starts the first refresh, and any like or collect state change event reloads from the first
 * page. Each getData result switches the screen between loading, error, empty and content states.
 * A refresh replaces the list and a load-more appends to it.
 */
package com.pririra.livesix.ui.guess.profile.video.storevideo

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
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
import com.pririra.livesix.ui.shortvideo.event.OnCollectVideoStateChangedEvent
import com.pririra.livesix.ui.shortvideo.event.OnLikeVideoStateChangedEvent

class StoreVideoFragment : BaseFragment<FragmentListMyVideoBinding>() {
    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * A null userId is still stored under KEY_USER_ID, as a null value.
         */
        fun newInstance(userId:Long? = null): StoreVideoFragment {
            return StoreVideoFragment().apply {
                arguments = bundleOf(KEY_USER_ID to userId)
            }
        }
    }

    /**
     * getLong returns 0 when the key is missing or holds null, so this is null only when the
     * fragment has no arguments at all; getData then throws on the !! check.
     */
    private val userId: Long? by lazy {
        arguments?.getLong(KEY_USER_ID, 0)
    }

    private val viewModel by viewModels<StoreVideoViewModel>()

    /**
     * Opens the detail screen only for items whose id is not null; items without an id ignore
     * taps.
     */
    private val adapter = MyVideoAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val bean = items[position]
            bean.id?.let {
                ShortVideoDetailActivity.open(requireContext(), bean.id)
            }
        }
    }


    override fun initView() {
        // Load-more stays off until a successful page comes back full.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Both observers are tied to this fragment's lifecycle and reload from the first page on
        // every event.
        LiveEventBus.get(OnLikeVideoStateChangedEvent::class.java).observe(this) {
            getData(true)
        }

        LiveEventBus.get(OnCollectVideoStateChangedEvent::class.java).observe(this) {
            getData(true)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        val pageSize = 21
        // Each call observes a newly returned result, with its own captured isRefresh.
        viewModel.collectVideoList(isRefresh, userId!!, pageSize).observe(this) { resultState ->

            when (resultState) {
                is ResultState.Loading -> {
                    // A load-more shows no full-screen loader, and the list stays on screen.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both indicators are stopped, whichever one was running.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // load-more keeps the list and only shows a toast.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(resultState.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A result whose data is not this bean type is handled like an empty page.
                    val responseBean = resultState.data as? RecommendShortVideoResponseBean
                    if (responseBean?.data?.isNotEmpty() == true) {
                        showContent()
                        val list = responseBean.data
                        setListData(isRefresh, list)
                        // A full page means more items may follow
                        binding.smartRefreshLayout.setEnableLoadMore(list.size >= pageSize)
                    } else {
                        // An empty first page clears the adapter, while an empty later page just
                        // stops further paging.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, ArrayList())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    fun setListData(refresh: Boolean, list: List<VideoBean>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // During a pull-to-refresh, the refresh header already shows progress, so the list is kept
        // visible.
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
        binding.retryView.setTitleText(getString(R.string.empty_text_video))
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
        binding.retryView.setTitleText(getString(com.f.l.y.base.R.string.loading_failed))
        // Retry restarts from the first page.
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
}
