/*
 * Shows a full-screen pager of pictures from followed accounts, with pull-to-refresh and paged
 * loading. Lifecycle hooks and event-bus events all lead to refreshData, which checks login,
 * observes the view model's first page and rebuilds the adapter. The adapter's load-more callback
 * calls loadMore, which appends later pages while hasMore holds. isLoading and hasMore are shared
 * by both paths. Each show* method picks which of the loading view, retry view and refresh layout
 * is visible. It then tells a GallerySingleColumnHomeFragment parent to show its search icon only
 * while the top indicator is hidden.
 */
package com.pririra.livesix.ui.gallery.singlecolumn.follow

import android.animation.ObjectAnimator
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentGallerySingleColumnFollowBinding
import com.pririra.livesix.mqtt.event.OnAccountStatusChangeEvent
import com.pririra.livesix.ui.gallery.api.bean.SearchPictureResponseBean
import com.pririra.livesix.ui.gallery.singlecolumn.GallerySingleColumnHomeFragment
import com.pririra.livesix.ui.gallery.singlecolumn.event.OnGalleryTabClickEvent
import com.pririra.livesix.ui.gallery.singlecolumn.item.GallerySingleColumnPictureItemFragment
import com.pririra.livesix.ui.shortvideo.focus.event.OnFollowSuccessEvent
import com.pririra.livesix.utils.UserInfoManager
import com.smart.adapter.SmartViewPager2Adapter
import com.smart.adapter.interf.OnLoadMoreListener

class GallerySingleColumnFollowFragment : BaseFragment<FragmentGallerySingleColumnFollowBinding>() {


    companion object {
        fun newInstance(): GallerySingleColumnFollowFragment {
            return GallerySingleColumnFollowFragment()
        }
    }

    /**
     * Each getPageFollowListPicture call returns LiveData that this fragment observes with itself
     * as owner.
     */
    private val mViewModel: GallerySingleColumnFollowViewModel by viewModels()

    /**
     * Replaced by a new instance on every refresh through createAdapter, so pages appended by
     * loadMore are dropped at the next refresh.
     */
    var mAdapter: SmartViewPager2Adapter<SearchPictureResponseBean.Picture>? = null

    /**
     * Set before each request and cleared on Success or Fail. While it is true, the pull listener
     * and the tab-click event start no new request.
     */
    var isLoading = false
    /**
     * True only when the last page had at least the 10 items requested. For example, a page of 10
     * gives true and a page of 7 gives false.
     */
    var hasMore: Boolean = false
    private var loadingTopAnimator: ObjectAnimator? = null

    override fun initView() {
        // Top padding is the status bar height plus 18dp, so the top indicator sits below the
        // status bar.
        binding.flLoadingTop.setPadding(
            binding.flLoadingTop.paddingLeft,
            ImmersionBar.getStatusBarHeight(this) + 18f.dpInt,
            binding.flLoadingTop.paddingRight,
            binding.flLoadingTop.paddingBottom
        )

        // Spins the top icon one full turn per second with no end; it is started once here and
        // cancelled in onDestroyView.
        loadingTopAnimator = ObjectAnimator.ofFloat(binding.loadingTop, "rotation", 0f, 360f).apply {
            duration = 1_000
            repeatCount = ObjectAnimator.INFINITE
        }
        loadingTopAnimator?.start()

        binding.smartRefreshLayout.setOnRefreshListener {
            // A pull during a running request only closes the refresh header instead of starting a
            // second request.
            if (isLoading) {
                binding.smartRefreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            // Passes true, but showLoading sees isRefreshing and keeps the content, showing only
            // the top indicator.
            refreshData(true)
        }
    }

    override fun onDestroyView() {
        // Stops the endless animation and drops the animator together with the view it rotates.
        loadingTopAnimator?.cancel()
        loadingTopAnimator = null
        super.onDestroyView()
    }

    override fun initObserver() {
        LiveEventBus.get(OnFollowSuccessEvent::class.java)
            .observe(this, Observer {
                // Reloads only when nothing is shown yet, so a follow made elsewhere fills an
                // empty page without resetting a list being browsed.
                if (mAdapter == null || mAdapter?.itemCount == 0) {
                    refreshData(true)
                }
            })

        LiveEventBus.get(OnGalleryTabClickEvent::class.java)
            .observe(this, Observer {
                // Reloads with the top indicator only while this page is resumed and idle.
                if (isResumed && !isLoading) {
                    refreshData(false)
                }
            })

        //登录后刷新数据
        LiveEventBus.get(OnLoginSuccessEvent::class.java)
            .observe(this, Observer {
                refreshData(false)
            })

        LiveEventBus.get(OnAccountStatusChangeEvent::class.java)
            .observe(this, Observer {
                // Only event value 1 triggers a reload; other values are ignored.
                if (it.event == 1) {
                    refreshData(false)
                }
            })
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // The first visible resume loads with the centre loading view.
        refreshData(true)
    }

    private fun refreshData(isShowCenterLoading: Boolean) {
        //本地判断
        if (!UserInfoManager.isLogin()) {
            createAdapter(emptyList())
            binding.viewPager2.adapter = mAdapter
            hasMore = false
            showEmpty()
            hasMore = false
            return
        }

        isLoading = true
        // true requests the first page of 10; a new observer is added on every call.
        mViewModel.getPageFollowListPicture(true, 10).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isShowCenterLoading) {
                        showLoading()
                    } else {
                        // Keeps the current pictures, shows the top spinner and hides the parent's
                        // search icon while the spinner is visible.
                        binding.flLoadingTop.isVisible = true
                        parentFragment?.let { parentFragment ->
                            if (parentFragment is GallerySingleColumnHomeFragment) {
                                parentFragment.updateSearchIconVisible(!binding.flLoadingTop.isVisible)
                            }
                        }
                    }
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = it.data
                    if (data is SearchPictureResponseBean) {
                        val dataList = data.data
                        // Covers both a null list and an empty one.
                        if (dataList.isNullOrEmpty()) {
                            //data empty
                            createAdapter(emptyList())
                            binding.viewPager2.adapter = mAdapter
                            //数据为空
                            if (mAdapter == null || mAdapter?.itemCount == 0) {
                                showEmpty()
                            }
                            hasMore = false
                        } else {
                            showContent()
                            createAdapter(dataList)
                            binding.viewPager2.adapter = mAdapter
                            hasMore = dataList.size >= 10
                        }
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // A failure replaces any shown pictures with the empty state, then toasts the
                    // message.
                    createAdapter(emptyList())
                    binding.viewPager2.adapter = mAdapter
                    showEmpty()
                    hasMore = false
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    internal fun createAdapter(data: List<SearchPictureResponseBean.Picture>) {
        // Builds a fresh adapter bound to viewPager2 with 3 offscreen pages, mapping TYPE_PICTURE
        // items to the item fragment.
        mAdapter = SmartViewPager2Adapter.Builder<SearchPictureResponseBean.Picture>(this)
            .overScrollNever()
            .setOffscreenPageLimit(3)
            .setPreLoadLimit(0)
            .addFragment(SearchPictureResponseBean.Picture.TYPE_PICTURE, GallerySingleColumnPictureItemFragment::class.java)
            .build(binding.viewPager2)
            .addData(data)
        // hasMore decides between fetching and a no-more toast; the toast is skipped when the list
        // is empty or the fragment is not resumed.
        mAdapter?.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(smartAdapter: SmartViewPager2Adapter<*>) {
                if (hasMore) {
                    loadMore()
                } else {
                    mAdapter?.let {
                        if (it.itemCount > 0 && isResumed) {
                            ToastUtils.showShort(getString(R.string.mo_more_picture))
                        }
                    }
                }
            }
        })
    }

