/*
 * Loads the bet types for one region through the view model and shows them in a left-hand list,
 * switching among the loading, retry, empty and content views. After a successful load, one entry
 * is marked selected and an OnChooseSubscribeBetType event is posted with the region and that
 * entry's code. Tapping a different entry moves the selection and posts the same event. The retry
 * view's button reruns the load.
 */
package com.pririra.livesix.ui.guess.subscribe.subscribelist

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentSubscribeListBinding
import com.pririra.livesix.ui.guess.api.bean.BetType
import com.pririra.livesix.ui.guess.subscribe.subscribelist.event.OnChooseSubscribeBetType

class SubscribeListFragment : BaseFragment<FragmentSubscribeListBinding>() {

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"

        fun newInstance(regionType: Int) =
            SubscribeListFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType
                )
            }
    }


    private val regionType: Int? by lazy {
        // Falls back to 1 when the bundle lacks the key; if arguments is null, regionType is null
        // and posted events carry null.
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    private val viewModel: SubscribeListViewModel by viewModels()

    private val leftListAdapter = LeftListAdapter()

    /**
     * The click listener is set up when the fragment is constructed; regionType is only read when
     * a click happens.
     */
    init {
        leftListAdapter.apply {
            setOnItemClickListener { adapter, _, position ->
                if (items[position].isDefault == 1) {
                    return@setOnItemClickListener
                }
                // Leaves exactly one flag set to 1; tapping position 2 of three items gives flags
                // 0, 0, 1.
                items.forEachIndexed { index, betType ->
                    betType.isDefault = if (index == position) 1 else 0
                }
                notifyDataSetChanged()
                LiveEventBus.get<OnChooseSubscribeBetType>(OnChooseSubscribeBetType::class.java)
                    .post(OnChooseSubscribeBetType(regionType, items[position].betTypeCode))
            }
        }
    }

    override fun initView() {
        binding.rvLeftList.adapter = leftListAdapter
    }

    override fun initData() {
        getSubscribeBetTypes()
    }

    override fun initObserver() {

    }

    private fun getSubscribeBetTypes() {
        viewModel.subscribeBetTypes().observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    (state.data as? List<*>)?.let {
                        // Elements that are not BetType are dropped, and a payload that is not a
                        // list shows the error view instead.
                        val list = it.mapNotNull { item ->
                            item as? BetType
                        } as ArrayList<BetType>
                        if (list.isEmpty()) {
                            showEmpty()
                        } else {
                            showContent()
                            setLeftList(list)
                        }
                    } ?: run {
                        showError()
                    }
                }
            }
        }
    }

    // Selects the default bet type, falling back to the first one when none is marked.
    private fun setLeftList(list: ArrayList<BetType>) {
        var betTypeCode: Int? = -1
        var position = -1
        // If several items are marked, the last marked one wins.
        list.forEachIndexed { index, betType ->
            if (betType.isDefault == 1) {
                betTypeCode = betType.betTypeCode
                position = index
            }
        }
        // list[0] exists because an empty list goes to showEmpty instead of here.
        if (position == -1) {
            betTypeCode = list[0].betTypeCode
            list.first().isDefault = 1
        }
        leftListAdapter.submitList(list)
        // Posting here tells listeners the starting bet type without waiting for a tap.
        LiveEventBus.get<OnChooseSubscribeBetType>(OnChooseSubscribeBetType::class.java)
            .post(OnChooseSubscribeBetType(regionType, betTypeCode))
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
        // Retrying calls initData, which repeats the whole load.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.content.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        // The empty state reuses the retry view in Empty mode and sets no retry listener.
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.content.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.content.visibility = View.VISIBLE
    }
}
