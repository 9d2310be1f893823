/*
 * Shows a live room's draw result (issue title, ball row and sxwx option row) and, while the live
 * has not started, a countdown to the next draw that updates every second. setContent stores the
 * region and bean, picks which result to render and posts a main-thread Runnable that calls
 * updateStates every 1000 ms. updateStates switches between the countdown and live groups. When
 * the countdown reaches zero, it rewrites the shared bean into a living state with placeholder
 * balls, renders it again through setContent and posts a subscribe event on LiveEventBus. The loop
 * stops once the live branch runs or the view is detached.
 */
package com.pririra.livesix.home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.f.l.y.common.tools.getDpInt
import com.f.l.y.common.tools.ext.getFormatDate
import com.f.l.y.common.tools.ext.setKeyWord
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pririra.livesix.R
import com.pririra.livesix.databinding.ViewHomeResultContentForLiveBinding
import com.pririra.livesix.home.bean.HomeLotteryResultResponseBean
import com.pririra.livesix.home.result.HomeResultHistoryActivity
import com.pririra.livesix.mqtt.event.OnRequestSubscribeLotteryResultEvent
import com.pririra.livesix.ui.live.api.bean.LiveListResponseBean
import com.pririra.livesix.ui.marksix.view.BallOptionRowView
import com.pririra.livesix.ui.popularbuy.PopularBuyingListActivity

class MarkSixResultContentForLiveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * updateStates changes this object in place (status, issue numbers, balls), so the caller's
     * reference sees the same changes.
     */
    private var bean: LiveListResponseBean.LiveBean? = null

    /**
     * This value goes to the history and popular-buying screens and to the subscribe event; it
     * stays 1 until setContent runs.
     */
    private var regionType: Int = 1

    private lateinit var binding: ViewHomeResultContentForLiveBinding

    private val handler = Handler(Looper.getMainLooper())

    /**
     * It posts itself again after every run; only the live branch of updateStates or
     * onDetachedFromWindow removes it.
     */
    private val runnable = object : Runnable {
        override fun run() {
            updateStates()
            handler.postDelayed(this, 1000)
        }
    }

    init {
        binding = ViewHomeResultContentForLiveBinding.inflate(LayoutInflater.from(context), this)
        this.setBackgroundResource(R.drawable.shape_radius_16_f2bf57)
        this.setPadding(getDpInt(2f), getDpInt(5f), getDpInt(2f), getDpInt(7f))
        // The listener reads regionType when clicked, so it uses whatever the latest setContent
        // stored.
        binding.tvPopularBuyingList.setOnClickListener {
            PopularBuyingListActivity.open(context, regionType)
        }
    }

    fun setContent(regionType: Int, bean: LiveListResponseBean.LiveBean?) {
        this.regionType = regionType
        // While living, the realtime result is preferred and the stored result is the fallback;
        // any other status, or a null bean, uses openResult.
        val openResult: HomeLotteryResultResponseBean.LotteryResultBean? = if (bean?.liveStatus == LiveListResponseBean.LiveBean.LIVE_STATUS_LIVING) {
            bean.realtimeOpenResult ?: bean.openResult
        } else {
            bean?.openResult
        }

        this.bean = bean

        // The issue number is highlighted in red inside the formatted title; a missing result
        // gives an empty number.
        binding.tvResultTitle.setKeyWord(
            context.getString(
                R.string.issue_number, openResult?.issueNum ?: ""
            ), openResult?.issueNum ?: "", R.color.color_E12D2D
        )

        binding.ballRowView.setBallList(openResult?.openCodeList)
        binding.ballOptionRowViewSxwx.setList(
            BallOptionRowView.TYPE.sxwx,
            openResult?.openCodeList
        )

        // The current state is drawn at once instead of waiting for the first tick.
        updateStates()

        binding.tvMore.setOnClickListener {
            HomeResultHistoryActivity.open(context, regionType)
        }

        // This starts the per-second loop; if the bean is already past the countdown, the first
        // run removes it again.
        handler.post(runnable)
    }

    private fun updateStates() {
        // Only the not-started status shows the countdown; every other status, including a null
        // bean, takes the live branch.
        if (bean?.liveStatus == LiveListResponseBean.LiveBean.LIVE_STATUS_NOT_START) {
            binding.groupCountdown.visibility = VISIBLE
            binding.groupLive.visibility = GONE
            var totalDay: Int = 0
            var totalHour: Int = 0
            var totalMinute: Int = 0
            var totalSecond: Int = 0
            bean?.openResult?.nextOpenTime?.apply {
                // Example: a gap of 90,061,000 ms splits into 1 day, 1 hour, 1 minute and 1
                // second. A past or missing nextOpenTime leaves all four at zero, which counts as
                // finished.
                val timeDiff = this - System.currentTimeMillis()
                if (timeDiff > 0) {
                    totalDay = (timeDiff / DateUtils.DAY_IN_MILLIS).toInt()
                    totalHour = (timeDiff % DateUtils.DAY_IN_MILLIS / DateUtils.HOUR_IN_MILLIS).toInt()
                    totalMinute =
                        (timeDiff % DateUtils.HOUR_IN_MILLIS / DateUtils.MINUTE_IN_MILLIS).toInt()
                    totalSecond = (timeDiff % DateUtils.MINUTE_IN_MILLIS / DateUtils.SECOND_IN_MILLIS).toInt()
                }
            }
            // Countdown finished: switch to live state and show placeholder balls
            if (totalDay <= 0 && totalHour <= 0 && totalMinute <= 0 && totalSecond <= 0) {
                // Setting LIVING first makes the nested updateStates take the live branch, which
                // cancels the ticking runnable before the bean is rewritten.
                bean?.liveStatus = LiveListResponseBean.LiveBean.LIVE_STATUS_LIVING
                updateStates()
                // Both issue numbers move to the next issue, so the live text and the title name
                // the draw about to happen.
                bean?.issueNum = bean?.openResult?.nextIssueNum
                bean?.openResult?.issueNum = bean?.openResult?.nextIssueNum
                // Each ball, up to the list's seven entries, gets a fixed placeholder character
                // and background type "1", and every sxwx entry is blanked to "-" with an empty
                // colour; any exception is printed and swallowed.
                var list = arrayListOf("澳","門","直","播","開","獎","快")
                bean?.openResult?.openCodeList?.apply {
                    try {
                        forEachIndexed { index, it ->
                            if(index < list.size){
                                it.num = list[index]
                                it.backgroundType = "1"
                                it.sxwx?.forEach {
                                    it.value = "-"
                                    it.color = ""
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Copying openResult into realtimeOpenResult makes the living branch of setContent
                // render these placeholders.
                bean?.realtimeOpenResult = bean?.openResult
                setContent(regionType, bean)
                LiveEventBus.get<OnRequestSubscribeLotteryResultEvent>(OnRequestSubscribeLotteryResultEvent::class.java)
                    .post(OnRequestSubscribeLotteryResultEvent(true, regionType))
            }
            // The day field and its symbol are hidden when no whole day remains.
            if (totalDay == 0) {
                binding.tvNextDay.visibility = View.GONE
                binding.tvTimeDaySymbol.visibility = View.GONE
            } else {
                binding.tvNextDay.text = totalDay.toString()
                binding.tvNextDay.visibility = View.VISIBLE
                binding.tvTimeDaySymbol.visibility = View.VISIBLE
            }
            binding.tvNextHour.text = String.format("%02d", totalHour)
            binding.tvNextMinute.text = String.format("%02d", totalMinute)
            binding.tvNextSecond.text = String.format("%02d", totalSecond)
            binding.tvNextIssue.text = context.getString(
                R.string.issue_number_with_end_blank, bean?.openResult?.nextIssueNum ?: ""
            )
            // The next draw time is shown as yyyy/MM/dd HH:mm:ss followed by the weekday; either
            // part is empty when missing.
            binding.tvNextIssueTime.text = (bean?.openResult?.nextOpenTime?.let {
                it.getFormatDate("yyyy/MM/dd HH:mm:ss")
            } ?: "") + " " + (bean?.openResult?.nextWeekDay ?: "")
        } else {
            // Nothing in the live branch restarts the loop; only a later setContent posts it
            // again.
            handler.removeCallbacks(runnable)
            binding.groupCountdown.visibility = GONE
            binding.groupLive.visibility = VISIBLE
            // This uses bean.issueNum when it is non-empty, then the next issue number, then an
            // empty string.
            binding.tvLiveDes.text =
                context.getString(R.string.issue_number_with_live,
                    bean?.issueNum?.takeIf {
                        it.isNotEmpty()
                    }?.let {
                        bean?.issueNum
                    } ?: bean?.openResult?.nextIssueNum ?: ""
                )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending ticks are cancelled so the handler stops updating a detached view.
        handler.removeCallbacks(runnable)
    }
}
