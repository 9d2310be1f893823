/*
 * Shows a paged, pull-to-refresh list of playback videos for one room, whose ID comes from the
 * arguments bundle built by newInstance. initView wires the list adapter and a trailing
 * FooterAdapter through QuickAdapterHelper into the RecyclerView. It also hooks refresh and
 * load-more so both adjust mCurrentPage and call getPlaybackList. Each call observes the view
 * model's ResultState stream and updates the loading spinner, the retry/empty view, the refresh
 * layout and the list. When a page is empty or shorter than 10 items, load-more is disabled and a
 * single end footer is shown.
 */
package com.pririra.livesix.ui.live.playback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.setVisible
import com.f.l.y.common.view.LinearSpaceItemDecoration
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentPlaybackBinding
import com.pririra.livesix.playback.PlaybackActivity
import com.pririra.livesix.playback.adapter.PlaybackListAdapter
import com.pririra.livesix.playback.bean.PlaybackListResponseBean
import com.pririra.livesix.playback.vm.PlaybackViewModel
import com.pririra.livesix.view.FooterAdapter

/**
 * 会议回看
 */
class PlaybackFragment : BaseFragment<FragmentPlaybackBinding>() {

    private val mPlaybackViewModel by viewModels<PlaybackViewModel>()

    /** 会议ID */
    private val mLiveRoomId: Int by lazy {
        // Falls back to 0 when there are no arguments or the key is absent.
        arguments?.getInt("KEY_INTENT_ID", 0) ?: 0
    }

    private var mHelper: QuickAdapterHelper? = null
    private var mFooterAdapter: FooterAdapter? = null

    private var mPlaybackListAdapter: PlaybackListAdapter? = null
    /**
     * One-based page index: refresh resets it to 1, load-more raises it before the request, and a
     * failed later page lowers it back.
     */
    private var mCurrentPage = 1

    override fun initView() {
        mPlaybackListAdapter = PlaybackListAdapter().apply {
            // Opens the player with the clicked item's playbackId and videoUrl.
            setOnItemClickListener { _, _, position ->
                val currentBean = items[position]
                PlaybackActivity.open(requireContext(), currentBean.playbackId, currentBean.videoUrl)
            }
        }

        // The helper's concatenated adapter, not the list adapter itself, is what the RecyclerView
        // gets, so the footer can follow the list.
        mHelper = QuickAdapterHelper.Builder(mPlaybackListAdapter!!).build()

        // The footer holds at most one item, the end marker; it is added when paging stops and
        // removed when a full page arrives.
        val footer = FooterAdapter().apply { this@PlaybackFragment.mFooterAdapter = this }
        mHelper?.addAfterAdapter(footer)

        binding.rvPlaybackVideo.apply {
            adapter = mHelper?.adapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            @Suppress("DuplicatedCode") val space = getDpInt(7f)
            addItemDecoration(
                LinearSpaceItemDecoration(
                    firstItemOffset = 0,
                    itemOffset = space
                )
            )
        }

        binding.refreshLayout.setOnRefreshListener {
            // A refresh is ignored while a load-more is running, so only one request changes
            // mCurrentPage at a time.
            if (binding.refreshLayout.isLoading) return@setOnRefreshListener
            mCurrentPage = 1
            getPlaybackList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (binding.refreshLayout.isRefreshing) return@setOnLoadMoreListener
            Logger.d(TAG, "TrailingLoad")
            // Incremented before the request; the Fail branch decrements it again, so the same
            // page is asked for on the next attempt.
            mCurrentPage++
            getPlaybackList()
        }
    }

