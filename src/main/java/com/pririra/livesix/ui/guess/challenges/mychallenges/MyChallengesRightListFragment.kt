/*
 * Shows a refreshable, paged list of bet challenges for the chosen region and bet type: template
 * entries come first, followed by the user's own challenges. getData observes a view-model request
 * and tags each refresh with requestVersion, so results from a refresh that a newer one has
 * replaced are dropped. It then switches between the loading, empty, error and content views, and
 * turns load-more on only when a full page arrives. Row buttons lead to abandon or join. Join
 * fetches a create config, shows BetChallengeCreateDialog and passes the selected options to
 * create, which refreshes the list and may open PublishBetActivity. Event-bus events also trigger
 * silent refreshes.
 */
package com.pririra.livesix.ui.guess.challenges.mychallenges

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMyChallengesRightListBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.guess.api.bean.BetChallengeCreateConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetChallengePageListResponseBean
import com.pririra.livesix.ui.guess.api.bean.CreateChallengeResponseBean
import com.pririra.livesix.ui.guess.challenges.challengedialog.BetChallengeCreateDialog
import com.pririra.livesix.ui.guess.challenges.event.OnChallengeSuccessEvent
import com.pririra.livesix.ui.guess.challenges.mychallenges.event.OnChooseMyChallengesBetType
import com.pririra.livesix.ui.guess.fameprofile.FameProfileActivity
import com.pririra.livesix.ui.guess.publishbet.PublishBetActivity
import com.pririra.livesix.utils.UserInfoManager

class MyChallengesRightListFragment : BaseFragment<FragmentMyChallengesRightListBinding>() {
    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_BET_TYPE = "KEY_BET_TYPE"

