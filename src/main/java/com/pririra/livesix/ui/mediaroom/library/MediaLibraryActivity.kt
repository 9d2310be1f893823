/*
 * Shows a tabbed film library. On start it requests the filter categories from the view model and
 * switches between the loading, error, empty and content views by the emitted state. On success it
 * builds one list fragment per category in a ViewPager tied to the TabLayout. The extras passed to
 * open preselect a category tab, and only that tab's fragment receives the subcategory, year and
 * area filters.
 */
package com.pririra.livesix.ui.mediaroom.library

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMediaLibraryBinding
import com.pririra.livesix.ui.mediaroom.api.bean.FilmFlitersResponseBean
import com.pririra.livesix.ui.mediaroom.library.list.MediaLibraryListFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class MediaLibraryActivity : BaseActivity<ActivityMediaLibraryBinding>() {
    /**
     * Read lazily from the launch intent, with -1 when the extra is absent; if no category id
     * equals it, setTabs opens the first tab.
     */
    private val categoryId: Int by lazy {
        intent.getIntExtra(KEY_CATEGORY_ID, -1)
    }
    private val subCategoryId: Int by lazy {
        intent.getIntExtra(KEY_SUBCATEGORY_ID, -1)
    }
    /**
     * Null when the launch intent carries no year; area below follows the same rule.
     */
    private val year: String? by lazy {
        intent.getStringExtra(KEY_YEAR)
    }
    private val area: String? by lazy {
        intent.getStringExtra(KEY_AREA)
    }
    private val viewModel by viewModels<MediaLibraryViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        // Colors the status bar and gives clToolbar a top margin so the toolbar sits below the
        // status bar.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.color_161616)
            .titleBarMarginTop(R.id.clToolbar)
            .init()

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        getFilmFliters()
    }

    override fun initObserver() {

    }

    private fun getFilmFliters() {
        // Each call gets a fresh LiveData from the view model, and so makes a fresh request.
        viewModel.filmFliters().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    // A successful result whose data is null, of another type, or has no
                    // categories is shown as empty rather than as content.
                    if (it.data is FilmFlitersResponseBean && !it.data.categoryVOS.isNullOrEmpty()) {
                        showContent()
                        setTabs(it.data.categoryVOS!!)
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun setTabs(categoryVOSs: List<FilmFlitersResponseBean.CategoryVOS>) {
        // 创建fragment列表和tab的文字列表
        val fragments = arrayListOf<Fragment>()
        val tabTitles = arrayListOf<String>()
        var categoryIndex = 0
        // Example: for category ids 1, 5 and 9 with categoryId 5, categoryIndex becomes 1. Only
        // the second fragment gets subCategoryId, year and area; the others get nulls. With no
        // match the index stays 0, and if ids repeat, the last match wins.
        categoryVOSs.forEachIndexed { index, categoryVOS ->
            if (categoryVOS.id != null && categoryVOS.id == categoryId) {
                categoryIndex = index
                fragments.add(
                    MediaLibraryListFragment.newInstance(categoryVOS, subCategoryId, year, area)
                )
            } else {
                fragments.add(MediaLibraryListFragment.newInstance(categoryVOS, null, null, null))
            }
            // A null name gives an empty title, so titles stay aligned with the fragments by
            // index.
            tabTitles.add(categoryVOS.name ?: "")
        }
        // 设置viewPager的adapter
        val adapter = FragmentViewPagerAdapter(
            supportFragmentManager,
            fragments,
            tabTitles
        )
        binding.viewPager.adapter = adapter
        // Keeps every category page alive off screen, so switching tabs does not recreate the list
        // fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Set after linking the TabLayout, so the tab strip also selects the preselected category.
        binding.viewPager.currentItem = categoryIndex
    }

    private fun showLoading() {
        binding.content.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.loading.visibility = View.VISIBLE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        // The Empty type has no retry action; showError differs only by using the Retry type and
        // attaching a retry handler.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.content.visibility = View.GONE
        binding.retryView.setImage(R.mipmap.data_placeholder_empty_dart)
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setTitleTextColor(Color.parseColor("#c1c1c9"))
        // Retrying requests the filters again, which routes back through the loading state.
        binding.retryView.setOnClickRetryButtonListener {
            getFilmFliters()
        }
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    companion object {
        private const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
        private const val KEY_SUBCATEGORY_ID = "KEY_SUBCATEGORY_ID"
        private const val KEY_YEAR = "KEY_YEAR"
        private const val KEY_AREA = "KEY_AREA"
        /**
         * Starts the activity with all four values as extras; a null year or area makes the
         * matching lazy read return null.
         */
        fun open(
            context: Context,
            categoryId: Int?,
            subCategoryId: Int?,
            year: String?,
            area: String?
        ) {
            val intent = Intent(context, MediaLibraryActivity::class.java)
            intent.putExtra(KEY_CATEGORY_ID, categoryId)
            intent.putExtra(KEY_SUBCATEGORY_ID, subCategoryId)
            intent.putExtra(KEY_YEAR, year)
            intent.putExtra(KEY_AREA, area)
            context.startActivity(intent)
        }
    }
}
