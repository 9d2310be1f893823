/*
 * Shows history types as tabs, each page holding a HistoryNotOpenListFragment.
 * onLazyLoadBaseResume fetches the types through HistoryNotOpenTabViewModel, and each ResultState
 * switches between the loading, retry/empty and content views. On success the same beans feed both
 * the ViewPager/TabLayout pair and a top list (TabListAdapter) that tvMore expands. Selection is
 * kept in each bean's _isSelected flag: picking from the top list or the TabLayout updates the
 * flags through selecteTab, and either selection collapses the top list.
 */
package com.pririra.livesix.ui.historynotopen.tab

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHistoryNotOpenTabBinding
import com.pririra.livesix.ui.historynotopen.api.bean.HistoryTypeBean
import com.pririra.livesix.ui.historynotopen.tab.list.HistoryNotOpenListFragment
import com.pririra.livesix.view.FragmentViewPagerAdapter

class HistoryNotOpenTabFragment : BaseFragment<FragmentHistoryNotOpenTabBinding>() {

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * 创建fragment
         * regionType 区间类型，默认1
         */
        fun newInstance(regionType: Int) =
            HistoryNotOpenTabFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
    }

    //区间类型
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    private val viewModel: HistoryNotOpenTabViewModel by viewModels()

    override fun initView() {
        binding.tabList.itemAnimator = null
        binding.tabList.adapter = adapter
        setTopListVisible(false)
        binding.tvMore.setOnClickListener {
            setTopListVisible(true)
        }
        binding.viewTabEmpty.setOnClickListener {
            setTopListVisible(false)
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                // Skips the change when the flagged bean is already this tab. selectedTabPosition
                // returns 0 when no bean is flagged.
                if (selectedTabPosition() == tab.position) {
                } else {
                    setTopListVisible(false)
                    selecteTab(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override fun initData() {
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getHistoryTypes()

    }

    private fun getHistoryTypes() {
        // Each call, including the retry button's, adds another observer to whatever
        // historyTypes() returns, with the fragment as owner.
        viewModel.historyTypes().observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    // Data that is not a List counts as empty. Items that are not HistoryTypeBean
                    // are dropped, so a list holding none of them also ends empty.
                    val list = resultState.data as? List<*> ?: run {
                        showEmpty()
                        return@observe
                    }
                    val tabList = list.mapNotNull { it as? HistoryTypeBean }
                    if (tabList.isNotEmpty()) {
                        showContent()
                        setTabs(tabList)
                    } else {
                        showEmpty()
                    }
                }
                is ResultState.Fail -> {
                    showError()
                    //错误提示
                    ToastUtils.showShort(resultState.message)
                }
                else -> {
                }
            }
        }
    }

    override fun initObserver() {
    }

    private fun setTabs(types: List<HistoryTypeBean>) {
        // Only index 0 is flagged, matching the ViewPager's starting page.
        types.forEachIndexed { index, historyTypeBean ->
            historyTypeBean._isSelected = index == 0
        }
        // This is the TabListAdapter field; the local adapter declared below is the pager adapter
        // and hides the field only after it is declared.
        adapter.submitList(types)
        //列表fragment集合
        val list = arrayListOf<Fragment>()
        val listTitle = arrayListOf<String>()
        types.forEach { type ->
            list.add(HistoryNotOpenListFragment.newInstance(regionType ?: 1, type.id ?: 0, type.name ?: ""))
            listTitle.add(type.name ?: "")
        }
        val adapter = FragmentViewPagerAdapter(childFragmentManager, list, listTitle)
        binding.viewpager.adapter = adapter
        // Keeps every page alive, so 5 types keep all 5 list fragments created while swiping.
        binding.viewpager.offscreenPageLimit = list.size
        binding.tabLayout.setupWithViewPager(binding.viewpager)
    }

    private fun showLoading() {
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry re-runs the whole fetch, starting again from the loading state.
        binding.retryView.setOnClickRetryButtonListener {
            //重试
            getHistoryTypes()
        }
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)

        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    /**
     * 设置顶部的列表显隐
     */
    private fun setTopListVisible(isVisible: Boolean) {
        binding.flTabList.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The click listener reads binding only when tapped, so creating it with the fragment is fine.
     */
    private val adapter = TabListAdapter().apply {
        this.setOnItemClickListener { _, _, position ->
            val selected = items[position]._isSelected
            // Tapping the already-selected entry changes nothing and leaves the top list open.
            if (selected == true) return@setOnItemClickListener
            selecteTab(position)
            // Moving the pager selects the tab. onTabSelected then finds the flags already set and
            // does nothing more.
            binding.viewpager.currentItem = position
            setTopListVisible(false)
        }
    }

    /**
     * 根据position设置选中的Tab
     */
    private fun selecteTab(position: Int) {
        adapter.items.forEachIndexed { index, tab ->
            tab._isSelected = position == index
        }
        // The whole list is redrawn because two entries change: the old selection and the new one.
        adapter.notifyDataSetChanged()
    }

    /**
     * 当前选中的tab
     */
    private fun selectedTabPosition(): Int {
        // If several beans are flagged the last one wins; if none are, 0 is returned.
        var selectedTab = 0
        adapter.items.forEachIndexed { index, tab ->
            if (tab._isSelected == true) {
                selectedTab = index
            }
        }
        return selectedTab
    }
}
