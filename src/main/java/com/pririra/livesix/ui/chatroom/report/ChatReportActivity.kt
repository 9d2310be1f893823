/*
 * Shows a list of report reasons and lets the user pick one, then submits the chosen reason type
 * for the user id carried in the launching intent. The reasons come from three parallel resource
 * arrays. The selection lives in each item's isSelected flag, which the click listener rewrites.
 * Submitting reads the selected item, calls the view model, and observes the returned LiveData to
 * toggle the loading view, show a toast, and close the screen on success.
 */
package com.pririra.livesix.ui.chatroom.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.f.l.y.common.tools.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.ActivityChatReportBinding

class ChatReportActivity : BaseActivity<ActivityChatReportBinding>() {

    companion object {
        private const val KEY_USER_ID = "KEY_USER_ID"
        /**
         * The user id is stored under KEY_USER_ID, and userId reads it back lazily from the
         * intent.
         */
        fun open(context: Context, userId: Long) {
            context.startActivity(Intent(context, ChatReportActivity::class.java).apply {
                putExtra(KEY_USER_ID, userId)
            })
        }
    }

    private val userId: Long by lazy {
        // If the extra is missing, this falls back to 0, and that 0 is sent to the report request
        // unchanged.
        intent.getLongExtra(KEY_USER_ID, 0)
    }

    private val viewModel: ChatReportViewModel by viewModels()

    // Single choice: selecting an item clears the selection of all others
    private val adapter = ChatReportAdapter().apply {
        setOnItemClickListener { _, _, i ->
            if (items[i].isSelected) return@setOnItemClickListener
            items.forEachIndexed { j, reportBean ->
                reportBean.isSelected = j == i
            }
            // Both the old and the new selected rows change, so the whole list is rebound.
            notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            titleBarMarginTop(R.id.clToolbar)
            init()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // With no item animator, the full rebind on each tap redraws rows without change
        // animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        binding.tvSubmit.setOnClickListener {
            // If no item is selected, the tap does nothing. initData preselects index 0 whenever
            // the types array is not empty.
            val selected = adapter.items.find { it.isSelected }
            if (selected != null) {
                report(selected.type)
            }
        }
    }

    override fun initData() {
        val beans = mutableListOf<ChatReportAdapter.ReportBean>()
        val types = resources.getIntArray(R.array.report_type)
        val titles = resources.getStringArray(R.array.report_title)
        val dess = resources.getStringArray(R.array.report_des)
        // The loop runs over the types array only, so titles and dess need at least as many
        // entries, or indexing throws. For example, with three types, items 0 to 2 are built and
        // only item 0 starts selected.
        for (i in types.indices) {
            beans.add(ChatReportAdapter.ReportBean(types[i], titles[i], dess[i], i == 0))
        }
        adapter.submitList(beans)
    }

    private fun report(type: Int) {
        // Each tap calls report again and observes a fresh LiveData, so repeated taps start
        // separate requests.
        viewModel.report(type, userId).observe(this) {
            when (it) {
                is ResultState.Loading -> {
                    binding.loading.isVisible = true
                }
                is ResultState.Success -> {
                    binding.loading.isVisible = false
                    ToastUtils.showShort(getString(R.string.report_success))
                    finish()
                }
                is ResultState.Fail -> {
                    binding.loading.isVisible = false
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    override fun initObserver() {
    }
}
