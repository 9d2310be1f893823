/*
 * Shows a list of bet types for one region and broadcasts the selected one over LiveEventBus.
 * initData asks the view model for the bet-type config of regionType and observes the result,
 * switching among the loading, retry/empty and content views. On success, setLeftList marks the
 * item whose code matches the betType argument, or the first item if none matches, then submits
 * the list and posts that code. Later taps move the default flag in place and post the newly
 * chosen code with the same regionType.
 */
package com.pririra.livesix.ui.guess.challenges.mychallenges

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentMyChallengesBinding
import com.pririra.livesix.ui.guess.api.bean.BetType
import com.pririra.livesix.ui.guess.api.bean.BetTypeConfigResponseBean
import com.pririra.livesix.ui.guess.challenges.mychallenges.event.OnChooseMyChallengesBetType
import com.pririra.livesix.ui.guess.subscribe.subscribelist.LeftListAdapter

class MyChallengesFragment : BaseFragment<FragmentMyChallengesBinding>() {
    /**
     * getInt returns the default 1 when the key is absent, so this is null only when arguments is
     * null, and betTypeConfig would then throw on the !! call.
     */
    private val regionType: Int? by lazy { arguments?.getInt(KEY_REGION_TYPE, 1) }

    /**
     * newInstance may store a null betType, and getInt then returns the default 0, so a missing
     * choice falls through to the first-item fallback in setLeftList.
     */
    private val betType: Int? by lazy { arguments?.getInt(KEY_BET_TYPE, 0) }

    private val viewModel: MyChallengesViewModel by viewModels()

    private val leftListAdapter = LeftListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (items[position].isDefault == 1) return@setOnItemClickListener
            items.forEachIndexed { index, bean ->
                bean.isDefault = if (index == position) 1 else 0
            }
            // The flags are changed on the existing items, so the whole list is redrawn to show
            // both the old and the new selection.
            notifyDataSetChanged()

            LiveEventBus.get(OnChooseMyChallengesBetType::class.java)
                .post(OnChooseMyChallengesBetType(regionType, items[position].betTypeCode))
        }
    }

    override fun initView() {
        binding.rvLeftList.adapter = leftListAdapter
    }

    override fun initData() {
        betTypeConfig()
    }

    override fun initObserver() {
    }

    private fun betTypeConfig() {
        // Each call, including retries from showError, starts a new request and adds another
        // observer to the LiveData it returns.
        viewModel.betTypeConfig(regionType!!).observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Success -> {
                    val betTypeConfigBean = state.data
                    // A null list is treated as an error and an empty list as the empty state.
                    // Only a non-empty list reaches setLeftList.
                    if (betTypeConfigBean != null && betTypeConfigBean is BetTypeConfigResponseBean) {
                        val betTypeList = betTypeConfigBean.betTypeList
                        if (betTypeList == null) {
                            showError()
                        } else if (betTypeList.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setLeftList(betTypeList)
                        }
                    } else {
                        showError()
                    }
                }
                is ResultState.Fail -> {
                    showError()
                }
            }
        }
    }

    private fun setLeftList(betTypeList: List<BetType>) {
        // The -1 values mean no match yet; chosenIndex is checked after the loop to apply the
        // fallback.
        var _betTypeCode: Int? = -1
        var chosenIndex = -1
        betTypeList.forEachIndexed { index, bean ->
            if (bean.betTypeCode == betType) {
                bean.isDefault = 1
                _betTypeCode = bean.betTypeCode
                chosenIndex = index
            } else {
                bean.isDefault = 0
            }
        }
        // Fall back to the first bet type when the requested one is not in the list
        if (chosenIndex == -1) {
            // The list is non-empty here because betTypeConfig calls this only after the isEmpty
            // check. Example: betType 0 with codes [3, 5] finds no match, so item 3 is marked and
            // 3 is posted.
            _betTypeCode = betTypeList[0].betTypeCode
            betTypeList.first().isDefault = 1
        }

        leftListAdapter.submitList(betTypeList)

        // This posts the initial selection without a tap, so subscribers learn which bet type to
        // load first.
        LiveEventBus.get(OnChooseMyChallengesBetType::class.java)
            .post(OnChooseMyChallengesBetType(regionType, _betTypeCode))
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
        // Retry reruns the whole config request through initData.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        // The same RetryView is reused in its Empty mode instead of a separate empty layout.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_BET_TYPE = "KEY_BET_TYPE"

        /**
         * A null betType is allowed here; see how it is read back in the betType property.
         */
        fun newInstance(regionType: Int, betType: Int?) =
            MyChallengesFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                    KEY_BET_TYPE to betType
                )
            }
    }
}