        /**
         * Region type and a nullable bet type go into the arguments; onCreate reads them back, so
         * a missing region becomes -1 and a missing or null bet type becomes null.
         */
        fun newInstance(regionType: Int, betType: Int?) = MyChallengesRightListFragment().apply {
            arguments = bundleOf(KEY_REGION_TYPE to regionType, KEY_BET_TYPE to betType)
        }
    }

    private val viewModel by viewModels<MyChallengesRightListViewModel>()
    /**
     * Both filters start from the newInstance arguments (or -1 without them) until an
     * OnChooseMyChallengesBetType event sets them. Every request before that uses those values.
     */
    private var currentRegionType: Int? = -1
    private var currentBetType: Int? = -1
    /**
     * Each refresh in getData increments this counter. An observer acts only if the version it
     * captured still equals it, so stale responses never reach the UI.
     */
    private var requestVersion = 0
    /**
     * The adapter is created when the fragment is constructed, but its click lambdas use
     * childFragmentManager and requireContext only at click time.
     */
    private val adapter = MyChallengesAdapter().apply {
        addOnItemChildClickListener(R.id.tvAbandon) { _, _, position ->
            val item = this.items[position]
            // Rows with status 3 cannot be abandoned, so the click is ignored and no confirmation
            // dialog opens.
            if (item.status == 3) return@addOnItemChildClickListener
            val dialog = CommonDialog.getInstance(getString(R.string.give_up_the_challenge))
            dialog.setOnClickCallback {
                // Only a true callback value goes on to abandon; any other answer just closes the
                // dialog.
                if (!it) return@setOnClickCallback
                abandon(item, position)
            }
            dialog.show(childFragmentManager, CommonDialog::class.java.canonicalName)

        }
        addOnItemChildClickListener(R.id.tvJoin) { _, _, position ->
            val item = this.items[position]
            // Template rows always join. Own challenges join only when status is 3; otherwise the
            // fame profile opens with the current region, the row's bet type and the logged-in
            // user's id, which is null when there is no user info.
            if (item.isTemplateList) {
                join(item, position)
            } else {
                if (item.status == 3) {
                    join(item, position)
                } else {
                    // This guards the !! below: the region becomes null when an
                    // OnChooseMyChallengesBetType event carries no region.
                    if (currentRegionType == null) return@addOnItemChildClickListener
                    FameProfileActivity.open(
                        requireContext(),
                        currentRegionType!!,
                        item.betType,
                        UserInfoManager.getUserInfo()?.userId?.toLong()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            currentRegionType = args.getInt(KEY_REGION_TYPE, -1)
            // bundleOf stores a null betType as null, and get with as? Int keeps it null; getInt
            // would have turned it into 0.
            currentBetType = args.get(KEY_BET_TYPE) as? Int
        }
    }

    override fun initView() {
        // Load-more stays off until a successful page holds at least pageSize challenges.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        //刷新控件监听
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = this.adapter

    }

    override fun initData() {

    }

    override fun initObserver() {
        // Refreshes with isShowLoading false, so the full-screen loading view stays hidden and the
        // current list remains visible.
        LiveEventBus.get(OnChallengeSuccessEvent::class.java).observe(this) {
            getData(true, false)
        }

        // Both filters are replaced by the event's values before the silent refresh, so the
        // request uses the new pair.
        LiveEventBus.get(OnChooseMyChallengesBetType::class.java).observe(this) {
            currentRegionType = it.regionType
            currentBetType = it.betTypeCode
            getData(true, false)
        }
    }

    private fun getData(isRefresh: Boolean, isShowLoading: Boolean = true) {
        val pageSize = 10
        // Load-more reuses the current version instead of incrementing it. Example: a refresh sets
        // 1 and a load-more captures 1; another refresh sets 2, so the load-more reply tagged 1 is
        // discarded.
        val version = if (isRefresh) ++requestVersion else requestVersion
        // Each call starts a new observation tied to the fragment's lifecycle.
        viewModel.betChallengePage(isRefresh, currentRegionType, currentBetType, pageSize)
            .observe(this) {
                if (version != requestVersion) return@observe
                when (it) {
                    is ResultState.Loading -> {
                        // Load-more never shows the loading view, and showLoading also returns
                        // early while the pull spinner is visible.
                        if (isRefresh) showLoading(isShowLoading)
                    }

                    is ResultState.Fail -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        // A failed refresh swaps the list for the retry view, while a failed
                        // load-more only shows a toast and keeps the rows already loaded.
                        if (isRefresh) showError() else ToastUtils.showShort(it.message)
                    }

                    is ResultState.Success -> {
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                        val data = it.data
                        // A payload of the wrong type is handled like an empty page.
                        if (data !is BetChallengePageListResponseBean) {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, listOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                            return@observe
                        }
                        // The page counts as empty only when both the template list and the
                        // challenge list are null or empty.
                        if (data.betChallengeTemplateList.isNullOrEmpty() && data.betChallengeList?.data.isNullOrEmpty()) {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, listOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                        } else {
                            showContent()
                            if (isRefresh) {
                                // On refresh, templates come before challenges, and the
                                // isTemplateList flag set here decides how the join click handles
                                // each row.
                                val list =
                                    mutableListOf<BetChallengePageListResponseBean.BetChallengeList.Challenge>()
                                data.betChallengeTemplateList?.forEach { challenge ->
                                    challenge.isTemplateList = true
                                    list.add(challenge)
                                }
                                data.betChallengeList?.data?.forEach { challenge ->
                                    challenge.isTemplateList = false
                                    list.add(challenge)
                                }
                                setListData(true, list)
                            } else {
                                // Load-more appends only challenges; any templates in a later page
                                // are ignored, since templates enter the list only on refresh.
                                val list =
                                    mutableListOf<BetChallengePageListResponseBean.BetChallengeList.Challenge>()
                                data.betChallengeList?.data?.forEach { challenge ->
                                    challenge.isTemplateList = false
                                    list.add(challenge)
                                }
                                setListData(false, list)
                            }

                            if (data.betChallengeList?.data.isNullOrEmpty()) {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            } else {
                                // Only challenges count toward the page size. Example: with
                                // pageSize 10, a page of 10 challenges turns load-more on, while 7
                                // challenges plus any number of templates turns it off.
                                binding.smartRefreshLayout.setEnableLoadMore((data.betChallengeList?.data?.size ?: 0) >= pageSize)
                            }
                        }
                    }
                }
            }
    }

    private fun setListData(
        isRefresh: Boolean,
        data: List<BetChallengePageListResponseBean.BetChallengeList.Challenge>
    ) {
        // submitList replaces the whole list on refresh, while addAll appends after the existing
        // rows.
        if (isRefresh) adapter.submitList(data) else adapter.addAll(data)
    }

    private fun showLoading(isShowLoading: Boolean) {
        // Skipped during a pull-to-refresh, where the spinner already shows progress, and during
        // silent refreshes.
        if (binding.smartRefreshLayout.isRefreshing || !isShowLoading) {
            return
        }
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.GONE
    }

    /**
     * The refresh layout stays visible with refresh enabled, so the user can pull to try again
     * from the empty state.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.INVISIBLE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    private fun showError() {
        binding.loading.visibility = View.INVISIBLE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on every error, and a retry runs a refresh that shows
        // the loading view.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        // The list is hidden on error, so the retry button is the only way to refresh again.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.INVISIBLE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * 放弃挑战
     */
    private fun abandon(
        item: BetChallengePageListResponseBean.BetChallengeList.Challenge,
        position: Int
    ) {
        // Without a challenge id nothing is sent and no feedback is shown.
        if (item.betChallengeId == null) return
        viewModel.betChallengeAbandon(item.betChallengeId!!).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    binding.loading.visibility = View.INVISIBLE
                }

                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.INVISIBLE
                    // After abandoning, the list refreshes silently so the row's new state
                    // appears.
                    getData(true, false)
                }
            }
        }
    }

    /**
     * 加入挑战
     */
    private fun join(
        item: BetChallengePageListResponseBean.BetChallengeList.Challenge, position: Int
    ) {
        if (item.betType == null) return
        // The config request uses the current region filter, passing null through unchanged, and
        // the row's bet type.
        viewModel.betChallengeCreateConfig(currentRegionType, item.betType!!).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    binding.loading.visibility = View.INVISIBLE
                }

                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.INVISIBLE
                    val data = it.data
                    // A success with an unexpected payload hides the loading view and does nothing
                    // else.
                    if (data !is BetChallengeCreateConfigResponseBean) {
                        return@observe
                    }
                    showConfigDialog(item, data)
                }
            }
        }
    }

    private fun showConfigDialog(
        item: BetChallengePageListResponseBean.BetChallengeList.Challenge,
        data: BetChallengeCreateConfigResponseBean,
    ) {
        val dialog = BetChallengeCreateDialog.instance(data)
        // Walks the option tree: the selected period, inside it the selected difficulty, which
        // gives needHit, and inside that the selected level, which gives capital and bonus. Any
        // value without a selection is passed as null. Example: period 7, difficulty 3 and level
        // 100 with bonus 20 give create(betType, 20, 100, 3, 7, region, startIssue).
        dialog.onJoinClickListener = { list ->
            var period: Int? = null
            var capital: Int? = null
            var needHit: Int? = null
            var bonus: Int? = null
            list.forEach {
                if (it.isSelected) {
                    period = it.value
                    it.difficulties?.forEach { difficulty ->
                        if (difficulty.isSelected) {
                            needHit = difficulty.value
                            difficulty.levels?.forEach { level ->
                                if (level.isSelected) {
                                    capital = level.value
                                    bonus = level.bonus
                                }
                            }
                        }
                    }
                }
            }
            create(item.betType, bonus, capital, needHit, period, currentRegionType, item.startIssue)
        }
        dialog.show(childFragmentManager, "BetChallengeCreateDialog")
    }


    private fun create(
        betType: Int?, bonus: Int?,  capital: Int?, needHit: Int?,
        period: Int?, regionType: Int?, startIssue: String?,
    ) {
        // The create request shows no loading view; the Loading state is ignored.
        viewModel.betChallengeCreate(betType, bonus, capital, needHit, period, regionType, startIssue).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {

                }
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.publish_challenge_successfully))
                    // The list refreshes silently before the response is checked for the follow-up
                    // step.
                    getData(true, false)

                    val data = it.data
                    if (data is CreateChallengeResponseBean) {
                        // The publish step runs only when publishStartIssue is not 1 and the bet
                        // type, type name and start issue are all present.
                        if (data.publishStartIssue != 1 && data.betType != null && !data.betTypeName.isNullOrEmpty() && !data.startIssue.isNullOrEmpty()) {
                            createConfig(data.betType!!, data.betTypeName!!, data.startIssue!!)
                        }
                    }
                }
            }
        }
    }


    private fun createConfig(betType: Int, betTypeName: String, issue: String) {
        // This uses the current region filter, not the region passed to create. The success data
        // is never read; success alone leads to the publish screen.
        viewModel.createConfig(currentRegionType, betType).observe(this) {
            when (it) {
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE

                    ToastUtils.showShort(it.message)
                }

                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }

                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE

                    // With a null region the loading view is hidden but no screen opens.
                    currentRegionType?.let { regionType ->
                        PublishBetActivity.open(
                            requireContext(),
                            regionType,
                            betType,
                            betTypeName,
                            issue,
                        )
                    }
                }
            }
        }
    }

}
