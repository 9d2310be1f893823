/*
 * Shows a grid of tools loaded through ToolsViewModel and opens a tapped tool's target URL in
 * WebViewActivity. initView styles the status bar and sets up a three-column grid. initData
 * observes the load state and switches among three views: the loading indicator, the retry view
 * (in empty or retry mode) and the list. Each show method sets the visibility of all three views,
 * so exactly one of them is visible after any state. A failed load wires the retry button to run
 * initData again.
 */
package com.pririra.livesix.ui.tools

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.view.GridSpaceItemDecoration
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.WebViewActivity
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityToolsBinding
import com.pririra.livesix.ui.tools.adapter.ToolsAdapter
import com.pririra.livesix.ui.tools.api.bean.ToolBean
import com.pririra.livesix.ui.tools.api.bean.ToolsListResponseBean

class ToolsActivity : BaseActivity<ActivityToolsBinding>() {

    private val viewModel by viewModels<ToolsViewModel>()

    override fun initView(savedInstanceState: Bundle?) {

        // The status bar gets dark icons on white, and the toolbar gets a top margin so it is not
        // drawn under the status bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.rvTools.run {
            layoutManager = GridLayoutManager(this@ToolsActivity, 3)
            // The decoration's span count of 3 has to match the GridLayoutManager's 3 columns so
            // the 15dp gaps fall between the right items.
            addItemDecoration(GridSpaceItemDecoration(3, 15f.dpInt, 15f.dpInt, 15f.dpInt, 15f.dpInt))
        }
    }

    override fun initData() {
        viewModel.getTools().observe(this) { state ->
            when (state) {
                is ResultState.Loading -> {
                    showLoading()
                }
                is ResultState.Fail -> {
                    showError()
                }
                is ResultState.Success -> {
                    val data = state.data
                    // A success whose payload is not a ToolsListResponseBean is shown as empty
                    // rather than cast.
                    if (data !is ToolsListResponseBean) {
                        showEmpty()
                        return@observe
                    }
                    val titles = data.titles
                    // Null or empty titles show the empty view, so only a non-empty list reaches
                    // setListData.
                    if (titles.isNullOrEmpty()) {
                        showEmpty()
                        return@observe
                    } else {
                        showContent()
                        setListData(data.titles)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each call builds a new ToolsAdapter, so a repeated success replaces the whole list instead
     * of merging into it.
     */
    private fun setListData(titles: List<ToolBean>) {
        // Posting defers the adapter swap to a later turn of the main thread's message queue.
        binding.rvTools.post {
            binding.rvTools.adapter = ToolsAdapter().apply {
                // The listener reads the same titles list passed to submitList, so a position maps
                // to the tapped item; items with a null or empty targetUrl ignore taps.
                setOnItemClickListener { _, _, position ->
                    if (!titles[position].targetUrl.isNullOrEmpty()) {
                        WebViewActivity.startActivity(this@ToolsActivity, titles[position].targetUrl)
                    }
                }
                submitList(titles)
            }
        }
    }

    private fun showLoading() {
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
        // Each error replaces the previous retry listener; a tap calls initData, which calls
        // getTools() and observes its result again.
        binding.retryView.setOnClickRetryButtonListener {
            initData()
        }
        binding.rvTools.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.rvTools.visibility = View.VISIBLE
    }

    override fun initObserver() {

    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ToolsActivity::class.java))
        }
    }


}
