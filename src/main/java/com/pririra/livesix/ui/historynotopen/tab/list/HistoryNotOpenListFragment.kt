/*
 * Shows the history list for one type id and region type, which are passed in through arguments. A
 * load runs when the fragment is lazily resumed, when the user pulls to refresh, and when the
 * retry button is tapped. Each load observes the LiveData from viewModel.historyDetail with this
 * fragment. Its Loading, Fail and Success states switch the panels for loading, retry or empty,
 * and list content. The empty and error panels appear only while the adapter holds no items, so a
 * failed or empty reload keeps the list already on screen.
 */
package com.pririra.livesix.ui.historynotopen.tab.list

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentHistoryNotOpenListBinding
import com.pririra.livesix.ui.historynotopen.api.bean.HistoryDetailBean

class HistoryNotOpenListFragment : BaseFragment<FragmentHistoryNotOpenListBinding>() {

    /**
     * The default of 1 applies only when the key is missing. If there are no arguments at all this
     * is null, and getHistoryNotOpenList falls back to 1.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }
    private val typeId by lazy {
        arguments?.getInt(KEY_TYPE_ID, 0)
    }
    private val typeName by lazy {
        arguments?.getString(KEY_TYPE_NAME)
    }
    private val viewModel: HistoryNotOpenListViewModel by viewModels()
    private val adapter = HistoryNotOpenAdapter()

    companion object {

        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        private const val KEY_TYPE_ID = "KEY_TYPE_ID"
        private const val KEY_TYPE_NAME = "KEY_TYPE_NAME"

        // Puts all three values into the argument bundle, which the lazy properties above read the
        // first time they are used.
        fun newInstance(
            regionType: Int,
            typeId: Int,
            typeName: String,
        ): HistoryNotOpenListFragment {
            val fragment = HistoryNotOpenListFragment()
            fragment.arguments = bundleOf(
                KEY_REGION_TYPE to regionType,
                KEY_TYPE_ID to typeId,
                KEY_TYPE_NAME to typeName,
            )
            return fragment
        }

    }

    override fun initView() {
        binding.smartRefreshLayout.setOnRefreshListener {
            getHistoryNotOpenList()
        }
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.tvName.text = typeName
    }

    override fun initObserver() {
    }

    override fun onLazyLoadBaseResume() {
        super.onLazyLoadBaseResume()
        getHistoryNotOpenList()
    }

    override fun initData() {
    }

    private fun getHistoryNotOpenList() {
        // A missing type id becomes 0 and a missing region type becomes 1.
        viewModel.historyDetail(typeId ?: 0, regionType ?: 1).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.loading.visibility = View.GONE
                    // When items are already shown, a failure only ends the refresh and the old
                    // list stays visible.
                    if (adapter.items.isEmpty()) {
                        showError()
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.loading.visibility = View.GONE
                    val list = arrayListOf<HistoryDetailBean>()
                    val data = resultState.data
                    // A non-list payload counts as an empty result.
                    if (data !is List<*>) {
                        if (adapter.items.isEmpty()) {
                            showEmpty()
                        }
                    } else {
                        data.forEach {
                            // Drops elements of any other type. For example, a list of three
                            // entries with one foreign object gives two rows.
                            if (it !is HistoryDetailBean) return@forEach
                            list.add(it)
                        }
                        if (list.isNotEmpty()) {
                            showContent()
                            adapter.submitList(list)
                        } else {
                            // An empty reload leaves existing rows in place and never replaces
                            // them with the empty panel.
                            if (adapter.items.isEmpty()) {
                                showEmpty()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showLoading() {
        // During pull-to-refresh the refresh header already shows progress, so the full loading
        // overlay is skipped.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.VISIBLE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Keeps pull-to-refresh available so the user can reload from the empty state.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getHistoryNotOpenList()
        }
        // Hiding the refresh layout disables pulling, which leaves the retry button as the only
        // way to reload.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

}
