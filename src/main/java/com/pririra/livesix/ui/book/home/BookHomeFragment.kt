/*
 * Shows novel categories as tabs, each page a list fragment keyed by the category id, with search,
 * category and bookshelf entries at the top. Categories load on lazy resume and on pull-to-refresh
 * through the view model's homeCategory LiveData. Each result moves the screen into one of three
 * states: loading, empty/retry or content. Pull-to-refresh is enabled only in the empty state, so
 * pulling down there acts as the retry.
 */
package com.pririra.livesix.ui.book.home

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentBookHomeBinding
import com.pririra.livesix.ui.book.api.bean.NovelHomeCategory
import com.pririra.livesix.ui.book.bookshelf.NovelBookshelfActivity
import com.pririra.livesix.ui.book.category.NovelCategoryHomeActivity
import com.pririra.livesix.ui.book.home.list.HomeNovelListFragment
import com.pririra.livesix.ui.book.search.BookSearchActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

/**
 * 书籍首页
 */
class BookHomeFragment : BaseFragment<FragmentBookHomeBinding>() {
    private val viewModel: BookHomeViewModel by viewModels()

    override fun initView() {
        // Top padding is the status bar height plus a fixed 55dp band, while left, right and
        // bottom padding stay as set.
        binding.root.setPadding(binding.root.paddingLeft,
            ImmersionBar.getStatusBarHeight(this) + getDpInt(55f),
            binding.root.paddingRight,
            binding.root.paddingBottom)
        binding.tvSearch.setOnClickListener {
            BookSearchActivity.open(requireContext())
        }
        binding.layoutType.setOnClickListener {
            NovelCategoryHomeActivity.open(requireContext())
        }
        binding.layoutBookshelf.setOnClickListener {
            // The bookshelf opens only for a logged-in user; anyone else is sent to login.
            if (UserInfoManager.isLogin()) {
                NovelBookshelfActivity.open(requireContext())
            } else {
                LoginActivity.open(requireContext())
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            getHomeCategory()
        }
    }

    /**
     * This runs on every lazy resume, so the category list is fetched again each time.
     */
    override fun onLazyLoadBaseResume() {
        getHomeCategory()
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    private fun getHomeCategory() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.homeCategory().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    //加载中
                    showLoading()
                }
                is ResultState.Fail -> {
                    // Both finish calls run on failure and on success, so the refresh header stops
                    // whichever way the request ends.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    showEmpty()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val data = it.data
                    // The payload type is checked at runtime because it is not typed here; a
                    // payload that is not a list leads to the empty state.
                    if (data is List<*>) {
                        val list = ArrayList<NovelHomeCategory>()
                        // Elements of any other type are dropped, so a three-item list with one
                        // foreign element yields two tabs.
                        data.forEach { value ->
                            if (value is NovelHomeCategory) list.add(value)
                        }
                        if (list.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setTabs(list)
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    /**
     * 设置分类标签
     */
    private fun setTabs(list: ArrayList<NovelHomeCategory>){
        val titles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()
        list.forEach {
            // A null name becomes an empty title so that titles and fragments stay the same length
            // and aligned by index.
            titles.add(it.name ?: "")
            fragments.add(HomeNovelListFragment.newInstance(it.id))
        }
        val adapter = NoCacheFragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // The limit equals the tab count, so every page stays alive once created and is not
        // rebuilt when swiping back.
        binding.viewPager.offscreenPageLimit = fragments.size
        // Tab labels come from the adapter's page titles, which are the titles built above.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * 加载中
     */
    private fun showLoading() {
        // This is skipped during a pull-to-refresh, so the current tabs stay visible under the
        // refresh header instead of being replaced by the spinner.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
        }
    }

    /**
     * 空数据
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.viewPager.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
        // Refresh is enabled only in this state, so pulling down on the empty view calls
        // getHomeCategory again.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * 内容
     */
    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.tabLayout.visibility = View.VISIBLE
        // With refresh off, once tabs are shown the categories reload only on lazy resume.
        binding.smartRefreshLayout.setEnableRefresh(false)
    }
}
