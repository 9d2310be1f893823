/*
 * A bottom sheet that loads the series for one region and lets the user pick one of them.
 * instance() stores the region and the preselected id as arguments. onViewCreated sets up the grid
 * and starts loading. Each result from the view model switches the sheet between loading, error,
 * empty and content views. Tapping a card marks only that series as selected, passes it to
 * onChooseSeries and closes the sheet.
 */
package com.pririra.livesix.ui.gallery.publish.series

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogPictureSeriesBinding
import com.pririra.livesix.ui.gallery.api.bean.IndexOptionResponseBean

internal class ChooseSeriesDialog : BaseBottomSheetDialogFragment<DialogPictureSeriesBinding>() {

    /**
     * Falls back to 1 when the key is absent, and is null only when there is no arguments bundle
     * at all.
     */
    private val regionType: Int? by lazy {
        arguments?.getInt(
                KEY_REGION_TYPE, 1
        )
    }
    /**
     * When instance() is called without chooseId, the bundle holds null for this key, so getInt
     * returns -1.
     */
    private val chooseId: Int? by lazy {
        arguments?.getInt(
                KEY_CHOOSE_ID, -1
        )
    }
    private val viewModel: ChooseSeriesViewModel by viewModels()
    var onChooseSeries: (IndexOptionResponseBean.Series) -> Unit = {}
    /**
     * Copied from chooseId in onViewCreated and compared against each seriesId whenever a list
     * arrives.
     */
    private var currentChooseId: Int? = null
    private val adapter = ChooseSeriesAdapter().apply {
        // The order matters here: selection flags are updated and redrawn first, then the callback
        // receives the tapped series, and only then does the sheet close.
        setOnItemClickListener { _, _, position ->
            items.forEachIndexed { index, series -> series.isSelected = index == position }
            notifyDataSetChanged()
            onChooseSeries.invoke(items[position])
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
                view,
                savedInstanceState
        )
        currentChooseId = chooseId
        binding.ivClose.setOnClickListener { dismiss() }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
                GridSpaceItemDecoration(
                        4,
                        getDpInt(8f),
                        getDpInt(10f),
                        getDpInt(15f),
                        getDpInt(10f)
                )
        )
        binding.recyclerView.adapter = adapter
        getSeriesList()
    }

    private fun getSeriesList() {
        // Retries call this method again, so each call observes a new series request, using the
        // fragment as lifecycle owner.
        viewModel.series(regionType ?: 1).observe(this) {
            when (it) {
                is ResultState.Loading -> showLoading()
                is ResultState.Fail -> {
                    showError()
                    ToastUtils.showShort(it.message)
                }

                is ResultState.Success -> {
                    // Elements that are not Series are dropped. Each kept series has its
                    // isSelected reset, so with currentChooseId 7 and ids [3, 7, 9] only the
                    // second one is selected. Data that is not a list gives null.
                    val seriesList = (it.data as? List<*>)?.mapNotNull {
                        when (it) {
                            is IndexOptionResponseBean.Series -> {
                                it.isSelected = it.seriesId == currentChooseId
                                it
                            }

                            else -> null
                        }
                    }
                    // A null list and an empty list both lead to the empty view.
                    when (seriesList.isNullOrEmpty()) {
                        true -> showEmpty()
                        else -> {
                            showContent()
                            adapter.submitList(seriesList)
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // While a pull-to-refresh is running, the full loading view is not shown over the list.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
            binding.recyclerView.isVisible = false
        }
    }

    private fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // The retry button reruns the whole load.
        binding.retryView.setOnClickRetryButtonListener { getSeriesList() }
        binding.recyclerView.isVisible = false
    }

    private fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.recyclerView.isVisible = false
    }

    private fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.recyclerView.isVisible = true
    }

    init {
        // Set at construction, so the sheet cannot be dragged from the moment it is created.
        isDraggable = false
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_CHOOSE_ID = "KEY_CHOOSE_ID"
        /**
         * chooseId may be left out, in which case no id is preselected unless a series has id -1.
         */
        fun instance(
                region: Int, chooseId: Int? = null
        ): ChooseSeriesDialog = ChooseSeriesDialog().apply {
            arguments = bundleOf(
                    KEY_REGION_TYPE to region,
                    KEY_CHOOSE_ID to chooseId
            )
        }
    }
}
