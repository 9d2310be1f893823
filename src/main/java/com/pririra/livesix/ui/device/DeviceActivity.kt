/*
 * Shows a pull-to-refresh list of signed-in devices and lets the user sign out any device except
 * the current one. getData observes the view model's devices result, switches among the loading,
 * error, empty and content views, and either replaces the list or appends to it. The page size of
 * 10 is used both in the request and in the check that turns on load-more. Tapping a row's button
 * opens a confirmation dialog, and confirming calls deviceLogout, which removes the row when it
 * succeeds.
 */
package com.pririra.livesix.ui.device

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityDeviceBinding
import com.pririra.livesix.dialog.CommonDialog
import com.pririra.livesix.ui.device.adapter.DeviceAdapter
import com.pririra.livesix.ui.device.api.bean.DevicesListResponseBean

class DeviceActivity : BaseActivity<ActivityDeviceBinding>() {

    private val viewModel by viewModels<DeviceViewModel>()

    private val adapter = DeviceAdapter().apply {
        addOnItemChildClickListener(R.id.tvButton) { _, _, position ->
            val item = items[position]
            // Rows flagged as the current device ignore the button, so this screen cannot end the
            // session in use. A null flag counts as not current.
            if (item.currentDevice == true) return@addOnItemChildClickListener
            showLogoutDeviceDialog(item, position)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.statusBarColor(R.color.color_F8F8F8)
        immersionBar.titleBarMarginTop(R.id.clToolbar)
        immersionBar.init()

        binding.ivBack.setOnClickListener {
            finish()
        }

        // Load-more starts off and is turned on only after a page comes back full.
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }

        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        getData(true)
    }

    override fun initObserver() {
    }

    private fun getData(isRefresh: Boolean) {
        // Each call adds a new observer, tied to this activity's lifecycle, to the result of one
        // request. isRefresh is captured so the handler can tell a first-page load from an
        // appended page. The 10 must match the size check below.
        viewModel.devices(isRefresh, 10).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (isRefresh) {
                        showLoading()
                    }
                }

                is ResultState.Fail -> {
                    // Both indicators are finished whichever gesture started the request, so
                    // neither is left spinning.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A failed refresh replaces the screen with the retry view, while a failed
                    // append keeps the list and only shows a toast.
                    if (isRefresh) {
                        showError()
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (it.data is DevicesListResponseBean) {
                        if (it.data.data.isNullOrEmpty()) {
                            if (isRefresh) {
                                showEmpty()
                                setListData(true, emptyList())
                            }
                            // An empty page ends paging, whether it came from a refresh or an
                            // append.
                            binding.smartRefreshLayout.setEnableLoadMore(false)
                        } else {
                            showContent()
                            setListData(isRefresh, it.data.data)
                            // A full page suggests more data may exist: 10 items turn load-more
                            // on, 7 items turn it off.
                            binding.smartRefreshLayout.setEnableLoadMore(it.data.data.size >= 10)
                        }
                    } else {
                        // On refresh, a response of an unexpected type is handled like an empty
                        // list. On append it is ignored and the load-more setting stays as it was.
                        if (isRefresh) {
                            showEmpty()
                            setListData(true, emptyList())
                        }
                    }
                }
            }
        }
    }

    /**
     * When refresh is true the whole list is replaced, otherwise the items are appended. A null
     * list on append changes nothing.
     */
    fun setListData(refresh: Boolean, list: List<DevicesListResponseBean.Device>?) {
        if (refresh) {
            adapter.submitList(list)
        } else {
            list?.let { devices -> adapter.addAll(devices) }
        }
    }

    fun showLoading() {
        // During a pull gesture the layout already shows its own spinner, so the full-screen
        // loader is skipped and the list stays visible.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.isVisible = true
            binding.retryView.isVisible = false
            binding.smartRefreshLayout.isVisible = false
        }
    }

    fun showEmpty() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The refresh layout stays visible in the empty state so the user can still pull to
        // reload.
        binding.smartRefreshLayout.isVisible = true
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
    }

    fun showError() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = true
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry repeats the first-page load.
        binding.retryView.setOnClickRetryButtonListener {
            getData(true)
        }
        binding.smartRefreshLayout.isVisible = false
    }

    fun showContent() {
        binding.loading.isVisible = false
        binding.retryView.isVisible = false
        binding.smartRefreshLayout.isVisible = true
    }

    private fun showLogoutDeviceDialog(
        item: DevicesListResponseBean.Device,
        position: Int
    ) {
        val commonDialog =
            CommonDialog.getInstance(getString(R.string.are_you_sure_you_are_offline_on_this_device))
        commonDialog.setOnClickCallback { confirm ->
            if (confirm) {
                logoutDevice(item, position)
            }
        }
        commonDialog.show(supportFragmentManager, "CommonDialog")
    }

    private fun logoutDevice(
        item: DevicesListResponseBean.Device,
        position: Int
    ) {
        // A device with no id is skipped, so confirming the dialog does nothing for it.
        item.id?.let {
            viewModel.deviceLogout(it.toString()).observe(this) {
                when (it) {
                    is ResultState.Loading -> {
                        binding.loadingFloat.isVisible = true
                    }

                    is ResultState.Fail -> {
                        binding.loadingFloat.isVisible = false
                        ToastUtils.showShort(it.message)
                    }

                    is ResultState.Success -> {
                        binding.loadingFloat.isVisible = false
                        ToastUtils.showShort(getString(R.string.logout_device_success))
                        // Removes the row at the position captured when its button was tapped.
                        adapter.removeAt(position)
                        // When the last row is removed, the screen switches to the empty state.
                        if (adapter.items.isEmpty()) {
                            showEmpty()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Starts this activity with an explicit intent that carries no extras.
         */
        fun open(context: Context) {
            val intent = Intent().apply {
                setClass(context, DeviceActivity::class.java)
            }
            context.startActivity(intent)
        }
    }
}
