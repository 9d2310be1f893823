/*
 * Shows a paged two-column grid of live rooms for one region type, fetched through
 * LiveListViewModel and drawn by LiveListAdapter with a FooterAdapter chained after it.
 * mCurrentPage is the shared paging state: pull-to-refresh, live-end and app-resume events and
 * some onResume checks reset it to 1, and load-more increments it. getLiveList then observes the
 * LiveData for that page, replacing the list on page 1 and appending otherwise. Lottery
 * notifications update only the first item in place, and taps open a password screen for private
 * rooms or the live screen for the others.
 */
package com.pririra.livesix.live

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.Logger
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.setVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.ActivityLifecycleCallbacks
import com.pririra.livesix.OnAppResumedEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentLiveBinding
import com.pririra.livesix.mqtt.event.OnReceivedLotteryNotifyEvent
import com.pririra.livesix.mqtt.event.OnRequestSubscribeLotteryResultEvent
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.live.adapter.LiveListAdapter
import com.pririra.livesix.ui.live.api.bean.LiveListResponseBean
import com.pririra.livesix.ui.live.event.OnLiveEndEvent
import com.pririra.livesix.ui.privateliveroom.PrivatePasswordActivity
import com.pririra.livesix.view.FooterAdapter

class LiveFragment : BaseFragment<FragmentLiveBinding>() {
    private var mLiveListAdapter: LiveListAdapter? = null
    private val mLiveListViewModel: LiveListViewModel by viewModels()
    /**
     * One-based page to request next; a failed load-more steps it back by one so the same page is
     * retried.
     */
    private var mCurrentPage: Int = 1
    private var mHelper: QuickAdapterHelper? = null
    /**
     * Holds at most one item, the "0" string, added when no more pages are expected and removed
     * when a page of 10 or more items arrives.
     */
    private var mFooterAdapter: FooterAdapter? = null

    /**
     * Set to false while a request is loading and to true once it fails or succeeds.
     */
    private var isLoadMoreEnable: Boolean = true

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The region type goes into the arguments bundle, so a fragment the system recreates keeps
         * it.
         */
        fun newInstance(regionType: Int): LiveFragment {
            return LiveFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }

