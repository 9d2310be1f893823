/*
 * Full-width dialog that lists server lines, pings each one, and lets the user choose the active
 * base URL or toggle automatic switching. The view model's list is copied into the adapter, and
 * only then are pings started, each tied to its row by index. Every ping callback updates that row
 * on the UI thread, while picking a row rewrites UrlConstant.BASE_URL and saves it in SPF.
 */
package com.pririra.livesix.mine.switchline

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.live.base.spf.SPF
import com.f.l.y.base.ui.BaseDialogFragment
import com.pririra.livesix.R
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.DialogSwitchLineBinding
import com.pririra.livesix.mine.switchline.bean.LineBean
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats

class SwitchLineDialog : BaseDialogFragment<DialogSwitchLineBinding>() {
    private val viewModel: SwitchLineViewModel by viewModels()

    override fun widthParams(): Float {
        return 1.0f
    }

    override fun heightParams(): Float {
        return ViewGroup.LayoutParams.MATCH_PARENT.toFloat()
    }

    override fun isDimDark(): Boolean {
        return true
    }

    override fun backgroundDrawableResource(): Int {
        return R.color.transparent
    }

    private val adapter = SwitchLineAdapter().apply {
        setOnItemClickListener { _, _, position ->
            if (items[position].isSelected) return@setOnItemClickListener
            items.forEachIndexed { index, lineBean ->
                lineBean.isSelected = index == position
                if (lineBean.isSelected) {
                    UrlConstant.BASE_URL = "https://${lineBean.url}/"
                    SPF.baseUrl66111ee = UrlConstant.BASE_URL
                }
            }
            // Selection flags can change on several rows, so the whole list is redrawn.
            notifyDataSetChanged()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvLineList.adapter = adapter
        // With no item animator, each per-ping notifyItemChanged rebinds its row without a change
        // animation.
        binding.rvLineList.itemAnimator = null

        binding.ivAuto.isSelected = SPF.isAutoSwitchLine
        // Each tap flips the stored flag and keeps the check icon in step with it.
        binding.llAuto.setOnClickListener {
            if (SPF.isAutoSwitchLine) {
                binding.ivAuto.isSelected = false
                SPF.isAutoSwitchLine = false
            } else {
                binding.ivAuto.isSelected = true
                SPF.isAutoSwitchLine = true
            }
        }
        getLineList()
    }

    private fun getLineList() {
        viewModel.getLineList().observe(this) {
            // Loading and failure are ignored, so whatever list is already shown stays.
            if (it is ResultState.Fail || it is ResultState.Loading) return@observe
            if (it is ResultState.Success) {
                val list = arrayListOf<LineBean>()
                (it.data as? List<*>)?.let { items ->
                    for (item in items) {
                        if (item is LineBean) {
                            list.add(item)
                        }
                    }
                }
                adapter.submitList(list)
                // Pings must follow submitList, because they read adapter.items by index.
                getLineListDelay()
            }
        }
    }

    private fun getLineListDelay() {
        if (adapter.items.isEmpty()) return
        // One ping per line with a 1000 ms timeout; results may arrive in any order and are
        // matched back by index.
        adapter.items.forEachIndexed { index, it ->
            Ping.onAddress(it.url)
                .setTimeOutMillis(1000)
                .doPing(object : Ping.PingListener {
                    override fun onResult(pingResult: PingResult?) {
                        // Results are posted to the UI thread; if no activity is attached, the
                        // result is dropped.
                        activity?.runOnUiThread {
                            Log.i(TAG, "PingListener onResult pingResult=${pingResult}")
                            pingResult?.timeTaken?.also {
                                adapter.items[index].states = LineBean.STATE_DONE
                                // The delay is at least 1 ms: a timeTaken of 0.6 truncates to 0
                                // and is shown as 1.
                                adapter.items[index].delay = Math.max(it.toInt(), 1)
                            } ?: kotlin.run {
                                // A null result or a null timeTaken counts as a timeout with no
                                // delay.
                                adapter.items[index].states = LineBean.STATE_TIMEOUT
                                adapter.items[index].delay = null
                            }
                            adapter.notifyItemChanged(index)
                        }
                    }

                    override fun onError(e: Exception?) {
                        activity?.runOnUiThread {
                            Log.e(TAG, "PingListener onError Exception=${e?.message}")
                            adapter.items[index].states = LineBean.STATE_TIMEOUT
                            adapter.items[index].delay = null
                            adapter.notifyItemChanged(index)
                        }
                    }

                    override fun onFinished(pingStats: PingStats?) {
                    }

                })
        }
    }


    companion object {
        fun instance(): SwitchLineDialog {
            return SwitchLineDialog()
        }

    }
}
