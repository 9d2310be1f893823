/*
 * Loads novel sub-categories through NovelCategoryHomeViewModel and shows them as tabs, with one
 * NovelCategoryFragment page per sub-category. initData starts the first request, and load-more
 * and the error view's retry button call getSubCategory again. Each call observes whatever a fresh
 * subCategory() call returns, with this activity as the lifecycle owner. Loading, success and
 * failure states switch between the loading indicator, the retry view and the pager. Both success
 * and failure end the refresh layout's refresh and load-more animations. An optional rank id
 * passed to open preselects the matching sort type on the first tab only.
 */
package com.pririra.livesix.ui.book.category

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityBookCategoryBinding
import com.pririra.livesix.ui.book.api.bean.NovelSubCategoryBean
import com.pririra.livesix.ui.book.category.fragment.NovelCategoryFragment
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

class NovelCategoryHomeActivity : BaseActivity<ActivityBookCategoryBinding>() {

    companion object {
        private const val KEY_RANK_ID = "KEY_RANK_ID"
        /**
         * When rankId is null, getLongExtra reads it back as the default -1, which setTabs treats
         * as no rank requested.
         */
        fun open(context: Context, rankId: Long? = null) {
            val intent =
                android.content.Intent(context, NovelCategoryHomeActivity::class.java)
            intent.putExtra(KEY_RANK_ID, rankId)
            context.startActivity(intent)
        }
    }

    private val rankId: Long by lazy {
        intent.getLongExtra(KEY_RANK_ID, -1)
    }

    private val viewModel by viewModels<NovelCategoryHomeViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#ffffff"))
        binding.tabLayout.setTabTextColors(
            Color.parseColor("#C7FFFFFF"),
            Color.parseColor("#ffffff")
        )
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_161616)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener {
            finish()
        }

        // Load-more requests the whole sub-category list again rather than a next page, and the
        // Success or Fail branch ends its animation.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getSubCategory()
        }
    }

    override fun initObserver() {
    }


    override fun initData() {
        getSubCategory()
    }

    private fun getSubCategory() {
        viewModel.subCategory().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // Data that is not a list, and a list with no NovelSubCategoryBean elements,
                    // both end in the empty state, because filterIsInstance drops elements of any
                    // other type.
                    if (it.data is List<*>) {
                        val data = it.data.filterIsInstance<NovelSubCategoryBean>()
                        if (data.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setTabs(data)
                        }
                    } else {
                        showEmpty()
                    }
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    showError()
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    private fun setTabs(list: List<NovelSubCategoryBean>) {
        val titles = mutableListOf<String>()
        val pages = mutableListOf<Fragment>()
        list.forEachIndexed { index, category ->
            // On the first tab, select only the sort type matching the requested rank
            if (index == 0) {
                category.sortTypeVOS?.forEach {
                    // With rankId -1, every sort type on the first tab is deselected, while tabs
                    // after the first keep the selection they arrived with.
                    it._isSelected = rankId != -1L && it.id == rankId
                }
            }
            titles.add(category.name.orEmpty())
            pages.add(NovelCategoryFragment.newInstance(category))
        }
        val pagerAdapter =
            NoCacheFragmentViewPagerAdapter(supportFragmentManager, pages, titles)
        binding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every category page retained while switching
        // tabs, instead of letting pages be destroyed and recreated.
        binding.viewPager.offscreenPageLimit = pages.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }


    private fun showLoading() {
        // While a pull-to-refresh is running, its own indicator stands in, so the loading view
        // stays hidden and the pager stays visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.smartRefreshLayout.setEnableRefresh(false)
        }
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        // The listener is set again on each error and repeats the same request that initData
        // makes.
        binding.retryView.setOnClickRetryButtonListener {
            getSubCategory()
        }
        binding.viewPager.visibility = View.GONE
        binding.smartRefreshLayout.setEnableRefresh(false)

    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        binding.viewPager.visibility = View.GONE
        // Pull-to-refresh is enabled only in the empty state; the loading, error and content
        // states all disable it.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.viewPager.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(false)
    }
}