    /**
     * Falls back to 1 when the key is missing, and is null only when the fragment has no arguments
     * at all.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    override fun initView() {
        mLiveListViewModel.apply {
            // The view model gets the region type before any list request is made.
            setRegionType(this@LiveFragment.regionType)
        }
        // The !! throws if the fragment was built without arguments, so newInstance is the
        // expected way to create it.
        mLiveListAdapter = LiveListAdapter(regionType!!).apply {
            setOnItemClickListener { _, _, position ->
                val item = items[position]
                // Items without a liveId ignore the tap.
                item.liveId?.let { liveId ->
                    if (item.privately == true) {
                        PrivatePasswordActivity.open(
                            requireContext(),
                            liveId,
                            item.liveName,
                            this@apply.regionType
                        )
                    } else {
                        LiveActivity.open(
                            requireContext(),
                            liveId,
                            regionType = this@apply.regionType
                        )
                    }
                }
            }
        }
        // The helper chains the footer after the list adapter, and the RecyclerView gets the
        // combined adapter rather than mLiveListAdapter itself.
        mHelper = QuickAdapterHelper.Builder(mLiveListAdapter!!).build()
        mFooterAdapter = FooterAdapter()
        mHelper?.addAfterAdapter(mFooterAdapter!!)

        // Turning item animations off lets the frequent notifyItemChanged(0) from lottery events
        // redraw the first card without a change animation.
        binding.rvLive.itemAnimator = null
        binding.rvLive.adapter = mHelper?.adapter
        binding.rvLive.layoutManager = QuickGridLayoutManager(requireContext(), 2)

        binding.refreshLayout.setOnRefreshListener {
            // A refresh is dropped while a load-more is running, and the load-more listener below
            // does the reverse, so two requests never change mCurrentPage at once.
            if (binding.refreshLayout.isLoading) return@setOnRefreshListener
            mCurrentPage = 1
            getLiveList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (binding.refreshLayout.isRefreshing) return@setOnLoadMoreListener
            Logger.d(TAG, "TrailingLoad")
            mCurrentPage++
            getLiveList()
        }
    }

    override fun initObserver() {
        // Observers are tied to this fragment's lifecycle, and each event reloads the list from
        // page 1.
        LiveEventBus.get(OnLiveEndEvent::class.java)
            .observe(this) {
                mCurrentPage = 1
                getLiveList()
            }

        LiveEventBus.get((OnAppResumedEvent::class.java))
            .observe(this) {
                mCurrentPage = 1
                getLiveList()
            }

        LiveEventBus.get(OnReceivedLotteryNotifyEvent::class.java)
            .observe(this) { event ->
                if (mLiveListAdapter?.items.isNullOrEmpty()) return@observe
                // Only notifications for this fragment's region are applied; a null region type
                // ignores all of them.
                if (regionType == null || regionType != event.regionType) return@observe
                // Only the first item's realtimeOpenResult is overwritten, and only position 0 is
                // redrawn, so the rest of the list is left untouched.
                mLiveListAdapter?.items?.first().also {
                    it?.realtimeOpenResult = event.realtimeOpenResult
                }
                mLiveListAdapter?.notifyItemChanged(0)
            }
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // Requests whatever page mCurrentPage currently holds, which is 1 unless paging has moved
        // it.
        getLiveList()
    }

    /**
     * Each call observes a new LiveData for the current page and turns Loading, Fail and Success
     * into spinner, retry view, footer and load-more changes.
     */
    private fun getLiveList() {
        val flow = mLiveListViewModel.getLiveList(page = mCurrentPage, regionCode = regionType ?: 1)
        flow.observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    isLoadMoreEnable = false
                    // The full-screen spinner shows only for a first page with nothing on screen;
                    // an existing list relies on the refresh layout's own indicator.
                    binding.loading.setVisible(mCurrentPage == 1
                            && (mLiveListAdapter == null || mLiveListAdapter?.itemCount!! <= 0))
                    binding.retryView.setVisible(false)
                }

                is ResultState.Fail -> {
                    // Both finish calls are made because this callback does not track whether a
                    // refresh or a load-more started the request.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    isLoadMoreEnable = true
                    binding.loading.setVisible(false)
                    // For example, if page 3 fails with 40 items shown, the retry view stays
                    // hidden, a toast appears and mCurrentPage goes back to 2.
                    binding.retryView.setVisible(mCurrentPage == 1
                            && (mLiveListAdapter?.items == null || mLiveListAdapter?.items?.size == 0))
                    if (binding.retryView.visibility == View.VISIBLE) {
                        binding.retryView.updateShowType(RetryView.ShowType.Empty)
                        // With the empty view shown there is nothing to page through, so load-more
                        // is turned off.
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        ToastUtils.showShort(it.message)
                        // A failed load-more keeps the page it was on, so the next try asks for it again.
                        if (mCurrentPage > 1) mCurrentPage--
                    }
                }

