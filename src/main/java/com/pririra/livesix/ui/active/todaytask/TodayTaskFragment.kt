/*
 * Shows today's task list in the active center, loading it through TodayTaskViewModel and driving
 * the loading, empty, error and content views from each ResultState. Pull-to-refresh, load-more
 * and login or logout events all call getData, which keeps only the newest request observed.
 * Tapping a row's action button either starts the task (opening its link or adding a calendar
 * event) or claims its reward through getAward, which updates that row and the host activity's
 * header. The isGotoTaskActivity flag links the click handler to onResume so that returning from
 * an opened task link reloads the list once.
 */
package com.pririra.livesix.ui.active.todaytask

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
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

class TodayTaskFragment : BaseFragment<FragmentTaskListBinding>() {
    companion object {
        fun newInstance(): TodayTaskFragment {
            return TodayTaskFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and not the
     * activity.
     */
    private val viewModel: TodayTaskViewModel by viewModels()
    /**
     * Created with the fragment, so the click listener in init can be attached before any view
     * exists.
     */
    val adapter = TaskAdapter()
    /**
     * Set only when a task link is actually opened; onResume reads and clears it.
     */
    private var isGotoTaskActivity: Boolean = false
    /**
     * Holds the last todayTask() LiveData so the next getData call can detach its observer.
     */
    private var todayTaskLiveData: LiveData<*>? = null

    init {

        // Logged-out users are sent to login and nothing else happens. For logged-in users,
        // taskStatus 0 starts the task, 1 claims the reward, and any other status is ignored.
        adapter.addOnItemChildClickListener(R.id.tvAction) { _, _, position ->
            if (!UserInfoManager.isLogin()) {
                LoginActivity.open(requireContext())
                return@addOnItemChildClickListener
            }
            val bean = adapter.items[position]
            when (bean.taskStatus) {
                0 -> {
                    // actionType 1 adds a calendar event; every other type opens
                    // relationUrl.android, and nothing happens when that URL is null or empty.
                    if (bean.actionType != 1) {
                        if (!bean.relationUrl?.android.isNullOrEmpty()) {
                            Router.openActivityOrBrowser(requireContext(), bean.relationUrl?.android)
                            isGotoTaskActivity = true
                        }
                    } else {
                        if (bean.calendarTaskInfoVO != null) {
                            (activity as? ActiveCenterActivity)?.addEventToCalendar(bean.calendarTaskInfoVO) {
                                if (it) {
                                    bean.taskStatus = 1
                                    bean.taskBtnText = getString(R.string.waiting_for_reward)
                                    adapter.notifyItemChanged(position)
                                    getAward(bean, position)
                                }
                            }
                        }
                    }
                }

                1 -> {
                    getAward(bean, position)
                }
            }
        }
    }

    override fun initView() {
        // With no item animator, rows updated by notifyItemChanged or by setting an item are
        // redrawn without animation.
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setOnRefreshListener { getData(false) }
        // Load-more issues the same todayTask() request with no page argument, as a quiet reload
        // of the whole list.
        binding.smartRefreshLayout.setOnLoadMoreListener {
            getData(true)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun initObserver() {
        // Login and logout both reload quietly, observed with the fragment's lifecycle.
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

    private fun getData(isQuietly: Boolean) {
        // Each call observes a new request with the view's lifecycle and drops the observer of the
        // previous one.
        todayTaskLiveData?.removeObservers(viewLifecycleOwner)
        val liveData = viewModel.todayTask()
        todayTaskLiveData = liveData
        // isQuietly is fixed per call. Quiet loads skip the full-screen loading, the error view
        // and the toast, but every result still ends the refresh and load-more animations.
        liveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Loading -> {
                    if (!isQuietly) {
                        showLoading()
                    }
                }

                is ResultState.Fail -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    if (!isQuietly) {
                        showError()
                        ToastUtils.showShort(it.message)
                    }
                }

                is ResultState.Success -> {
                    binding.smartRefreshLayout.finishRefresh()
                    binding.smartRefreshLayout.finishLoadMore()
                    val list: List<UserTasksBean>
                    // Data that is not a List is treated like an empty list. filterIsInstance also
                    // drops foreign elements, so a list holding no UserTasksBean shows as empty.
                    if (it.data !is List<*>) {
                        showEmpty()
                        adapter.submitList(arrayListOf())
                        return@observe
                    }
                    list = it.data.filterIsInstance<UserTasksBean>()
                    if (list.isEmpty()) {
                        showEmpty()
                        adapter.submitList(arrayListOf())
                    } else {
                        showContent()
                        adapter.submitList(list)
                    }
                }
            }
        }
    }

    internal fun showLoading() {
        // During a pull-to-refresh, the current list stays visible instead of switching to the
        // full-screen loading view.
        if (!binding.smartRefreshLayout.isRefreshing) {
            binding.loading.visibility = View.VISIBLE
            binding.retryView.visibility = View.GONE
            binding.smartRefreshLayout.visibility = View.GONE
        }
    }

    /**
     * The empty view is shown together with the refresh layout, with refresh enabled so the user
     * can pull to try again.
     */
    internal fun showEmpty() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Empty)
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    /**
     * The error view hides the list, and its retry button runs a non-quiet load; the listener is
     * set again on every error.
     */
    internal fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData(false)
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    internal fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    internal fun getAward(item: UserTasksBean, position: Int) {
        // Each claim creates its own observation tied to the fragment's lifecycle.
        viewModel.getAward(item.taskId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    if (activity is ActiveCenterActivity) {
                        (activity as ActiveCenterActivity).showLoadingForRequest()
                    }
                }

                is ResultState.Fail -> {
                    ToastUtils.showShort(it.message)
                    if (activity is ActiveCenterActivity) {
                        (activity as ActiveCenterActivity).hideLoadingForRequest()
                    }
                }

                is ResultState.Success -> {
                    if (activity is ActiveCenterActivity) {
                        (activity as ActiveCenterActivity).hideLoadingForRequest()
                    }
                    val data = it.data
                    // A Success whose data is not a GetAwardResponseBean stops here after hiding
                    // the loading view, so no toast, row update or header refresh follows.
                    if (data !is GetAwardResponseBean) {
                        return@observe
                    }
                    // The reward toast appears only if the icon preloads successfully; a failed
                    // preload shows nothing.
                    GlideUtil.preLoadImageWithListener(
                        requireContext(), data.iconUrl
                    ) { isSuccess ->
                        if (isSuccess) {
                            ToastUtils.showDailyTaskToast(
                                App.getInstance(),
                                data.iconUrl,
                                data.title,
                                item.getRewardCountText()
                            )

                        }

                    }
                    // The row at the position captured when it was clicked is replaced by the
                    // returned act; when act is null, the locally changed row stays as it is.
                    data.act?.let { act ->
                        adapter[position] = act
                    }
                    (activity as? ActiveCenterActivity)?.updateHeaderData()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each return from an opened link triggers one
        // quiet reload and one header refresh.
        if (isGotoTaskActivity) {
            isGotoTaskActivity = false
            getData(true)
            (activity as? ActiveCenterActivity)?.updateHeaderData()
        }
    }
}
