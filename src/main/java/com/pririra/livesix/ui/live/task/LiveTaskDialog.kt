/*
 * Shows a bottom sheet listing a live room's tasks, where the user can claim a task or collect its
 * reward and pull down to reload. Each load, claim and collect call observes a LiveData from the
 * view model and sets the loading, empty, error or content views from the result state. Watch-time
 * tasks (type 1, status 1) take their start times from a map owned by the host LiveActivity. A
 * runnable on the main thread checks that map every second and moves a task to status 2 once
 * enough minutes have passed. The loop starts when the map has entries and is removed in
 * onDestroy.
 */
package com.pririra.livesix.ui.live.task

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseBottomSheetDialogFragment
import com.f.l.y.base.ui.RetryView
import com.f.l.y.common.tools.ToastUtils
import com.f.l.y.common.tools.dpInt
import com.f.l.y.common.tools.ext.calculateMinutesPassed
import com.f.l.y.common.tools.ext.formatMoney
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogTaskBinding
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.live.api.bean.LiveTaskResponseBean
import com.pririra.livesix.ui.live.event.OnStartCountdownTaskEvent

class LiveTaskDialog : BaseBottomSheetDialogFragment<DialogTaskBinding>() {

    companion object {
        fun newInstance(liveId: Int): LiveTaskDialog {
            return LiveTaskDialog().apply {
                arguments = bundleOf(
                    KEY_LIVE_ID to liveId
                )
            }
        }
        private const val KEY_LIVE_ID = "KEY_LIVE_ID"
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so -1 appears only when the fragment has no
     * arguments at all.
     */
    private val liveId: Int by lazy {
        arguments?.getInt(KEY_LIVE_ID) ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandHeight = 330f.dpInt
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // A missing id closes the dialog before any listener or request is set up.
        if (liveId == -1) {
            dismiss()
            return
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // With no item animator, the full rebind that runnable triggers every second redraws rows
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.smartRefreshLayout.setEnableRefresh(true)
        binding.smartRefreshLayout.setEnableLoadMore(false)
        binding.smartRefreshLayout.setOnRefreshListener {
            getData()
        }
        binding.recyclerView.adapter = adapter
        // This runs before any data arrives and posts the loop only if the activity's map already
        // holds start times from an earlier opening.
        startRunnableIfNeed()
        getData()
    }

    private val viewModel: LiveTaskViewModel by viewModels()

    private fun getData() {
        // Each call observes a new LiveData with the fragment as lifecycle owner, so refresh and
        // retry add further observers.
        viewModel.liveTask(liveId).observe(this) {
            if (it is ResultState.Loading) {
                showLoading()
            } else if (it is ResultState.Fail) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
                showError()
                ToastUtils.showShort(it.message)
            } else if (it is ResultState.Success) {
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()

                if (activity is LiveActivity) {
                    adapter.startWatchTimeMap = (activity as LiveActivity).startWatchTimeMap
                }
                // Only LiveTaskResponseBean items are kept; data that is not a List shows the
                // empty state.
                if (it.data is List<*>) {
                    val list = mutableListOf<LiveTaskResponseBean>()
                    it.data.forEach { item ->
                        if (item is LiveTaskResponseBean) {
                            list.add(item)
                        }
                    }
                    if (list.isEmpty()) {
                        showEmpty()
                        adapter.submitList(list)
                    } else {
                        showContent()
                        adapter.submitList(list)
                        // Start times are seeded only when the map is empty, so only the first
                        // load that finds in-progress watch tasks sets them; a task already at
                        // status 1 then counts its minutes from this load, not from when it was
                        // claimed.
                        if (activity is LiveActivity && (activity as LiveActivity).startWatchTimeMap.isEmpty()) {
                            list.forEach { taskBean ->
                                if (taskBean.liveTaskType == 1 && taskBean.liveTaskProcessStatus == 1 && taskBean.liveTaskId != null) {
                                    (activity as LiveActivity).startWatchTimeMap[taskBean.liveTaskId]=System.currentTimeMillis()
                                }
                            }
                            startRunnableIfNeed()
                        }
                    }
                } else {
                    showEmpty()
                    adapter.submitList(mutableListOf())
                }
            }
        }
    }

    /**
     * During pull-to-refresh the full-screen loader stays hidden and only the refresh header shows
     * progress.
     */
    private fun showLoading() {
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
        // The refresh layout stays visible on empty so the user can still pull to reload.
        binding.smartRefreshLayout.visibility = View.VISIBLE
        binding.smartRefreshLayout.setEnableRefresh(true)
    }

    private fun showError() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.VISIBLE
        // The retry button calls getData again, which adds another observer.
        binding.retryView.updateShowType(RetryView.ShowType.Retry)
        binding.retryView.setOnClickRetryButtonListener {
            getData()
        }
        binding.smartRefreshLayout.visibility = View.GONE
    }

    private fun showContent() {
        binding.loading.visibility = View.GONE
        binding.retryView.visibility = View.GONE
        binding.smartRefreshLayout.visibility = View.VISIBLE
    }