    private fun getPlaybackList() {
        // Each call observes a new result stream from the view model, tied to this fragment's
        // lifecycle.
        mPlaybackViewModel.getPlaybackList(mLiveRoomId, mCurrentPage).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The centre spinner shows only for page 1 with an empty list; a refresh over
                    // existing items relies on the pull indicator instead.
                    binding.loading.setVisible(if (mCurrentPage == 1) {
                        mPlaybackListAdapter?.let { it1 -> it1.itemCount <= 0 } ?: true
                    } else false)
                    binding.retryView.setVisible(false)
                }
                is ResultState.Fail -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    binding.loading.setVisible(false)
                    // Only a first-page failure shows the retry view, and its button re-requests
                    // with the unchanged page number.
                    binding.retryView.setVisible(mCurrentPage == 1)
                    if (binding.retryView.visibility == View.VISIBLE) {
                        binding.retryView.updateShowType(RetryView.ShowType.Retry)
                        binding.retryView.setOnClickRetryButtonListener { getPlaybackList() }
                    }
                    if (mCurrentPage > 1) mCurrentPage--
                }
                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    binding.loading.visibility = View.GONE

                    // A null payload shows the empty state, but only for page 1.
                    if (it.data == null) {
                        binding.retryView.setVisible(mCurrentPage == 1)
                        if (binding.retryView.visibility == View.VISIBLE) {
                            binding.retryView.updateShowType(RetryView.ShowType.Empty)
                        }
                    } else if (it.data is PlaybackListResponseBean) {
                        it.data.run {
                            if (this.data.isNullOrEmpty()) {
                                // An empty later page means the end: load-more is turned off, and
                                // the footer is added once, provided the list has items.
                                if (mCurrentPage > 1) {
                                    binding.refreshLayout.setEnableLoadMore(false)

                                    val hasListItems = mPlaybackListAdapter?.let { it1 ->
                                        it1.items.size > 0
                                    } ?: false
                                    val isFooterEmpty = mFooterAdapter?.let { it1 ->
                                        it1.items.size == 0
                                    } ?: false
                                    when {
                                        hasListItems && isFooterEmpty -> mFooterAdapter?.add("0")
                                    }
                                }
                                binding.retryView.setVisible(mCurrentPage == 1)
                                if (binding.retryView.visibility == View.VISIBLE) {
                                    binding.retryView.updateShowType(RetryView.ShowType.Empty)
                                }
                            } else {
                                // Page 1 replaces the whole list; later pages are appended.
                                if (mCurrentPage == 1) {
                                    mPlaybackListAdapter?.submitList(this.data)
                                } else {
                                    mPlaybackListAdapter?.addAll(this.data)
                                }

                                // Fewer than 10 items counts as the last page: 7 items disables
                                // load-more and adds the footer, while 10 keeps load-more on.
                                if (this.data.size < 10) {
                                    binding.refreshLayout.setEnableLoadMore(false)

                                    val hasListItems = mPlaybackListAdapter?.let { it1 ->
                                        it1.items.size > 0
                                    } ?: false
                                    val isFooterEmpty = mFooterAdapter?.let { it1 ->
                                        it1.items.size == 0
                                    } ?: false
                                    when {
                                        hasListItems && isFooterEmpty -> mFooterAdapter?.add("0")
                                    }
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(true)
                                    when {
                                        (mFooterAdapter?.items?.size ?: 0) > 0 -> {
                                            // Clears an end footer left from earlier, for example
                                            // after a refresh brings back a full page.
                                            mFooterAdapter?.removeAt(0)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initData() {
        // First load, with mCurrentPage still 1.
        getPlaybackList()
    }

    override fun initObserver() {

    }

    companion object {

        /**
         * 创建[PlaybackFragment]
         *
         * @param liveRoomId 会议ID
         * @return [PlaybackFragment]
         */
        fun newInstance(liveRoomId: Int) = PlaybackFragment().apply {
            // The ID goes through the arguments bundle, which the fragment keeps when it is
            // recreated, and mLiveRoomId reads it lazily.
            this.arguments = Bundle().apply {
                this.putInt("KEY_INTENT_ID", liveRoomId)
            }
        }
    }
}
