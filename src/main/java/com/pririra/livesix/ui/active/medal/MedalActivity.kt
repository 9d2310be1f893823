/*
 * Shows a grid of medals that loads in pages from MedalViewModel, with pull-to-refresh and
 * load-more handled by SmartRefreshLayout. getData asks for pages of 21 and reacts to each
 * ResultState. Whether the call is a refresh decides if it shows the loading, empty, error or
 * content view, and whether the page replaces or extends the list. setListData moves the login
 * prompt item after the new medals. Logging in or out reloads from the first page, because that
 * decides whether the prompt should appear.
 */
package com.pririra.livesix.ui.active.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityMedalBinding
import com.pririra.livesix.ui.active.api.bean.MedalResponseBean
import com.pririra.livesix.utils.UserInfoManager

class MedalActivity : BaseActivity<ActivityMedalBinding>() {
    private val viewModel: MedalViewModel by viewModels()
    /**
     * The login button inside the prompt item opens LoginActivity. A successful login then
     * triggers a refresh through the event observed in initObserver.
     */
    private val adapter: MedalListAdapter = MedalListAdapter().apply {
        addOnItemChildClickListener(R.id.tvLogin) { _, _, _ ->
            LoginActivity.open(this@MedalActivity)
        }
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, MedalActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
        }.init()
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.recyclerView.itemAnimator = null
        // Load-more starts off. getData turns it on only after a full page arrives.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
        (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        }
    }

    override fun initObserver() {
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }
    }

    override fun initData() {
        getData(true)
    }

    private fun getData(isRefresh: Boolean) {
        // Observes what getMedalWall returns for a page size of 21. isRefresh decides whether the
        // result replaces the list or is appended to it.
        viewModel.getMedalWall(isRefresh, 21).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    // The full-screen loader is shown only for a first-page load. showLoading also
                    // skips it while a pull refresh is running.
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A result that is not a MedalResponseBean gives null here and is treated as
                    // empty.
                    val data = (it.data as? MedalResponseBean)?.data
                    if (data.isNullOrEmpty()) {
                        if (isRefresh) {
                            showEmpty()
                            // The list is still reset with an empty list, so old medals are
                            // cleared. A logged-out user then sees only the login prompt.
                            setListData(true, arrayListOf())
                        } else {
                            // An empty later page means there is nothing more to load, so
                            // load-more is turned off.
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        }
                    } else {
                        showContent()
                        setListData(isRefresh, data)
                        // Only a full page suggests more may follow. For example, 21 medals
                        // enables load-more and 20 disables it.
                        binding.smartRefreshLayout.setEnableLoadMore(data.size >= 21)
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed load-more keeps the current list. Only a first-page failure swaps
                    // in the retry screen.
                    if (isRefresh) {
                        showError()
                    }
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    fun setListData(refresh: Boolean, list: List<MedalResponseBean.MedalBean>) {
        var items = list.map { MedalListAdapter.ItemEntity.createMedalItem(it) }.toMutableList()
        // Find the last login tip item so it can be replaced
        var index = -1
        // The loop keeps the last matching index, so only one login item is removed per call.
        for (i in adapter.items.indices) {
            if (adapter.items[i].itemType == MedalListAdapter.ItemEntity.TYPE_LOGIN) {
                index = i
            }
        }
        if (index != -1) {
            adapter.removeAt(index)
        }
        // The prompt goes after the new medals, so after a load-more it moves to the end of the
        // list.
        if (!UserInfoManager.isLogin()) {
            items.add(MedalListAdapter.ItemEntity.createLoginItem())
        }
        if (refresh) {
            // submitList replaces every item. The removal above matters only for addAll, which
            // appends.
            adapter.submitList(items)
        } else {
            adapter.addAll(items)
        }
    }

    fun showLoading() {
        // A pull refresh already shows its own header, so the list stays visible and no
        // full-screen loader is shown.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible with refresh on, so the user can pull down to reload
        // from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        // Unlike the empty state, the list is hidden here, so reloading is done only through the
        // retry button.
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }
}
