/*
 * Shows a ranking list for one region and rank type, filtered by a row of bet-type tabs. initView
 * copies the bet types held by HallOfFameRankActivity and makes sure one is marked selected with
 * isDefault == 1. getListData is the single fetch path, called on lazy resume, pull-to-refresh,
 * tab taps and retry buttons; it observes the view model's result states and switches the visible
 * views. isFirstLoad decides whether loading and error states cover the whole page or only the
 * list area, and isLoading blocks tab changes while a request runs.
 */
package com.pririra.livesix.ui.guess.rank

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.ext.getFormatDate
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentFameRankListBinding
import com.pririra.livesix.ui.guess.api.bean.FameRankResponseBean
import com.pririra.livesix.ui.guess.api.bean.IndexConfigResponseBean
import com.pririra.livesix.ui.guess.challenges.MyChallengesActivity
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.rank.adapter.BetTypeRankAdapter
import com.pririra.livesix.ui.guess.rank.adapter.FameRankAdapter
import com.pririra.livesix.utils.UserInfoManager

class FameRankListFragment : BaseFragment<FragmentFameRankListBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_TYPE = "KEY_TYPE"

        /**
         * Both values go into the arguments bundle and are read back lazily; Bundle.getInt returns
         * 1 when a key is absent.
         */
        fun newInstance(regionType: Int?, type: Int): FameRankListFragment {
            return FameRankListFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_TYPE to type
                )
            }
        }
    }

    /**
     * Set true when a request starts and cleared on Fail or Success; the tab click listener
     * ignores taps while it is set.
     */
    private var isLoading: Boolean = false
    private val regionType by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }
    private val type by lazy { arguments?.getInt(KEY_TYPE, 1) }
    private val viewModel by viewModels<FameRankListViewModel>()
    /**
     * Filled in initView with a copy() of each activity entry, so isDefault is changed on these
     * objects rather than on the activity's.
     */
    private val betTypes = ArrayList<IndexConfigResponseBean.BetCategoryTab.BetType>()
    private val betTypeAdapter = BetTypeRankAdapter()
        .apply {
            // Tapping the tab that is already selected does nothing; any other tab becomes
            // selected and the list is fetched again.
            setOnItemClickListener { _, _, position ->
                if (isLoading) {
                    return@setOnItemClickListener
                }
                val item = items[position]
                if (item.isDefault != 1) {
                    selectedBetType(item.betTypeCode)
                    getListData()
                }
            }
        }

    // isDefault == 1 marks the currently selected bet type
    private fun selectedBetType(betTypeCode: Int?) {
        betTypeAdapter.items.forEach {
            // Example: codes [1, 2, 3] and a tap on 2 give flags [0, 1, 0].
            it.isDefault = if (it.betTypeCode == betTypeCode) 1 else 0

        }
        // The flags are changed on the existing items, so the whole list is redrawn.
        betTypeAdapter.notifyDataSetChanged()
    }

    private val rankAdapter by lazy {
        // Each row opens a profile with that row's own betType, not the selected tab's code.
        FameRankAdapter(type)
            .apply {
                setOnItemClickListener { _, _, position ->
                    val item = items[position]

                    FameProfileActivity.open(
                        requireContext(),
                        regionType!!,
                        item.betType,
                        item.userId
                    )
                }
            }
    }

    /**
     * Stays true until a Success carrying a FameRankResponseBean; until then loading and errors
     * use the full-page views.
     */
    private var isFirstLoad = true

    override fun initView() {
        betTypes.clear()
        // Checked on the source list; if no entry is marked, the first copy becomes selected. With
        // an empty source list nothing is selected, and getListData logs and returns.
        val hasDefaultItem = HallOfFameRankActivity.betTypes.any { it.isDefault == 1 }
        HallOfFameRankActivity.betTypes.forEach {
            betTypes.add(it.copy())
        }
        if (!hasDefaultItem) {
            betTypes.firstOrNull()?.isDefault = 1
        }
        binding.recyclerViewBetType.itemAnimator = null
        binding.recyclerViewBetType.adapter = betTypeAdapter
        betTypeAdapter.submitList(betTypes)

        binding.rvRankList.itemAnimator = null
        binding.rvRankList.adapter = rankAdapter
        binding.smartRefreshLayout
            .setOnRefreshListener {
                getListData()
            }
        binding.tvChallenge.setOnClickListener {
            if (UserInfoManager.isLogin()) {
                // The selected tab's code is passed on; it is null when no tab is selected.
                val item = betTypeAdapter.items.firstOrNull { it.isDefault == 1 }
                MyChallengesActivity.open(requireContext(), regionType!!, item?.betTypeCode)
            } else {
                LoginActivity.open(requireContext())
            }
        }
    }

    /**
     * Every lazy resume fetches the list again for the current tab.
     */
    override fun onLazyLoadBaseResume() {
        getListData()
    }

    private fun getListData() {
        // With no selected tab no request is made, and isLoading stays unchanged.
        val item = betTypeAdapter.items.firstOrNull { it.isDefault == 1 } ?: let {
            Log.e(TAG, "getListData item == null")
            return
        }
        isLoading = true
        // Each call starts a new observation on the LiveData the view model returns, tied to this
        // fragment's lifecycle.
        viewModel.rankList(
            regionType,
            item.betTypeCode,
            type
        ).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The first load covers the whole page. Later loads only swap the list area,
                    // unless pull-to-refresh is already showing its own indicator.
                    if (isFirstLoad) {
                        showLoadingRoot()
                    } else {
                        showLoadingList()
                    }
                }
                is ResultState.Fail -> {
                    isLoading = false
                    // Both outcomes end the refresh header, so a pull-to-refresh never keeps
                    // spinning after the result arrives.
                    binding.smartRefreshLayout.finishRefresh()
                    if (isFirstLoad) {
                        showErrorRoot()
                    } else {
                        showErrorList()
                    }
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Success -> {
                    isLoading = false
                    binding.smartRefreshLayout.finishRefresh()
                    val data = it.data
                    // A Success whose data is not a FameRankResponseBean is shown as an error, and
                    // isFirstLoad stays true.
                    if (data is FameRankResponseBean) {
                        isFirstLoad = false
                        binding.llDes.visibility =
                            if (data.desc.isNullOrEmpty()) GONE else VISIBLE
                        binding.tvDes.text = data.desc
                        // A null date leaves updateDate null before it is formatted into the
                        // string.
                        val updateDate: String? =
                            data.date?.getFormatDate("MM\u6708dd\u65e5")
                        binding.tvUpdateDes.text =
                            getString(
                                R.string.fame_rank_update_des,
                                updateDate,
                                data.updateDesc ?: ""
                            )
                        rankAdapter.submitList(data.customerList)
                        // Jumps back to the top, so a newly chosen tab's list starts at its first
                        // row.
                        binding.rvRankList.scrollToPosition(0)

                        // A null or empty list shows the empty state inside the list area, while
                        // the description and update text stay visible.
                        if (!data.customerList.isNullOrEmpty()) {
                            showContent()
                        } else {
                            showEmpty()
                        }

                    } else {
                        if (isFirstLoad) {
                            showErrorRoot()
                        } else {
                            showErrorList()
                        }
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    /**
     * The root views replace the whole content area; they are used until the first successful
     * load.
     */
    private fun showLoadingRoot() {
        binding.loadingRoot.visibility = VISIBLE
        binding.retryViewRoot.visibility = GONE

        binding.content.visibility = GONE
    }

    private fun showErrorRoot() {
        binding.loadingRoot.visibility = GONE
        binding.retryViewRoot.visibility = VISIBLE
        binding.retryViewRoot.updateShowType(RetryView.ShowType.Retry)
        // Retry runs getListData again for whichever tab is selected at that moment.
        binding.retryViewRoot.setOnClickRetryButtonListener { getListData() }

        binding.content.visibility = GONE
    }

    /**
     * The list area stays visible with the empty-state view shown.
     */
    private fun showEmpty() {
        binding.loadingRoot.visibility = GONE
        binding.retryViewRoot.visibility = GONE
        binding.content.visibility = VISIBLE
        binding.smartRefreshLayout.visibility = VISIBLE
        binding.loadingList.visibility = GONE
        binding.retryViewList.visibility = VISIBLE
        binding.retryViewList.updateShowType(RetryView.ShowType.Empty)
    }

    private fun showContent() {
        binding.loadingRoot.visibility = GONE
        binding.retryViewRoot.visibility = GONE
        binding.content.visibility = VISIBLE
        binding.smartRefreshLayout.visibility = VISIBLE
        binding.loadingList.visibility = GONE
        binding.retryViewList.visibility = GONE
    }

    private fun showLoadingList() {
        // Skipped while pull-to-refresh is active, so the refresh header stays the only indicator
        // and the current list is not hidden.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loadingRoot.visibility = GONE
            binding.retryViewRoot.visibility = GONE
            binding.content.visibility = VISIBLE
            binding.smartRefreshLayout.visibility = GONE
            binding.loadingList.visibility = VISIBLE
            binding.retryViewList.visibility = GONE
        }
    }

    /**
     * Hides the refreshable list and shows a retry view in its place; its button fetches the
     * selected tab again.
     */
    private fun showErrorList() {
        binding.loadingRoot.visibility = GONE
        binding.retryViewRoot.visibility = GONE
        binding.content.visibility = VISIBLE
        binding.smartRefreshLayout.visibility = GONE
        binding.loadingList.visibility = GONE
        binding.retryViewList.visibility = VISIBLE
        binding.retryViewList.updateShowType(RetryView.ShowType.Retry)
        binding.retryViewList.setOnClickRetryButtonListener { getListData() }
    }
}