                is ResultState.Success -> {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                    isLoadMoreEnable = true
                    // A success without data is handled like an empty first page.
                    if (it.data == null) {
                        binding.loading.visibility = View.GONE
                        binding.retryView.setVisible(mCurrentPage == 1
                                && (mLiveListAdapter == null || mLiveListAdapter?.items?.size == 0))
                        if (binding.retryView.visibility == View.VISIBLE)
                            binding.retryView.updateShowType(RetryView.ShowType.Empty)
                    } else {
                        binding.loading.visibility = View.GONE
                        binding.retryView.visibility = View.GONE
                        (it.data as LiveListResponseBean).let { response ->
                            if (response.data.isNotEmpty()) {
                                if (mCurrentPage == 1) {
                                    mLiveListAdapter?.submitList(response.data)
                                    // Posted only after page 1 loads. subscribe is true
                                    // when the first item's liveStatus is 1.
                                    LiveEventBus.get(OnRequestSubscribeLotteryResultEvent::class.java)
                                        .post(
                                            OnRequestSubscribeLotteryResultEvent(
                                                subscribe = response.data.first().liveStatus == LiveListResponseBean.LiveBean.LIVE_STATUS_LIVING,
                                                regionType = regionType ?: 1
                                            )
                                        )
                                } else {
                                    mLiveListAdapter?.addAll(response.data)
                                }
                                // Ten items count as a full page: 10 items enable load-more and
                                // drop the footer, while 7 items disable it and add the footer if
                                // the list has items and the footer is empty.
                                if (response.data.size >= 10) {
                                    binding.refreshLayout.setEnableLoadMore(true)
                                    if (mFooterAdapter?.items != null &&
                                        mFooterAdapter?.items!!.size > 0
                                    ) {
                                        mFooterAdapter?.removeAt(0)
                                    }
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false)
                                    if (mLiveListAdapter?.items != null &&
                                        mLiveListAdapter?.items!!.size > 0 &&
                                        mFooterAdapter?.items?.size == 0
                                    ) {
                                        mFooterAdapter?.add("0")
                                    }
                                }
                            } else {
                                // An empty page after the first means the end was reached, so
                                // load-more stops and the footer is added once.
                                if (mCurrentPage > 1) {
                                    binding.refreshLayout.setEnableLoadMore(false)
                                    if (mLiveListAdapter?.items != null &&
                                        mLiveListAdapter?.items!!.size > 0 &&
                                        mFooterAdapter?.items?.size == 0
                                    ) {
                                        mFooterAdapter?.add("0")
                                    }
                                }
                                // An empty first page with no items on screen shows the retry view
                                // in its Empty state.
                                binding.retryView.setVisible(
                                    mCurrentPage == 1 && (mLiveListAdapter?.items == null ||
                                            mLiveListAdapter?.items?.size == 0)
                                )
                                if (binding.retryView.visibility == View.VISIBLE) {
                                    binding.retryView.updateShowType(RetryView.ShowType.Empty)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For region 1, a non-zero background timestamp older than 10 * 60 * 1000 = 600,000 ms
        // (ten minutes) forces a reload from page 1.
        if (regionType != null && regionType == 1 && ActivityLifecycleCallbacks.backstageTimeMillisMo != 0L &&
            System.currentTimeMillis() - ActivityLifecycleCallbacks.backstageTimeMillisMo > 10 * 60 * 1000
        ) {
            // Clearing the timestamp makes the reload happen once per background stay.
            ActivityLifecycleCallbacks.backstageTimeMillisMo = 0
            mCurrentPage = 1
            getLiveList()
        } else if (regionType != null && regionType == 2 && ActivityLifecycleCallbacks.backstageTimeMillisHk != 0L &&
            System.currentTimeMillis() - ActivityLifecycleCallbacks.backstageTimeMillisHk > 10 * 60 * 1000
        ) {
            ActivityLifecycleCallbacks.backstageTimeMillisHk = 0
            mCurrentPage = 1
            getLiveList()
        } else {
            // Otherwise, each preview item whose liveStartTime (epoch milliseconds) has already
            // passed starts its own reload from page 1, so rooms that have gone live replace their
            // previews.
            mLiveListAdapter?.items?.forEach {
                if (it.preview != null && it.liveStartTime != null &&
                    System.currentTimeMillis() > it.liveStartTime!!
                ) {
                    mCurrentPage = 1
                    getLiveList()
                }
            }
        }
    }

    /**
     * Loading starts from onLazyLoadBaseResume, onResume and the bus events instead.
     */
    override fun initData() {}
}
