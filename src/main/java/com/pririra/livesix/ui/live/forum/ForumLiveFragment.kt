/*
 * Shows a tabbed pager of forum pages for one region type, plus an add button for publishing a
 * post. The region type comes from the arguments bundle built by newInstance and is passed to
 * every list page and to the pre-check request. The tabs are rebuilt whenever onLazyLoadBaseResume
 * runs. Tapping add sends a logged-out user to login; otherwise it runs a pre-check through the
 * view model, then opens the publish screen with the periods it returns.
 */
package com.pririra.livesix.ui.live.forum

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentForumLiveBinding
import com.pririra.livesix.ui.forum.api.bean.PreCheckBean
import com.pririra.livesix.ui.forum.home.ForumHomeViewModel
import com.pririra.livesix.ui.forum.home.advice.AdviceFragment
import com.pririra.livesix.ui.forum.home.list.ForumListFragment
import com.pririra.livesix.ui.forum.publish.PublishForumActivity
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.view.NoCacheFragmentViewPagerAdapter

class ForumLiveFragment : BaseFragment<FragmentForumLiveBinding>() {

    companion object {

        /**
         * Bundle key shared by newInstance, which writes it, and regionType, which reads it.
         */
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        fun newInstance(regionType: Int): ForumLiveFragment {

            return ForumLiveFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType
                )
            }
        }
    }

    /**
     * Read lazily on first use; defaults to 1 when the key is absent, but is null if the fragment
     * has no arguments bundle, so the regionType!! uses below need the fragment to be created
     * through newInstance.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val viewModel: ForumHomeViewModel by viewModels()

    /**
     * Reused across setTabs calls, so it is cleared before the pages are added again.
     */
    private val fragments = arrayListOf<Fragment>()

    override fun initView() {
        binding.ivAdd.setOnClickListener {
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
            } else {
                preCheck()
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        // Each lazy resume builds a new set of pages and a new adapter.
        setTabs()
    }

    private fun setTabs() {
        // The order here must match the order of fragments below: the seven titles label the seven
        // pages by position.
        val titles = arrayListOf(
            getString(R.string.sort_complex),
            getString(R.string.sort_formula),
            getString(R.string.sort_essence),
            getString(R.string.follow),
            getString(R.string.sort_most_liked),
            getString(R.string.sort_least),
            getString(R.string.forum_notice)
        )


        fragments.clear()
        // The third argument does not follow tab order: the list pages pass 0, 4, 1, 5, 2, 3 for
        // the first six titles.
        fragments.add(ForumListFragment.newInstance(regionType!!, "", 0))
        fragments.add(ForumListFragment.newInstance(regionType!!, "", 4))
        fragments.add(ForumListFragment.newInstance(regionType!!, "", 1))
        fragments.add(ForumListFragment.newInstance(regionType!!, "", 5))
        fragments.add(ForumListFragment.newInstance(regionType!!, "", 2))
        fragments.add(ForumListFragment.newInstance(regionType!!, "", 3))
        fragments.add(AdviceFragment.newInstance())

        val adapter = NoCacheFragmentViewPagerAdapter(childFragmentManager, fragments, titles)
        binding.viewPager.adapter = adapter
        // With a limit equal to the page count (7), the ViewPager keeps every page alive on either
        // side of the current one.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * 发帖预检
     */
    private fun preCheck() {
        // Observed with the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.preCheck(regionType!!).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    val data = it.data
                    // The success data is untyped; if it is not a List, the loading view is hidden
                    // and nothing is opened.
                    if (data is List<*>) {
                        var roomPeriod: Int? = null
                        var liveStreamPeriod: Int? = null
                        // Entries with regionType 1 set roomPeriod and entries with 2 set
                        // liveStreamPeriod; other entries are ignored and a later duplicate
                        // overwrites an earlier one. For example, [{1, period 5}, {2, period 7}]
                        // gives 5 and 7, and a missing type leaves its period null.
                        for (preCheckBean in data) {
                            if (preCheckBean is PreCheckBean) {
                                when (preCheckBean.regionType) {
                                    1 ->
                                        roomPeriod = preCheckBean.period

                                    2 ->
                                        liveStreamPeriod = preCheckBean.period
                                }
                            }
                        }
                        // Opens even when both periods are still null.
                        PublishForumActivity.open(
                            requireContext(),
                            regionType!!,
                            roomPeriod,
                            liveStreamPeriod
                        )
                    }
                }
            }
        }
    }

}
