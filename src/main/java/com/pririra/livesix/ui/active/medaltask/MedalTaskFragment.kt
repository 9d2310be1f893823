/*
 * Shows the user's medal task list and lets each row's action button either carry out a task (add
 * a calendar event or open a link) or claim its reward. getData switches among the loading, error,
 * empty and content views as its request reports progress. Its isQuietly flag suppresses the
 * loader and error views for background reloads triggered by login or logout events or by
 * returning from a task page. getAward claims a reward through the view model, shows a medal toast
 * once the icon has preloaded, and replaces the clicked row with the task the server returns. The
 * click handler sets isGotoTaskActivity, and onResume reads it.
 */
package com.pririra.livesix.ui.active.medaltask

import android.view.View
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.App
import com.pririra.livesix.R
import com.pririra.livesix.account.LoginActivity
import com.pririra.livesix.account.event.OnLoginSuccessEvent
import com.pririra.livesix.account.event.OnUnLoginSuccessEvent
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentTaskListBinding
import com.pririra.livesix.ui.active.ActiveCenterActivity
import com.pririra.livesix.ui.active.adapter.TaskAdapter
import com.pririra.livesix.ui.active.api.bean.GetAwardResponseBean
import com.pririra.livesix.ui.active.api.bean.UserTasksBean
import com.pririra.livesix.utils.GlideUtil
import com.pririra.livesix.utils.UserInfoManager
import com.pririra.livesix.utils.router.Router

class MedalTaskFragment : BaseFragment<FragmentTaskListBinding>() {

    private val viewModel by viewModels<MedalTaskViewModel>()

    // Set when a task opened another page, so the list is quietly reloaded on return
    private var isGotoTaskActivity: Boolean = false

    /**
     * Handles taps on a row's action button. A logged-out tap only opens login. Status 0 means the
     * task still has to be done and 1 means the reward can be claimed; any other status does
     * nothing.
     */
    val adapter = TaskAdapter().apply {
        addOnItemChildClickListener(R.id.tvAction) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val item = items[position]
            when (item.taskStatus) {
                0 -> {
                    // actionType 1 is a calendar task, and a tap does nothing if
                    // calendarTaskInfoVO is null. Once the event is added, the row is switched
                    // locally to the waiting state before the claim request, so the button changes
                    // without waiting for the server.
                    if (item.actionType == 1) {
                        if (item.calendarTaskInfoVO != null) {
                            (activity as? ActiveCenterActivity)?.addEventToCalendar(
                                item.calendarTaskInfoVO
                            ) {
                                if (it) {
                                    item.taskStatus = 1
                                    item.taskBtnText = getString(R.string.waiting_for_reward)
                                    notifyItemChanged(position)
                                    getAward(item, position)
                                }
                            }
                        }
                    } else {
                        // Other action types open the row's Android link. The flag is set only
                        // when a link exists, so a null or empty link neither navigates nor causes
                        // a reload on return.
                        if (item.relationUrl?.android.isNullOrEmpty().not()) {
                            Router.openActivityOrBrowser(
                                requireContext(), item.relationUrl?.android
                            )
                            isGotoTaskActivity = true
                        }
                    }
                }
                1 -> {
                    getAward(item, position)
                }
            }
        }
    }

    override fun initView() {
        // With no item animator, notifyItemChanged and set replace rows without change animations.
        binding.recyclerView.itemAnimator = null
        // getData takes no page argument, so both pull-to-refresh and load-more reload the whole
        // list.
        binding.smartRefreshLayout.setOnRefreshListener {
            getData(false)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(false)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Logging in or out reloads quietly, so the list follows the current account without
        // showing the loader.
        LiveEventBus.get(OnLoginSuccessEvent::class.java)
            .observe(this) {
                getData(true)
            }
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java)
            .observe(this) {
                getData(true)
            }
    }

    override fun initData() {
        getData(false)
    }

    private fun getData(isQuietly: Boolean) {
        // Each call adds an observer, tied to the fragment's lifecycle, to whatever medalTask()
        // returns.
        viewModel.medalTask().observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (!isQuietly) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run on every result, so whichever gesture started the load
                    // stops its indicator.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    // A quiet reload that fails leaves the current screen as it is.
                    if (!isQuietly) {
                        showError()
                        ToastUtils.showShort(it.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    // Only UserTasksBean elements are kept. For example, a list of two tasks and
                    // one other value shows two rows. An empty filtered list or a payload that is
                    // not a list shows the empty view and clears the adapter.
                    if (it.data is List<*>) {
                        val dataList = mutableListOf<UserTasksBean>()
                        it.data.forEach { item ->
                            if (item is UserTasksBean) {
                                dataList.add(item)
                            }
                        }
                        if (dataList.isNotEmpty()) {
                            showContent()
                            adapter.submitList(dataList)
                        } else {
                            showEmpty()
                            adapter.submitList(mutableListOf())
                        }
                    } else {
                        showEmpty()
                        adapter.submitList(mutableListOf())
                    }
                }
            }
        }
    }

    fun showLoading() {
        // During pull-to-refresh the refresh header serves as the indicator, so the full-screen
        // loader is skipped and the list stays visible.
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
        binding.smartRefreshLayout.visibility = View.VISIBLE
        // Refresh stays enabled on the empty view so the user can pull to try again.
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry runs a full, non-quiet reload.
        binding.retryView.setOnClickRetryButtonListener {
            getData(false)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    /**
     * The request loader is shown and hidden only when the host is ActiveCenterActivity; in any
     * other host no loader appears.
     */
    fun getAward(item: UserTasksBean, position: Int) {
        viewModel.getAward(item.taskId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    (activity as? ActiveCenterActivity)?.showLoadingForRequest()
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    (activity as? ActiveCenterActivity)?.hideLoadingForRequest()
                }
                is ResultState.Success -> {
                    (activity as? ActiveCenterActivity)?.hideLoadingForRequest()
                    if (it.data is GetAwardResponseBean) {
                        // The medal toast appears only after its icon has preloaded; if the
                        // preload fails there is no toast, but the row below is still updated.
                        GlideUtil.preLoadImageWithListener(requireContext(), it.data.iconUrl) { isLoaded ->
                            if (isLoaded) {
                                ToastUtils.showMedalTaskToast(
                                    App.getInstance(), it.data.iconUrl, it.data.title
                                )
                            }
                        }
                        // The returned act replaces the row at the position captured when the
                        // button was tapped. If act is null, the row keeps its local state, such
                        // as the waiting text set for calendar tasks.
                        it.data.act?.let {
                            adapter.set(position, it)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reload, so only the first resume after leaving for a task
        // page triggers a quiet refresh.
        if (isGotoTaskActivity) {
            isGotoTaskActivity = false
            getData(true)
        }
    }

    companion object {
        fun newInstance() = MedalTaskFragment()
    }
}
