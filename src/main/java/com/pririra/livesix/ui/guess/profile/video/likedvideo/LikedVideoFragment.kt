/*
 * Shows a user's liked short videos as a pull-to-refresh list that pages in batches and opens the
 * detail screen when an item is tapped. Each refresh or load-more calls getData, which observes
 * the result from the view model and switches between the loading, error, empty and content views
 * by ResultState. A refresh replaces the adapter's list while load-more appends to it. Load-more
 * is switched on only after a page with at least pageSize items arrives.
 */
package com.pririra.livesix.ui.guess.profile.video.likedvideo

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListMyVideoBinding
import com.pririra.livesix.ui.guess.profile.video.MyVideoAdapter
import com.pririra.livesix.ui.shortvideo.bean.RecommendShortVideoResponseBean
import com.pririra.livesix.ui.shortvideo.bean.VideoBean
import com.pririra.livesix.ui.shortvideo.detail.ShortVideoDetailActivity

class LikedVideoFragment : BaseFragment<FragmentListMyVideoBinding>() {
    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * A null userId is stored as a null bundle value, which getLong then reads back as the
         * default 0.
         */
        fun newInstance(userId: Long? = null): LikedVideoFragment {
            return LikedVideoFragment().apply {
                arguments = bundleOf(
                    KEY_USER_ID to userId
                )
            }
        }
    }

    /**
     * This is null only when the fragment has no arguments, and getData unwraps it with !!, so the
     * fragment must be created through newInstance before data loads.
     */
    private val userId: Long? by lazy {
        arguments?.getLong(KEY_USER_ID, 0)
    }

    private val viewModel: LikedVideoViewModel by viewModels()

    private val adapter: MyVideoAdapter = MyVideoAdapter().apply {
        setOnItemClickListener { _, _, pos ->
            val bean: VideoBean = this.items[pos]
            bean.id?.also {
                ShortVideoDetailActivity.open(requireContext(), it)
            }
        }
    }

    override fun initObserver() {}

    override fun initView() {
        // Load-more starts off and is enabled only by a successful page, so the first pull-up
        // cannot request a page before any data exists.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener { getData(true) }
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }

        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // A full page means more items may follow
        val pageSize = 21
        // Each call registers a new observer on the LiveData that the view model returns, tied to
        // this fragment's lifecycle.
        viewModel.likedVideoList(isRefresh, userId!!, pageSize)
            .observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        // Only a refresh shows the full-screen loading view, and a load-more
                        // relies on the footer indicator instead.
                        if (isRefresh) {
                            showLoading()
                        }
                    }

                    is ResultState.Fail -> {
                        // Both are finished because the same handler serves refresh and load-more,
                        // and only one of them is active.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed refresh swaps the list for the retry view, but a failed
                        // load-more keeps the rows already shown and only toasts the message.
                        if (isRefresh) {
                            showError()
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()

                        if (it.data is RecommendShortVideoResponseBean) {
                            if (it.data.data?.isNotEmpty() == true) {
                                showContent()
                                setListData(isRefresh, it.data.data)
                                // With pageSize 21, a page of 21 items keeps load-more on, while a
                                // page of 15 turns it off.
                                binding.smartRefreshLayout.setEnableLoadMore(it.data.data.size >= pageSize)
                            } else {
                                // An empty refresh also clears the old rows, and an empty
                                // load-more only stops further paging.
                                if (isRefresh) {
                                    showEmpty()
                                    setListData(true, mutableListOf())
                                } else {
                                    binding.smartRefreshLayout.setEnableLoadMore(false)
                                }
                            }
                        } else {
                            // A success whose payload is not the expected bean type is handled the
                            // same way as an empty page.
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, mutableListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        }
                    }
                }
            }
    }

    private fun setListData(refresh: Boolean, list: List<VideoBean>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    private fun showLoading() {
        // During a pull-to-refresh the refresh header is already showing, so the list stays
        // visible instead of being hidden.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleText(getString(R.string.empty_text_video))
        // The refresh layout stays visible with refresh enabled, so the user can pull down to
        // retry from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE

        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setTitleText(getString(com.f.l.y.base.R.string.loading_failed))
        // The retry button repeats the first-page load, replacing the list.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }
}