    internal fun showLoading() {
        // Outside a pull, the centre loading view replaces everything; during a pull, the content
        // stays and only the top indicator shows.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
            binding.smartRefreshLayout.isVisible = false
            binding.flLoadingTop.isVisible = false
        } else {
            // Shown only while refreshing; the search icon follows the top indicator.
            binding.flLoadingTop.isVisible = true
        }
        // The search icon is shown exactly when flLoadingTop is hidden.
        parentFragment?.let { parentFragment ->
            if (parentFragment is GallerySingleColumnHomeFragment) {
                parentFragment.updateSearchIconVisible(!binding.flLoadingTop.isVisible)
            }
        }
    }

    internal fun showEmpty() {
        binding.loading.isVisible = false
        binding.flLoadingTop.isVisible = false
        parentFragment?.let {
            if (it is GallerySingleColumnHomeFragment) {
                it.updateSearchIconVisible(!binding.flLoadingTop.isVisible)
            }
        }
        // The refresh layout stays visible so the user can pull again; the retry view uses Login
        // mode for its button.
        binding.retryView.let {
            it.isVisible = true
            binding.smartRefreshLayout.isVisible = true
            it.setImage(R.mipmap.data_placeholder_empty_dart)
            it.updateShowType(RetryView.ShowType.Login)
            it.setTitleTextColor(Color.parseColor("#c1c1c9"))
            it.setTitleText(getString(R.string.video_focus_list_emmpty))
            it.setLoginButtonText(getString(R.string.go_watch_gallery))
            // The button moves the parent pager to its first page.
            it.setOnClickLoginButtonListener {
                (parentFragment as? GallerySingleColumnHomeFragment)?.currentItem(0)
            }
        }
    }

    internal fun showContent() {
        binding.loading.isVisible = false
        binding.flLoadingTop.isVisible = false
        parentFragment?.let {
            if (it is GallerySingleColumnHomeFragment) {
                it.updateSearchIconVisible(!binding.flLoadingTop.isVisible)
            }
        }
        binding.retryView.isVisible = false
        binding.smartRefreshLayout.isVisible = true
    }

    private fun loadMore() {
        isLoading = true
        // false asks for the following page; the Loading state shows nothing.
        mViewModel.getPageFollowListPicture(false, 10).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = it.data
                    if (data is SearchPictureResponseBean) {
                        val dataList = data.data
                        if (dataList.isNullOrEmpty()) {
                            // An empty page ends paging.
                            hasMore = false
                        } else {
                            // Appends to the current adapter; hasMore is recomputed from this
                            // page's size.
                            mAdapter?.addData(dataList)
                            hasMore = dataList.size >= 10
                        }
                    }
                }

                is ResultState.Fail -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    // Closes the adapter's load-more state and leaves hasMore unchanged, so a
                    // later load-more attempt calls loadMore again.
                    mAdapter?.finishLoadMore()
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    /**
     * Left empty; loading is driven by onLazyLoadBaseResume and the bus events.
     */
    override fun initData() {

    }

}
