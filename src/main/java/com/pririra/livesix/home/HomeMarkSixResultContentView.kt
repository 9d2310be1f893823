/*
 * Shows one region's latest draw: the issue title, a ball row and a sxwx option row, plus either a
 * ticking countdown to the next draw or a link into the live room. setContent stores the bean,
 * renders once and starts a main-thread Runnable that calls updateStates every second.
 * updateStates chooses between the countdown and live layouts from openStatus, and detaching from
 * the window removes the pending tick.
 */
package com.pririra.livesix.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewHomeResultContentBinding
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.ui.live.LiveActivity
import com.pririra.livesix.ui.marksix.view.BallOptionRowView

class HomeMarkSixResultContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Inflating with this as parent attaches the layout's views directly under this FrameLayout.
     */
    private val binding: ViewHomeResultContentBinding =
        ViewHomeResultContentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept so each tick re-reads openStatus and nextOpenTime; updateStates also writes openStatus
     * back into this same object.
     */
    private var bean: HomeLotteryResultResponseBean.LotteryResultBean? = null

    private val handler = Handler(Looper.getMainLooper())

    // Refreshes the countdown once per second
    private val runnable = object : Runnable {
        override fun run() {
            updateStates()
            // The Runnable reposts itself one second after each update, and onDetachedFromWindow
            // removes the pending post.
            handler.postDelayed(this, 1000L)
        }
    }

    fun setContent(regionType: Int, bean: HomeLotteryResultResponseBean.LotteryResultBean?) {
        this.bean = bean
        val context = context

        // A missing bean or issueNum falls back to an empty string, and setKeyWord highlights that
        // same issueNum in color_E12D2D.
        val text = context.getString(R.string.issue_number, bean?.issueNum ?: "")
        binding.tvResultTitle.setKeyWord(text, bean?.issueNum ?: "", R.color.color_E12D2D)
        binding.ballRowView.setBallList(bean?.openCodeList)
        binding.ballOptionRowViewSxwx.setList(BallOptionRowView.TYPE.sxwx, bean?.openCodeList)

        // Renders immediately so the view is filled before the first posted tick runs.
        updateStates()

        binding.tvMore.setOnClickListener {
            HomeResultHistoryActivity.open(context, regionType)
        }

        handler.post(runnable)
    }

    private fun updateStates() {
        // openStatus 0 shows the countdown; any other value, including a null bean, shows the live
        // entry.
        if (bean?.openStatus == 0) {
            binding.groupCountdown.visibility = VISIBLE
            binding.groupLive.visibility = GONE

            var day = 0
            var hour = 0
            var minute = 0
            var second = 0

            bean?.nextOpenTime?.let {
                // diff is the milliseconds until nextOpenTime; for example 90,061,000 gives day 1
                // (86,400,000 ms), and the 3,661,000 remainder gives hour 1, minute 1 and second
                // 1. A past or null time leaves all four at zero.
                val diff = it - System.currentTimeMillis()
                if (diff > 0) {
                    day = (diff / (24 * 60 * 60 * 1000)).toInt()
                    hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toInt()
                    minute = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)).toInt()
                    second = (diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) % (60 * 1000) / 1000).toInt()
                }
            }
            // Reaching zero sets openStatus to 1, and the recursive call runs the live branch,
            // which hides the countdown group; the lines below still write zeroed values into the
            // hidden views.
            if ((day == 0) && (hour == 0) && minute == 0 && second == 0) {
                bean?.openStatus = 1
                updateStates()
            }

            // A zero day count hides the day number and its symbol, leaving only HH:MM:SS.
            if (day == 0) {
                binding.tvNextDay.visibility = GONE
                binding.tvTimeDaySymbol.visibility = GONE
            } else {
                binding.tvNextDay.text = day.toString()
                binding.tvNextDay.visibility = VISIBLE
                binding.tvTimeDaySymbol.visibility = VISIBLE
            }
            binding.tvNextHour.text = String.format("%02d", hour)
            binding.tvNextMinute.text = String.format("%02d", minute)
            binding.tvNextSecond.text = String.format("%02d", second)
            binding.tvNextIssue.text = context.getString(R.string.issue_number_with_end_blank,
                bean?.nextIssueNum ?: "")
            // The next draw time is formatted as yyyy/MM/dd HH:mm:ss and followed by nextWeekDay;
            // any missing part becomes an empty string.
            binding.tvNextIssueTime.text = StringBuilder().append(
                bean?.nextOpenTime?.let { it.getFormatDate("yyyy/MM/dd HH:mm:ss") } ?: ""
            ).append(" ").append(bean?.nextWeekDay ?: "").toString()
        } else {
            handler.removeCallbacks(runnable)
            binding.groupCountdown.visibility = GONE
            binding.groupLive.visibility = VISIBLE

            binding.tvLiveDes.text = context.getString(R.string.issue_number_with_live, bean?.nextIssueNum ?: "")
            binding.tvGoLive.setOnClickListener {
                // A null liveId opens nothing; otherwise it is converted to Int and passed to
                // LiveActivity.open.
                bean?.liveId?.toInt()?.let { it1 -> LiveActivity.open(context, it1, null, 1) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending tick so the Handler stops posting updates for a detached view.
        handler.removeCallbacks(runnable)
    }
}
