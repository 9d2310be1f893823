/*
 * Shows a paged list of winner records for one region type and lets the user start a challenge
 * from a row. getData loads pages through the view model and switches the screen between loading,
 * empty, error and content with the show helpers, while setListData fills the adapter. A row's
 * challenge button runs join, which fetches the creation config and opens
 * BetChallengeCreateDialog; the dialog's selection feeds create, and a successful create can lead
 * on to createConfig and then PublishBetActivity. Every request returns state that is observed
 * with this fragment as the lifecycle owner.
 */
package com.pririra.livesix.ui.guess.challenges.getrecords

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentListBinding
import com.pririra.livesix.ui.guess.api.bean.BetChallengeCreateConfigResponseBean
import com.pririra.livesix.ui.guess.api.bean.BetChallengeWinnerPageResponseBean
import com.pririra.livesix.ui.guess.api.bean.CreateChallengeResponseBean
import com.pririra.livesix.ui.guess.challenges.challengedialog.BetChallengeCreateDialog
import com.pririra.livesix.ui.guess.challenges.event.OnChallengeSuccessEvent
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.guess.publishbet.PublishBetActivity

class GetRecordsFragment : BaseFragment<FragmentListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        /**
         * The region type travels in the arguments bundle so it is restored together with the
         * fragment.
         */
        fun newInstance(regionType: Int) =
            GetRecordsFragment().apply {
                arguments =
                    bundleOf(KEY_REGION_TYPE to regionType)
            }
    }

    /**
     * Defaults to 1 when the key is missing, but is null when arguments is null; getData, join and
     * createConfig unwrap it with !!, so they rely on arguments being set, as newInstance does.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val viewModel by viewModels<GetRecordsViewModel>()

    /**
     * Built during field initialization, but the click lambdas call requireContext only when a row
     * is tapped, while the fragment is attached.
     */
    private val adapter =
        GetRecordsAdapter().apply {
            addOnItemChildClickListener(R.id.tvChallenge) { _, _, position ->
                join(
                    items[position],
                    position
                )
            }
            // Rows with a null userId ignore avatar taps; otherwise the profile opens with the
            // "fameHall" tag and the region type, falling back to 1.
            addOnItemChildClickListener(R.id.ivAvatar){ _, _, position ->
                items[position].apply {
                    if (this.userId != null) {
                        ProfileActivity.open(
                            requireContext(),
                            this.userId,
                            "fameHall",
                            regionType ?: 1
                        )
                    }
                }
            }
        }

    override fun initView() {
        // Load-more starts off and is switched on only after a page returns a full page of items.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        // Keeps the existing top and bottom margins and zeroes left and right; the cast requires
        // the parent to supply MarginLayoutParams, and reassigning the params makes the change
        // apply.
        binding.recyclerView.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            setMargins(0, this.topMargin, 0, this.bottomMargin)
        }.also {
            binding.recyclerView.layoutParams = it
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(refresh: Boolean) {
        // Page size sent with each request, and also the threshold for enabling load-more.
        var size = 10
        // The refresh flag and page size go to the view model, which decides which page is
        // fetched; each call starts a new observation.
        viewModel.betChallengeWinnerPage(refresh, regionType!!, size).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    // Only a first-page load shows the full-screen loader.
                    if (refresh) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both indicators are stopped because this handler serves refresh and
                    // load-more alike.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // load-more keeps the rows already shown and only toasts.
                    if (refresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(state.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    (state.data as? BetChallengeWinnerPageResponseBean)?.run {
                        // An empty first page clears the list and shows the empty view; an empty
                        // later page only turns load-more off and keeps the existing rows.
                        if (data.isNullOrEmpty()) {
                            if (refresh) {
                                showEmpty()
                                setListData(true, arrayListOf())
                            } else {
                                binding.smartRefreshLayout.setEnableLoadMore(false)
                            }
                            return@run
                        }
                        showContent()
                        setListData(refresh, data!!)
                        // With size 10, a page of 10 rows leaves load-more on, while a page of 7
                        // turns it off.
                        binding.smartRefreshLayout.setEnableLoadMore(this.data!!.size >= size)
                    } ?: run {
                        if (refresh) {
                            showEmpty()
                            setListData(true, arrayListOf())
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * A refresh replaces the whole list; any other load appends to it.
     */
    fun setListData(refresh: Boolean, list: List<BetChallengeWinnerPageResponseBean.WinnerBean>) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            adapter.addAll(list)
        }
    }

    fun showLoading() {
        // While pull-to-refresh is running its own spinner is visible, so the overlay is skipped
        // and the list stays shown.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The refresh layout stays visible beside the empty view so the user can still pull to
     * refresh.
     */
    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.also {
            it.visibility = View.VISIBLE
            it.updateShowType(RetryView.ShowType.Empty)
        }
        binding.smartRefreshLayout.also {
            it.visibility = View.VISIBLE
            it.setEnableRefresh(true)
            it.setEnableLoadMore(false)
        }
    }

    /**
     * The retry button reruns a first-page load.
     */
    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.also {
            it.visibility = View.VISIBLE
            it.updateShowType(RetryView.ShowType.Retry)
            it.setOnClickRetryButtonListener { v ->
                getData(true)
            }
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    override fun initObserver() {

    }

    private fun join(bean: BetChallengeWinnerPageResponseBean.WinnerBean, position: Int) {
        // Rows without a bet type cannot request a config, so the tap is ignored.
        bean.betType ?: return
        viewModel.betChallengeCreateConfig(regionType!!,bean.betType).observe(this){
            when(it){
                is ResultState.Success -> {
                    binding.loading.visibility = View.INVISIBLE
                    if (it.data is BetChallengeCreateConfigResponseBean) {
                        showConfigDialog(bean,it.data)
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    binding.loading.visibility = View.INVISIBLE
                }
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showConfigDialog(item: BetChallengeWinnerPageResponseBean.WinnerBean,data: BetChallengeCreateConfigResponseBean) {
        BetChallengeCreateDialog.instance(data).apply {
            // The dialog hands back its period list; the loops take the selected period, then the
            // selected difficulty inside it, then the selected level inside that. If several are
            // selected the last one wins, and if none is, the value stays null; create is called
            // either way. For example, period 7 with difficulty 3 and a level of capital 100 and
            // bonus 50 sends those four values.
            onJoinClickListener = {
                var bonus: Int?             = null
                var capital: Int?           = null
                var needHitCount: Int?      = null
                var period: Int?            = null
                for (betPeriodBean in it) {
                    if (betPeriodBean.isSelected) {
                        period      = betPeriodBean.value
                        for (betDifficultyBean in betPeriodBean.difficulties.orEmpty()) {
                            if (betDifficultyBean.isSelected) {
                                needHitCount = betDifficultyBean.value
                                for (capitalBean in betDifficultyBean.levels.orEmpty()) {
                                    if (capitalBean.isSelected) {
                                        capital = capitalBean.value
                                        bonus = capitalBean.bonus
                                    }
                                }
                            }
                        }
                    }
                }
                //发布
                create(item.betType,bonus,capital,needHitCount,period,regionType,item.startIssue)
            }
        }.run {
            // Shown on the child fragment manager, so the dialog is tied to this fragment's
            // lifecycle.
            show(this@GetRecordsFragment.childFragmentManager, "BetChallengeCreateDialog")
        }
    }

    /**
     * The regionType parameter shadows the fragment's field, and the dialog passes the field's
     * value in.
     */
    private fun create(betType : Int?,bonus: Int?,capital: Int?,needHitCount: Int?,period: Int?,regionType: Int?,startIssue:String?){
        viewModel.betChallengeCreate(betType,bonus,capital,needHitCount,period,regionType,startIssue).observe(this){ it ->
            when (it) {
                is ResultState.Success -> {
                    ToastUtils.showShort(getString(R.string.publish_challenge_successfully))
                    // The event is posted before the response is checked, so observers hear of
                    // every successful create.
                    LiveEventBus.get(OnChallengeSuccessEvent::class.java)
                        .post(OnChallengeSuccessEvent())
                    if (it.data is CreateChallengeResponseBean) {
                        val joinedIssue = it.data.publishStartIssue
                        val gameType = it.data.betType
                        // A publishStartIssue of 1 ends the flow here; otherwise it continues only
                        // when the response carries a bet type, a non-empty name and a non-empty
                        // start issue. For example, null, 3, a name and an issue lead to
                        // createConfig.
                        if ((joinedIssue == null || joinedIssue != 1) && gameType != null) {
                            val gameName = it.data.betTypeName
                            if (!gameName.isNullOrEmpty()) {
                                val startIssue = it.data.startIssue
                                if(!startIssue.isNullOrEmpty())
                                    createConfig(gameType,gameName,startIssue)
                            }
                        }
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                }
                is ResultState.Loading -> {
                }
            }
        }
    }

    private fun createConfig(betType: Int, betTypeStr:String,issue:String){
        // PublishBetActivity opens only after this config request succeeds, using the region, bet
        // type, name and issue from the create response.
        viewModel.createConfig(regionType!!, betType).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.visibility = View.VISIBLE
                }
                is ResultState.Success -> {
                    binding.loading.visibility = View.GONE
                    PublishBetActivity.open(
                        requireContext(),
                        regionType!!,
                        betType,
                        betTypeStr,
                        issue
                    )
                }
                is ResultState.Fail -> {
                    binding.loading.visibility = View.GONE
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }
}
