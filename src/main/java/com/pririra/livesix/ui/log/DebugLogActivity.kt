/*
 * Shows this process's logcat dump in a selectable, scrolling text view added to the layout, and
 * clears the log buffer from the button. The dump is read on the IO dispatcher and assigned on the
 * main thread. runLogcat is the only place a logcat process is started, and it turns any failure
 * into empty text.
 */
package com.pririra.livesix.ui.log

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.pririra.livesix.BaseActivity
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ActivityLogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 调试日志: this app's own log lines (logcat of this process), newest last; "clear" empties the
 * log buffer. Reached by holding the icon on the feedback screen.
 */
class DebugLogActivity : BaseActivity<ActivityLogBinding>() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, DebugLogActivity::class.java))
        }
    }

    private lateinit var tvLog: TextView

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.clToolbar)
            .init()
        binding.ivBack.setOnClickListener { finish() }
        tvLog = TextView(this).apply { setTextIsSelectable(true) }
        // Zero height with weight 1 lets the scroll view take the space the other children leave.
        binding.root.addView(
            ScrollView(this).apply { addView(tvLog) },
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        binding.button.setOnClickListener {
            runLogcat("-c")
            tvLog.text = ""
        }
    }

    override fun initObserver() {
    }

    override fun initData() {
        lifecycleScope.launch {
            tvLog.text = withContext(Dispatchers.IO) {
                // -d dumps the buffer and exits, so the read in runLogcat ends; --pid keeps only
                // lines from this process.
                runLogcat("-d", "-v", "time", "--pid=${Process.myPid()}")
            }
        }
    }

    /**
     * Runs logcat with the given options and returns what it printed; empty where logcat can't run.
     */
    private fun runLogcat(vararg options: String): String = try {
        val process = Runtime.getRuntime().exec(arrayOf("logcat", *options))
        try {
            // Output is read to the end before waitFor, so the child never blocks on a full pipe.
            val text = process.inputStream.bufferedReader().use { it.readText() }
            process.waitFor()
            text
        } finally {
            // Runs even when reading fails, so the streams are closed and the process is killed.
            process.outputStream.close()
            process.errorStream.close()
            process.destroy()
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}
