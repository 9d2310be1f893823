/*
 * Loads bet statistics types for one region through the view model, shows them in a left-hand
 * list, and posts the selected type on LiveEventBus as an expert-source OnChooseStatisticsBetType.
 * The isDefault flag on each BetType marks the selected row. An event is posted both when data
 * first arrives and when the user taps a different row, so listeners get a selection without
 * waiting for a tap. Loading, error, empty and content states each set the visibility of the same
 * three views.
 */
package com.pririra.livesix.ui.guess.statistics.expert

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentExpertStatisticsListBinding
import com.pririra.livesix.ui.guess.api.bean.BetType
import com.pririra.livesix.ui.guess.statistics.event.OnChooseStatisticsBetType
import com.pririra.livesix.ui.guess.subscribe.subscribelist.LeftListAdapter

class ExpertStatisticsListFragment :
    BaseFragment<FragmentExpertStatisticsListBinding>() {

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * Region type travels in the arguments bundle so it survives fragment re-creation;
         * regionType reads it back lazily.
         */
        fun newInstance(regionType: Int): ExpertStatisticsListFragment {
            return ExpertStatisticsListFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType
                )
            }
        }
    }

    /**
     * Falls back to 1 when the key is missing, and is null when the fragment has no arguments
     * bundle at all.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val viewModel: ExpertStatisticsListViewModel by viewModels()

    private val leftListAdapter = LeftListAdapter().apply {
        setOnItemClickListener { adapter, view, position ->
            if (items[position].isDefault != 1) {
                // Afterwards exactly one row has isDefault = 1 and every other row is reset to 0.
                items.forEachIndexed { index, betType ->
                    betType.isDefault = if (index == position) 1 else 0
                }
                // The whole list is refreshed because a selection change alters at least two rows,
                // the old and the new default.
                notifyDataSetChanged()
                LiveEventBus.get(OnChooseStatisticsBetType::class.java)
                    .post(
                        OnChooseStatisticsBetType(
                            OnChooseStatisticsBetType.TYPE_EXPERT,
                            regionType,
                            items[position].betTypeCode,
                            items[position].betTypeName
                        )
                    )
            }
        }
    }


    override fun initView() {
        binding.rvLeftList.adapter = leftListAdapter
    }

    override fun initObserver() {

    }

    override fun initData() {
        getBetStatTypes()
    }

    private fun getBetStatTypes() {
        // Bound to the fragment's lifecycle; each ResultState maps to one of the show helpers
        // below.
        viewModel.betStatTypes().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    if (it.data is List<*>) {
                        val list = arrayListOf<BetType>()
                        // Elements that are not BetType are dropped, so a list holding only other
                        // types is shown as empty.
                        it.data.forEach { any ->
                            if (any is BetType) {
                                list.add(any)
                            }
                        }
                        if (list.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setLeftList(list)
                        }
                    } else {
                        showError()
                    }
                }
            }
        }
    }

    /**
     * Precondition: list is non-empty, which getBetStatTypes checks before calling.
     */
    private fun setLeftList(list: ArrayList<BetType>) {
        var index: Int? = -1
        var code: Int? = null
        var name: String? = ""
        // If several rows have isDefault = 1, the last one wins, because each later match
        // overwrites the earlier values.
        list.forEachIndexed { i, betType ->
            if (betType.isDefault == 1) {
                index = i
                code = betType.betTypeCode
                name = betType.betTypeName
            }
        }
        // When no row is marked, for example three rows all set to 0, row 0 becomes selected and
        // its code and name are posted.
        if (index == -1) {
            code = list[0].betTypeCode
            name = list[0].betTypeName
            list.first().isDefault = 1
        }
        leftListAdapter.submitList(list)
        LiveEventBus.get(OnChooseStatisticsBetType::class.java)
            .post(
                OnChooseStatisticsBetType(
                    OnChooseStatisticsBetType.TYPE_EXPERT,
                    regionType,
                    code,
                    name
                )
            )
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
        // Retry reruns initData, which asks the view model again and restarts the loading, then
        // result, cycle.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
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

}
