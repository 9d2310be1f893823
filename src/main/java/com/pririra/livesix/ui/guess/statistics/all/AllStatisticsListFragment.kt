/*
 * Loads the bet statistic types from AllStatisticsListViewModel and shows a loading, retry, empty
 * or content view to match each ResultState. When a list arrives, one item is marked as selected
 * (the first one if none is flagged) and the choice is posted on LiveEventBus as an
 * OnChooseStatisticsBetType with TYPE_ALL and the region type. Tapping another item moves the flag
 * and posts again. The retry button runs the fetch again through initData.
 */
package com.pririra.livesix.ui.guess.statistics.all

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentAllStatisticsListBinding
import com.pririra.livesix.ui.guess.api.bean.BetType
import com.pririra.livesix.ui.guess.statistics.event.OnChooseStatisticsBetType
import com.pririra.livesix.ui.guess.subscribe.subscribelist.LeftListAdapter

class AllStatisticsListFragment : BaseFragment<FragmentAllStatisticsListBinding>() {
    /**
     * Read lazily, so the arguments set by newInstance are in place first; it is 1 when the key is
     * absent and null only when there is no arguments bundle.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val viewModel: AllStatisticsListViewModel by viewModels()

    override fun initView() {
        binding.rvLeftList.adapter = leftListAdapter

    }

    private val leftListAdapter = LeftListAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (items[position].isDefault == 1) return@setOnItemClickListener

            // Leaves exactly one flag set: tapping position 2 of four items gives 0, 0, 1, 0.
            items.forEachIndexed { index, betType ->
                betType.isDefault = if (index == position) 1 else 0
            }
            notifyDataSetChanged()

            LiveEventBus.get(OnChooseStatisticsBetType::class.java)
                .post(
                    OnChooseStatisticsBetType(
                        OnChooseStatisticsBetType.TYPE_ALL,
                        regionType,
                        items[position].betTypeCode,
                        items[position].betTypeName
                    )
                )
        }
    }

    override fun initData() {
        getBetStatTypes()
    }

    override fun initObserver() {
    }

    private fun getBetStatTypes() {
        // Each call builds a new LiveData, so every retry starts a fresh request with its own
        // observer tied to the fragment.
        viewModel.betStatTypes().observe(this) {
            when (it) {
                is ResultState.Success -> {
                    val data = it.data
                    // A payload that is not a list counts as an error; items that are not BetType
                    // are dropped.
                    if (data is List<*>) {
                        val list = data.filterIsInstance<BetType>()
                        if (list.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setLeftList(list as ArrayList<BetType>)
                        }
                    } else {
                        showError()
                    }

                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Loading -> {
                    showLoading()
                }
            }
        }
    }

    private fun setLeftList(list: ArrayList<BetType>) {
        var code: Int? = null
        var name: String? = ""
        var position = -1
        // If several items are flagged, the last one wins: flags 1, 0, 1 select index 2.
        list.forEachIndexed { index, betType ->
            if (betType.isDefault == 1) {
                code = betType.betTypeCode
                name = betType.betTypeName
                position = index
            }
        }
        // When no item is flagged, the first is selected; the list cannot be empty here because
        // the caller shows the empty view instead.
        if (position == -1) {
            code = list[0].betTypeCode
            name = list[0].betTypeName
            list[0].isDefault = 1
        }
        leftListAdapter.submitList(list)

        // Posting after submitList tells listeners the starting selection without any tap.
        LiveEventBus.get(OnChooseStatisticsBetType::class.java)
            .post(
                OnChooseStatisticsBetType(
                    OnChooseStatisticsBetType.TYPE_ALL,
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
        // The retry button re-fetches the list through initData.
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

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        /**
         * Builds the fragment with the region type stored in its arguments for regionType to read.
         */
        fun newInstance(regionType: Int) = AllStatisticsListFragment().apply {
            arguments = bundleOf(
                KEY_REGION_TYPE to regionType
            )
        }
    }
}
