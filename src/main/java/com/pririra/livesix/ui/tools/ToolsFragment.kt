/*
 * Shows a three-column grid of tools loaded through ToolsViewModel, switching among loading,
 * empty, retry and list views as the LiveData reports progress. Tapping a tool either hands a
 * "livesix" link to the Router as an Intent, or stacks a WebFragment into webContainer through the
 * child fragment manager. The back button closes those child pages before it leaves this fragment.
 */
package com.pririra.livesix.ui.tools

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentToolsBinding
import com.pririra.livesix.ui.live.web.WebFragment
import com.pririra.livesix.ui.tools.adapter.ToolsAdapter
import com.pririra.livesix.ui.tools.api.bean.ToolBean
import com.pririra.livesix.ui.tools.api.bean.ToolsListResponseBean
import com.pririra.livesix.utils.router.Router

class ToolsFragment : BaseFragment<FragmentToolsBinding>() {
    private val viewModel: ToolsViewModel by viewModels()

    companion object {
        fun newInstance(): ToolsFragment {
            return ToolsFragment()
        }
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            // Embedded web pages are popped first, so the fragment itself is left only when no
            // child page remains.
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
            } else {
                popBackStack()
            }
        }
        // The decoration below is also built for 3 columns; the two counts must change together.
        binding.rvTools.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvTools.addItemDecoration(
            GridSpaceItemDecoration(3, getDpInt(15f), getDpInt(15f), getDpInt(15f), getDpInt(15f))
        )
    }

    override fun initData() {
        // Each call to getTools starts a new request with its own LiveData, and the retry button
        // reloads through this same path.
        viewModel.getTools().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    showLoading()
                }

                is ResultState.Fail -> {
                    showError()
                }

                is ResultState.Success -> {
                    val any = it.data
                    // The success payload is untyped here, so a null or unexpected type is treated
                    // the same as an empty list.
                    if (any is ToolsListResponseBean) {
                        val data = any.titles
                        if (!data.isNullOrEmpty()) {
                            showContent()
                            setListData(data)
                        } else {
                            showEmpty()
                        }
                    } else {
                        showEmpty()
                    }
                }
            }
        }
    }

    private fun setListData(data: List<ToolBean>) {
        // Posted to the RecyclerView's queue, so the adapter is attached on a later main-thread
        // turn. Each successful load replaces any previous adapter with a new one.
        binding.rvTools.post {
            val adapter = ToolsAdapter()
            // The position is looked up in the same list that is submitted below, so click indexes
            // match the rows shown.
            adapter.setOnItemClickListener { _, _, position ->
                val targetUrl = data[position].targetUrl
                if (!targetUrl.isNullOrEmpty()) {
                    // In-app links go through the router, anything else opens in an embedded web page
                    if (targetUrl.startsWith("livesix")) {
                        try {
                            // With flags 0, the string is parsed as an intent URI rather than as a
                            // plain data URI.
                            val intent: Intent = Intent.parseUri(
                                Uri.parse(targetUrl).toString(), 0
                            )
                            // The component and selector taken from the link are cleared, so the
                            // Router cannot be pointed at an explicit class by the link text.
                            intent.component = null
                            intent.selector = null
                            Router.gotoRouterActivity(intent)
                        } catch (e: Exception) {
                            // A malformed link is only logged, so the tap has no visible effect.
                            e.printStackTrace()
                        }
                    } else
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.webContainer,
                                WebFragment.newInstance(targetUrl, "tools"),
                                "WebFragment"
                            )
                            .addToBackStack("WebFragment")
                            .commit()
                }
            }
            adapter.submitList(data)
            binding.rvTools.adapter = adapter
        }
    }


    override fun initObserver() {
    }

    private fun showLoading() {
        // Each show method sets all three views, so only one of loading, retry view or list is
        // visible at a time.
        binding.loading.visibility = View.VISIBLE
        binding.retryView.visibility = View.GONE
        binding.rvTools.visibility = View.GONE
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.rvTools.visibility = View.GONE
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry re-runs initData, which issues a fresh request and shows Loading again.
        binding.retryView.setOnClickRetryButtonListener { initData() }
        binding.rvTools.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.rvTools.visibility = View.VISIBLE
    }
}