    private val adapter = LiveTaskAdapter().apply {
        addOnItemChildClickListener(R.id.tvAction) { adapter, view, position ->
            val item = adapter.items[position] as LiveTaskResponseBean
            // Only status 0 (claim) and status 2 (collect) respond to a click; other statuses,
            // such as 1, do nothing.
            when (item.liveTaskProcessStatus) {
                //领取任务
                0 -> {
                    receiveTask(item, position)
                }

                //完成任务
                2 -> {
                    completeTask(item,position)
                }
            }
        }
    }

    /**
     * On success this replaces the row, marks the task as the activity's countdown task, sets its
     * start time to now, posts OnStartCountdownTaskEvent and starts the per-second check.
     */
    private fun receiveTask(item: LiveTaskResponseBean, position: Int) {
        item.liveTaskId ?: return
        viewModel.receiveTask(liveId.toLong(), item.liveTaskId).observe(this) {
            if (it is ResultState.Loading) {
                binding.loading.visibility = View.VISIBLE
            } else if (it is ResultState.Fail) {
                binding.loading.visibility = View.GONE
                ToastUtils.showShort(it.message)
            } else if (it is ResultState.Success) {
                binding.loading.visibility = View.GONE
                it.data.apply{
                    // Inside apply, it still refers to the ResultState, so the type check applies
                    // to the returned data.
                    if (it.data is LiveTaskResponseBean) {
                        val taskBean = it.data
                        adapter.set(position,taskBean)
                        (activity as? LiveActivity)?.countdownTask=taskBean
                        (activity as? LiveActivity)?.startWatchTimeMap?.put(item.liveTaskId, System.currentTimeMillis())
                        LiveEventBus.get(OnStartCountdownTaskEvent::class.java).post(OnStartCountdownTaskEvent())
                        startRunnableIfNeed()
                    }
                }
            }
        }
    }

    /**
     * The handler runs on the main looper, so the runnable can change adapter items and redraw
     * views directly.
     */
    private val handler  = Handler(Looper.getMainLooper())
    private fun startRunnableIfNeed() {
        val watching = (activity as? LiveActivity)?.startWatchTimeMap
        if (!watching.isNullOrEmpty()) {
            handler.post(runnable)
        }
    }

    /**
     * For example, a task with conditionValue 5 moves to status 2 on the first tick after
     * calculateMinutesPassed reports 5 or more minutes since its stored start time; a null
     * conditionValue counts as 0, so the task completes on the next tick.
     */
    private val runnable = object :Runnable{
        override fun run() {
            adapter.items.forEach {
                if (it.liveTaskProcessStatus == 1 && it.liveTaskType==1) {
                    val time = (activity as? LiveActivity)?.startWatchTimeMap?.get(it.liveTaskId)
                    if (time!=null && time.calculateMinutesPassed()>= (it.conditionValue ?: 0)) {
                        // The bean is changed in place, so only the rebind below shows it; no
                        // request is sent until the user collects.
                        it.liveTaskProcessStatus = 2
                    }
                }
            }
            adapter.notifyDataSetChanged()
            // The runnable reposts itself on every tick, and each startRunnableIfNeed call posts
            // one more run.
            handler.postDelayed(this,1000)
        }
    }

    init {
        // The dialog cannot be dragged down to close.
        isDraggable = false
    }

    private fun completeTask(item: LiveTaskResponseBean, position:Int) {
        // Collecting needs the process id; a row without it ignores the click.
        item.liveTaskProcessId ?: return
        viewModel.completeTask(item.liveTaskProcessId).observe(this) { result ->
            if (result is ResultState.Loading) {
                binding.loading.visibility = View.VISIBLE
            } else if (result is ResultState.Fail) {
                binding.loading.visibility = View.GONE
                ToastUtils.showShort(result.message)
            } else if (result is ResultState.Success) {
                binding.loading.visibility = View.GONE
                result.data.apply {
                    if (this is LiveTaskResponseBean) {
                        adapter.set(position,this)
                        // The icon and text come from the clicked item's reward fields, not from
                        // the returned bean: type 0 shows the coin icon and diamonds, type 1 shows
                        // the money icon and yuan, and any other type shows the coin icon with
                        // empty text.
                        val iconRes = when (item.rewardType) {
                            0 -> R.drawable.icon_sign_coin
                            1 -> R.drawable.icon_sign_money
                            else-> R.drawable.icon_sign_coin
                        }
                        val tips = when (item.rewardType) {
                            0 -> "+${item.rewardCoin}${requireContext().getString(R.string.diamond)}"
                            1 -> "+${item.rewardAmount.formatMoney()}${requireContext().getString(R.string.yuan)}"
                            else-> ""
                        }
                        ToastUtils.showLiveTaskToast(requireContext(),iconRes,tips)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This removes the self-reposting runnable; without it the loop would keep running after
        // the dialog is destroyed.
        handler.removeCallbacks(runnable)
    }
}
