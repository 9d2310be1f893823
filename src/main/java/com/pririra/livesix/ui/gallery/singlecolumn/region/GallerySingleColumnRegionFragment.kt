/*
 * Shows one region's pictures as a paged ViewPager2 feed built with SmartViewPager2Adapter, with
 * pull-to-refresh and incremental loading. A refresh asks the view model for a first page of 10
 * and rebuilds the adapter; load-more appends later pages to the existing adapter while hasMore is
 * true. The refresh listener and the tab-click handler both check the shared isLoading flag before
 * starting a request. The loading, empty and content states toggle the same views, and each tells
 * a GallerySingleColumnHomeFragment parent whether to show its search icon, which is hidden while
 * the top spinner is visible.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.region

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGallerySingleColumnRegionBinding
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.singlecolumn.GallerySingleColumnHomeFragment
import com.pririra.livesix.ui.gallery.singlecolumn.event.OnGalleryTabClickEvent
import com.pririra.livesix.ui.gallery.singlecolumn.item.GallerySingleColumnPictureItemFragment
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener

class GallerySingleColumnRegionFragment :
    BaseFragment<FragmentGallerySingleColumnRegionBinding>() {
    /**
     * Falls back to 1 when the key is absent; the value is still nullable because arguments may be
     * null, so the requests default it again with ?: 1.
     */
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    private val mViewModel: GallerySingleColumnRegionViewModel by viewModels()

    private var mAdapter: SmartViewPager2Adapter<SearchPictureResponseBean.Picture>? = null

    /**
     * True only when the last page held at least the page size of 10 items; for example, a page of
     * 7 sets it false, and the next load-more shows a toast instead of fetching.
     */
    private var hasMore = false

    /**
     * Set before each request and cleared only on Success or Fail, so it stays true through the
     * Loading state.
     */
    private var isLoading = false
    private var loadingTopAnimator: ObjectAnimator? = null

    override fun initView() {
        // Moves the top spinner below the status bar, plus 18dp.
        binding.flLoadingTop.updatePadding(top = ImmersionBar.getStatusBarHeight(this) + 18f.dpInt)

        // Spins at one full turn per second from view creation onward; showing or hiding it only
        // changes flLoadingTop's visibility, and the animation itself keeps running.
        val animator = ObjectAnimator.ofFloat(binding.loadingTop, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
        loadingTopAnimator = animator

        binding.smartRefreshLayout.setOnRefreshListener {
            // A pull made while a request is pending just closes the refresh header without
            // starting another request.
            if (isLoading) {
                binding.smartRefreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            refreshData(true)
        }

    }

    override fun onDestroyView() {
        // The animator repeats forever, so it is cancelled here to stop it from running on the
        // destroyed view.
        loadingTopAnimator?.cancel()
        loadingTopAnimator = null
        super.onDestroyView()
    }

    override fun initData() {}

    override fun initObserver() {
        LiveEventBus.get(OnGalleryTabClickEvent::class.java)
            .observe(this) { event ->
                if (this.isResumed && !isLoading) {
                    refreshData(false)
                }
            }

    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // The first lazy resume loads with the full-screen loader.
        refreshData(true)
    }

    /**
     * Each call observes the LiveData returned by getPagePicture with this fragment as owner;
     * isShowCenterLoading picks the full-screen loader or the top spinner.
     */
    private fun refreshData(isShowCenterLoading: Boolean) {
        isLoading = true
        mViewModel.getPagePicture(
            isRefresh = true,
            pageSize = 10,
            regionType = regionType ?: 1
        ).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    if (isShowCenterLoading) {
                        showLoading()
                    } else {
                        binding.flLoadingTop.visibility = View.VISIBLE
                        val parentFragment = parentFragment;
                        if (parentFragment != null && parentFragment is GallerySingleColumnHomeFragment) {
                            // flLoadingTop was just made visible, so this always hides the
                            // parent's search icon.
                            parentFragment.updateSearchIconVisible(!(binding.flLoadingTop.visibility == View.VISIBLE))
                        }
                    }
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val searchPictureList = state.data as? SearchPictureResponseBean

                    if (searchPictureList != null) {
                        if (searchPictureList.data.isNullOrEmpty()) {
                            createAdapter(emptyList())
                            binding.viewPager2.adapter = mAdapter
                            // mAdapter has just been rebuilt with an empty list, so its item count
                            // is 0 and the empty state is shown.
                            if (mAdapter == null || mAdapter?.itemCount == 0) {
                                showEmpty()
                            }
                            hasMore = false
                        } else {
                            showContent()
                            createAdapter(searchPictureList.data ?: emptyList())
                            binding.viewPager2.adapter = mAdapter
                            // Exactly 10 items sets hasMore to true; 9 sets it to false.
                            hasMore = (searchPictureList.data?.size ?: 0) >= 10
                        }
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // A failed refresh replaces any pictures already shown with an empty adapter.
                    createAdapter(emptyList())
                    binding.viewPager2.adapter = mAdapter
                    if (mAdapter == null || mAdapter?.itemCount == 0) {
                        showEmpty()
                    }
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }

    /**
     * Builds a new adapter bound to viewPager2 on every refresh, keeping 3 offscreen pages. The
     * load-more listener reads hasMore when it fires, not when it is created.
     */
    private fun createAdapter(list: List<SearchPictureResponseBean.Picture>) {
        mAdapter = SmartViewPager2Adapter.Builder<SearchPictureResponseBean.Picture>(this)
            .overScrollNever()
            .setOffscreenPageLimit(3)
            .setPreLoadLimit(0)
            .addFragment(SearchPictureResponseBean.Picture.TYPE_PICTURE, GallerySingleColumnPictureItemFragment::class.java)
            .build(binding.viewPager2)
            .addData(list)

        mAdapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(adapter: SmartViewPager2Adapter<*>) {
                if (hasMore) {
                    loadMore()
                } else {
                    // The toast appears only when pictures are shown and this page is resumed, so
                    // empty lists and background tabs stay silent.
                    if (mAdapter != null && mAdapter!!.itemCount > 0 && this@GallerySingleColumnRegionFragment.isResumed) {
                        ToastUtils.showShort(getString(R.string.mo_more_picture))
                    }
                }
            }
        })

    }

    private fun showLoading() {
        // During a pull-refresh the current content stays visible and only the top spinner is
        // shown; otherwise the full-screen loader replaces everything.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
            binding.flLoadingTop.visibility = View.GONE
        } else {
            binding.flLoadingTop.visibility = View.VISIBLE
        }
        val parentFragment = parentFragment;
        if (parentFragment != null && parentFragment is GallerySingleColumnHomeFragment) {
            parentFragment.updateSearchIconVisible(!(binding.flLoadingTop.visibility == View.VISIBLE))
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.flLoadingTop.visibility = View.GONE
        val parentFragment = parentFragment;
        if (parentFragment != null && parentFragment is GallerySingleColumnHomeFragment) {
            parentFragment.updateSearchIconVisible(!(binding.flLoadingTop.visibility == View.VISIBLE))
        }
        binding.retryView.visibility = View.VISIBLE
        // The refresh layout stays visible alongside the retry view in the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.flLoadingTop.visibility = View.GONE
        val parentFragment = parentFragment;
        if (parentFragment != null && parentFragment is GallerySingleColumnHomeFragment) {
            parentFragment.updateSearchIconVisible(!(binding.flLoadingTop.visibility == View.VISIBLE))
        }
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * Sends the same request as refreshData, but with isRefresh false, and adds the results to the
     * current adapter.
     */
    private fun loadMore() {
        isLoading = true
        mViewModel.getPagePicture(
            isRefresh = false,
            pageSize = 10,
            regionType = regionType ?: 1
        ).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {}
                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val searchPictureList = state.data as? SearchPictureResponseBean

                    if (searchPictureList != null) {
                        if (searchPictureList.data.isNullOrEmpty()) {
                            hasMore = false
                        } else {
                            // Appending keeps the current page position, unlike the adapter
                            // rebuild done on refresh.
                            mAdapter?.addData(searchPictureList.data!!)
                            hasMore = (searchPictureList.data?.size ?: 0) >= 10
                        }
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // hasMore is left unchanged on failure, so the next load-more trigger tries
                    // again.
                    mAdapter?.finishLoadMore()
                    ToastUtils.showShort(state.message)
                }
            }
        }
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * Stores the region type in the arguments bundle, which regionType reads lazily.
         */
        fun newInstance(regionType: Int): GallerySingleColumnRegionFragment {
            return GallerySingleColumnRegionFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType
                )
            }
        }
    }

}
