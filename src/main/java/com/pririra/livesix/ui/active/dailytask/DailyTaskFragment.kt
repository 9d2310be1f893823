/*
 * Shows the daily task list in a refreshable list and lets the user act on each row: open a link,
 * add a calendar event, or claim a reward. getData loads the list from the view model and switches
 * among the loading, error, empty and content views. Refresh, load-more, login and logout events,
 * and returning from a task link all reuse getData. Tapping a row's action button routes by
 * taskStatus and actionType. Claiming goes through getAward, which replaces the row with the
 * returned task and asks the host ActiveCenterActivity to refresh its header.
 */
package com.pririra.livesix.ui.active.dailytask

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import com.chad.library.adapter4.BaseQuickAdapter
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

class DailyTaskFragment : BaseFragment<FragmentTaskListBinding>() {

    companion object {
        fun newInstance(): DailyTaskFragment = DailyTaskFragment()
    }

    /**
     * Set after a task link is opened; onResume reads and clears it so the list reloads quietly
     * once, when the user comes back.
     */
    private var isGotoTaskActivity = false
    private val viewModel by viewModels<DailyTaskViewModel>()
    /**
     * The LiveData that getData currently observes, kept so the next call can detach its observer
     * first.
     */
    private var dailyTaskLiveData: LiveData<*>? = null

    private val adapter = TaskAdapter()

    init {
        // Registered in init, before any view exists; the handler only reaches requireContext and
        // activity when a click arrives.
        adapter.addOnItemChildClickListener(R.id.tvAction) { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val model = adapter.items[position]
            // Status 0 means the task action is still to be done and 1 means a reward can be
            // claimed; any other status makes the tap do nothing.
            if (model.taskStatus == 0) {
                // actionType 1 takes the calendar path; any other value opens relationUrl.android,
                // and a null or empty URL makes the tap do nothing.
                if (model.actionType != 1) {
                    //跳转gotoUrl，不需要领取奖励
                    if (!model.relationUrl?.android.isNullOrEmpty()) {
                        Router.openActivityOrBrowser(requireContext(), model.relationUrl?.android)
                        isGotoTaskActivity = true
                    }
                } else {
                    //日历跳转
                    if (model.calendarTaskInfoVO != null) {
                        val hostActivity = activity
                        // The calendar event is added only when the host is ActiveCenterActivity;
                        // otherwise the tap is ignored.
                        if (hostActivity is ActiveCenterActivity) {
                            hostActivity.addEventToCalendar(model.calendarTaskInfoVO!!) { success ->
                                if (success) {
                                    // The row is marked claimable and redrawn before the award
                                    // request, so it shows the waiting text even if the claim then
                                    // fails.
                                    model.taskStatus = 1
                                    model.taskBtnText = getString(R.string.waiting_for_reward)
                                    adapter.notifyItemChanged(position)
                                    getAward(model, position)
                                }
                            }
                        }
                    }
                }
            } else {
                if (model.taskStatus == 1) {
                    //领取奖励
                    getAward(model, position)
                }
            }
        }
    }

    override fun initView() {
        // With no item animator, notifyItemChanged and adapter.set redraw rows without a change
        // animation.
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setOnRefreshListener {
            // A pull-to-refresh is a non-quiet load, but showLoading skips the full-screen loader
            // while the refresh spinner is active.
            getData(false)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more fetches the whole list again quietly; there is no page offset, and
            // submitList replaces all the rows.
            getData(true)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Login and logout both reload quietly, so the rows stay visible while the task states
        // update.
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }
    }

    override fun initData() {
        getData(false)
    }

    /** 获取数据 **/
    private fun getData(isQuietly: Boolean) {
        // Each call drops the observer of the previous LiveData and observes the new one with
        // the view's lifecycle, so only one observer is active at a time.
        dailyTaskLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.dailyTask()
        dailyTaskLiveData = liveData
        liveData.observe(viewLifecycleOwner) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    if (!isQuietly) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    // Both finish calls run because either gesture may have started this request.
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    // A quiet load that fails keeps the current rows, with no toast and no error
                    // view.
                    if (!isQuietly) {
                        showError()
                        ToastUtils.showShort(resultState.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val result = resultState.data
                    // Data that is not a list is treated like an empty result.
                    if (result is List<*>) {
                        //为了防止类型不一致，只取UserTasksBean，其他类型移除
                        val list = mutableListOf<UserTasksBean>()
                        for (item in result) {
                            if (item is UserTasksBean) {
                                list.add(item)
                            }
                        }
                        // For example, a result holding three UserTasksBean items and one other
                        // object shows three rows; a result with no beans shows the empty view.
                        if (list.isNotEmpty()) {
                            showContent()
                            adapter.submitList(list)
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

    private fun showLoading() {
        // While the refresh spinner is showing, the list stays in place instead of being swapped
        // for the full-screen loader.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    private fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        // The list area stays visible with refresh enabled, so the user can pull to load again
        // from the empty state.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        // Retry runs a full, non-quiet load again.
        binding.retryView.setOnClickRetryButtonListener {
            getData(false)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private fun getAward(item: UserTasksBean, position: Int) {
        // Each claim observes its own LiveData against the fragment's lifecycle, not the view's.
        viewModel.getAward(item.taskId).observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    // The request overlay is shown and hidden only when the host is
                    // ActiveCenterActivity.
                    val hostActivity = activity
                    if (hostActivity is ActiveCenterActivity) {
                        hostActivity.showLoadingForRequest()
                    }
                }
                is ResultState.Fail -> {
                    ToastUtils.showShort(resultState.message)
                    val hostActivity = activity
                    if (hostActivity is ActiveCenterActivity) {
                        hostActivity.hideLoadingForRequest()
                    }
                }
                is ResultState.Success -> {
                    val hostActivity = activity
                    if (hostActivity is ActiveCenterActivity) {
                        hostActivity.hideLoadingForRequest()
                    }
                    val result = resultState.data
                    if (result is GetAwardResponseBean) {

                        //预加载图标，加载完成后再弹出toast
                        GlideUtil.preLoadImageWithListener(requireContext(), result.iconUrl) { loaded ->
                            if (loaded) {
                                ToastUtils.showDailyTaskToast(App.instance, result.iconUrl, result.title, item.getRewardCountText())
                            }
                        }
                        //完成任务后更新任务列表
                        val act = result.act
                        if (act != null) {
                            // The row at the clicked position is replaced with the task returned
                            // by the server; if act is null, the row keeps its local state.
                            adapter.set(position, act)
                        }
                        val currentActivity = activity
                        if (currentActivity is ActiveCenterActivity) {
                            // The header is refreshed after every successful claim, even when act
                            // is null.
                            currentActivity.updateHeaderData()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so later resumes without a link tap do not fetch
        // again.
        if (isGotoTaskActivity) {
            isGotoTaskActivity = false
            getData(true)
            val activity = activity
            if (activity is ActiveCenterActivity) {
                activity.updateHeaderData()
            }
        }
    }
}
