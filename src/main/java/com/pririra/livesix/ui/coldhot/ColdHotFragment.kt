/*
 * Shows a ranked list of numbers for one region, ordered hot or cold over a chosen number of
 * periods. Changing the sort tab, picking a new period count, pulling to refresh, retrying or a
 * lazy resume all call getColdHotList, which asks the view model for data and observes the result.
 * Loading, error, empty and content views are chosen by the result state and by whether the
 * adapter already holds items. periodCount and sortType are shared state read by every fetch and
 * by item clicks.
 */
package com.pririra.livesix.ui.coldhot

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentColdhotBinding
import com.pririra.livesix.ui.coldhot.api.bean.ColdHotBean
import com.pririra.livesix.ui.coldhot.detaillist.ColdHotDetailListActivity

class ColdHotFragment : BaseFragment<FragmentColdhotBinding>() {
    private val viewModel: ColdHotViewModel by viewModels()
    /**
     * Defaults to 1 when the key is absent; it is null only when the fragment has no arguments,
     * and fetches then fall back to 1 as well.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    private val adapter = ColdHotAdapter()

    init {
        // The listener is registered at construction but runs only on a click, so it reads the
        // current periodCount and regionType at that moment.
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.items[position]
            ColdHotDetailListActivity.open(requireContext(), regionType, bean.number, periodCount)
        }
    }

    /**
     * Starts at 50 until the dialog returns another value; the label, fetches and detail screen
     * all read it.
     */
    private var periodCount = 50
    /**
     * Any value other than 2 is drawn as hot by updateSortView.
     */
    private var sortType = 1 // 1为热，2为冷

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun newInstance(regionType: Int): ColdHotFragment {
            return ColdHotFragment().apply {
                arguments = bundleOf(KEY_REGION_TYPE to regionType)
            }
        }
    }

    /**
     * The first fetch is not started here but in onLazyLoadBaseResume.
     */
    override fun initView() {
        updatePeriodCountView()
        binding.smartRefreshLayout.setOnRefreshListener {
            getColdHotList()
        }
        binding.list.itemAnimator = null // 取消item动画
        binding.list.adapter = adapter
        updateSortView()
        binding.tvSortHot.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so it never triggers a
            // duplicate fetch; isSelected is kept in step by updateSortView.
            if (binding.tvSortHot.isSelected) return@setOnClickListener
            sortType = 1
            updateSortView()
            getColdHotList()
        }
        binding.tvSortCold.setOnClickListener {
            if (binding.tvSortCold.isSelected) return@setOnClickListener
            sortType = 2
            updateSortView()
            getColdHotList()
        }
        binding.tvPeriodCount.setOnClickListener {
            // The callback gets the picked count, stores it, refreshes the label and fetches
            // again.
            NumColdHotDialogFragment.newInstance(10, -1) {
                periodCount = it
                updatePeriodCountView()
                getColdHotList()
            }.show(childFragmentManager, "NumColdHotDialogFragment")
        }
    }

    private fun updateSortView() {
        // The selected tab gets the first color and bold type, and the other tab gets the second
        // color and normal type.
        val selectedColor = ContextCompat.getColor(binding.tvSortHot.context, R.color.color_2e4590)
        val normalColor = ContextCompat.getColor(binding.tvSortHot.context, R.color.color_4B4B55)
        if (sortType == 2) {
            binding.tvSortHot.isSelected = false
            binding.tvSortCold.isSelected = true
            binding.tvSortHot.setTextColor(normalColor)
            binding.tvSortCold.setTextColor(selectedColor)

            binding.tvSortHot.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            binding.tvSortCold.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            binding.tvSortHot.isSelected = true
            binding.tvSortCold.isSelected = false
            binding.tvSortHot.setTextColor(selectedColor)
            binding.tvSortCold.setTextColor(normalColor)

            binding.tvSortHot.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            binding.tvSortCold.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    private fun updatePeriodCountView() {
        binding.tvPeriodCount.text = periodCount.toString()
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getColdHotList()
    }

    private fun getColdHotList() {
        // Each call starts a new observation with the fragment as lifecycle owner.
        viewModel.coldHotList(periodCount, regionType ?: 1, sortType).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    // Stops the pull-to-refresh spinner. A failure shows the error view only when
                    // nothing is listed, so earlier results stay visible.
                    binding.smartRefreshLayout.finishRefresh()
                    if (adapter.items.isEmpty()){
                        showError()
                    } else {
                        showContent()
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    val result = arrayListOf<ColdHotBean>()
                    val response = resultState.data
                    // Elements that are not ColdHotBean are dropped by the safe cast; for example,
                    // three beans and one other object submit three items.
                    if (response is List<*>) {
                        response.forEach { data ->
                            (data as? ColdHotBean)?.let {
                                result.add(it)
                            }
                        }
                        if (result.isNotEmpty()) {
                            showContent()
                            adapter.submitList(result)
                        } else {
                            // An empty response keeps the previous items on screen; the empty view
                            // appears only when the adapter has none.
                            if (adapter.items.isEmpty()){
                                showEmpty()
                            } else {
                                showContent()
                            }
                        }
                    } else {
                        if (adapter.items.isEmpty()){
                            showEmpty()
                        } else {
                            showContent()
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // While a pull refresh is running, the header spinner alone shows progress, and the
        // loading overlay stays hidden.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The refresh layout stays visible and enabled, so the user can pull to load again from the
     * empty state.
     */
    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry listener is set again on each error, and a tap calls getColdHotList. Hiding
        // the refresh layout leaves retry as the only way to reload.
        binding.retryView.setOnClickRetryButtonListener {
            getColdHotList()
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    override fun initObserver() {
    }

    override fun initData() {
    }
}
