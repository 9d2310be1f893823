/*
 * Shows the earn-task list from EarnTaskViewModel in a refreshable list. It switches among the
 * loading, error, empty and content views based on the ResultState each request emits. A tap on an
 * item's action button does one of four things: sends logged-out users to login, opens the task's
 * Android link, adds a calendar event for calendar tasks, or requests the award. A successful
 * award replaces the row with the returned act. The list reloads quietly after login, after
 * logout, and on resume after a task link was opened.
 */
package com.pririra.livesix.ui.active.earn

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

class EarnTaskFragment : BaseFragment<FragmentTaskListBinding>() {

    private val viewModel by viewModels<EarnTaskViewModel>()

    /**
     * Set only when a task link is opened and cleared in onResume, so the quiet reload runs once
     * per return from that link.
     */
    private var isGotoTaskActivity = false

    companion object {
        fun newInstance(): EarnTaskFragment {
            return EarnTaskFragment()
        }
    }

    /**
     * The handler reads items[position] at tap time, so the position must still match the
     * currently submitted list.
     */
    private val adapter = TaskAdapter().apply {
        addOnItemChildClickListener(R.id.tvAction) { _, _, position ->

            if (!UserInfoManager.isLogin()) { //未登录跳转到登录界面
                LoginActivity.open(requireContext())

            } else {
                val item = items[position]
                // Status values other than 0 and 1 fall through and the tap does nothing.
                if (item.taskStatus == 0) { //未完成
                    if (item.actionType != 1) { //不是添加日历提醒的任务
                        //跳转到任务对应页面
                        if (!item.relationUrl?.android.isNullOrEmpty()) {
                            Router.openActivityOrBrowser(requireContext(), item.relationUrl?.android)
                            // An empty link leaves the tap with no effect and the flag unset.
                            isGotoTaskActivity = true
                        }
                    } else { //添加日历提醒
                        item.calendarTaskInfoVO?.let {
                            (activity as? ActiveCenterActivity)?.addEventToCalendar(it) { addSuccess ->
                                if (addSuccess) {
                                    // The row is switched to the waiting state and redrawn before
                                    // the award request. If that request fails, the item stays at
                                    // status 1, and a later tap retries through the status 1
                                    // branch below.
                                    item.taskStatus = 1
                                    item.taskBtnText = getString(R.string.waiting_for_reward)
                                    notifyItemChanged(position)

                                    //请求领取奖励
                                    getAward(item, position)
                                }
                            }
                        }
                    }

                } else if (item.taskStatus == 1) { //待领取
                    getAward(item, position)

                }
            }

        }
    }

    override fun initView() {
        // With no item animator, notifyItemChanged and adapter.set redraw rows without the default
        // change animation.
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setOnRefreshListener { getData(false) }
        // Load-more fetches the same full list as pull-to-refresh, through a non-quiet load.
        binding.smartRefreshLayout.setOnLoadMoreListener { getData(false) }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        //登录成功
        LiveEventBus.get(OnLoginSuccessEvent::class.java).observe(this) {
            getData(true)
        }

        //注销成功
        LiveEventBus.get(OnUnLoginSuccessEvent::class.java)
            .observe(this) {
                getData(true)
            }
    }

    override fun initData() {
        getData(false)
    }

    private fun getData(isQuietly: Boolean) {
        // Each call observes the LiveData returned by earnTask(), with the fragment as lifecycle
        // owner.
        viewModel.earnTask().observe(this) { resultState ->
            when (resultState) {
                is ResultState.Loading -> {
                    if (!isQuietly) {
                        showLoading()
                    }
                }
                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    // A quiet load that fails only stops the refresh indicators and keeps the
                    // current list on screen.
                    if (!isQuietly) {
                        showError()
                        ToastUtils.showShort(resultState.message)
                    }
                }
                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()

                    // Only UserTasksBean entries count. A non-list result, or a list with none of
                    // them, shows the empty view and clears the adapter; for example, three
                    // entries of another type give an empty page.
                    if (resultState.data is List<*> && resultState.data.filterIsInstance<UserTasksBean>().isNotEmpty()) {
                        showContent()
                        adapter.submitList(resultState.data.filterIsInstance<UserTasksBean>())
                    } else {
                        showEmpty()
                        adapter.submitList(emptyList<UserTasksBean>())
                    }

                }
            }
        }
    }


    private fun showLoading() {
        // During a pull-to-refresh the header already shows progress, so the full-screen loader is
        // skipped and the list stays visible.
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
        // The empty state keeps the refresh layout visible with refresh enabled, so pulling down
        // retries. The error state hides it and offers a retry button instead.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            // Retry reloads non-quietly, so the full-screen loader can show again.
            getData(false)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }


    //网络请求领取当前任务对应的奖励
    private fun getAward(item: UserTasksBean, position: Int) {
        // The request loader is shown and hidden only when the host is ActiveCenterActivity.
        viewModel.getAward(item.taskId).observe(this) { it ->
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
                        // The medal toast appears only if the icon preload succeeds; a failed
                        // preload shows no toast.
                        GlideUtil.preLoadImageWithListener(
                            requireContext(),
                            it.data.iconUrl
                        ) { isSuccess ->
                            if (isSuccess) {
                                ToastUtils.showMedalTaskToast(
                                    App.instance,
                                    it.data.iconUrl,
                                    it.data.title
                                )
                            }
                        }

                        // When the response carries act, it replaces the item at position. Without
                        // act, the row keeps the waiting state set earlier.
                        it.data.act?.let { act ->
                            adapter.set(position, act)
                        }
                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Returning from a task link reloads quietly, so the task's new status appears without the
        // loader.
        if (isGotoTaskActivity) {
            isGotoTaskActivity = false
            //从其他页面返回
            getData(true)
        }
    }

}
