/*
 * Shows a month calendar for one region and marks the days returned as draw days. On data load,
 * the view model is asked for the open days of the current year and month. A successful result
 * holding a Pair of lists is flattened into epoch-millisecond values, converted to local dates and
 * handed to the calendar as marked dates. The arrow buttons only step between the starting month
 * and the one after it, and the header text follows the calendar's month-change callback.
 */
package com.pririra.livesix.home.result.calendar

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.f.l.y.base.ui.BaseFragment
import com.f.l.y.common.tools.ToastUtils
import com.pririra.livesix.api.bean.ResultState
import com.pririra.livesix.databinding.FragmentCalendarBinding
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.HashMap

class HomeCalendarFragment : BaseFragment<FragmentCalendarBinding>() {

    private val mViewModel: HomeCalendarViewModel by viewModels()

    /**
     * Nullable because arguments may be missing; getData turns a null into an exception through
     * checkNotNull.
     */
    private val regionType by lazy {
        arguments?.getInt(KEY_REGION_TYPE, 1)
    }

    companion object {
        private const val KEY_REGION_TYPE = "KEY_REGION_TYPE"
        fun newInstance(regionType: Int): HomeCalendarFragment {
            return HomeCalendarFragment().apply {
                arguments = bundleOf(
                    KEY_REGION_TYPE to regionType,
                )
            }
        }
    }

    private var curYear = Calendar.getInstance().get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added; in March it yields 2 + 1 = 3.
     */
    private var curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

    override fun initView() {
        // With swiping turned off, the arrow buttons are the only way to change month.
        binding.calendarView.setMonthViewScrollable(false)
        binding.tvCurrentDate.text = binding.calendarView.curYear.toString() +"-"+ binding.calendarView.curMonth

        // The calendar starts on the first of two reachable months, so only the forward arrow is
        // enabled.
        binding.ivLeft.isEnabled = false
        binding.ivRight.isEnabled = true

        // Each arrow disables itself and enables the other, allowing exactly one step back or
        // forward.
        binding.ivLeft.setOnClickListener {
            binding.calendarView.scrollToPre(true)
            binding.ivLeft.isEnabled = false
            binding.ivRight.isEnabled = true
        }
        binding.ivRight.setOnClickListener {
            binding.calendarView.scrollToNext(true)
            binding.ivLeft.isEnabled = true
            binding.ivRight.isEnabled = false
        }
        binding.calendarView.setOnMonthChangeListener { year, month ->
            binding.tvCurrentDate.text = "$year-$month"
        }

    }

    override fun initData() {
        getData()
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int): com.haibin.calendarview.Calendar {
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = "100"
        return calendar
    }

    private fun getData() {
        // Data is fetched once, for the month that was current when the fragment was created;
        // later month changes do not request new data.
        mViewModel.lotteryOpenDays(curYear, curMonth, checkNotNull(regionType)).observe(this) {

            when (it) {

                is ResultState.Loading -> {
                }

                is ResultState.Success -> {
                    val data = it.data
                    when (data) {
                        is Pair<*, *> -> {
                            // Elements of either list that are not Long are skipped without any
                            // error.
                            val openDays = mutableListOf<Long>()

                            if ((data.first is List<*>)) {
                                (data.first as List<*>).forEach { long ->
                                    if (long is Long) {
                                        openDays.add(element = long)
                                    }
                                }
                            }

                            if ((data.second is List<*>)) {
                                (data.second as List<*>).forEach { long ->
                                    if (long is Long) {
                                        openDays.add(element = long)
                                    }
                                }
                            }

                            setDates(openDays)
                        }

                        else -> {}
                    }
                }

                is ResultState.Fail -> {
                    // A failure shows its message as a short toast, while loading and other states
                    // change nothing.
                    ToastUtils.showShort(it.message)
                }

                else -> {}
            }
        }
    }

    private fun setDates(dates: List<Long>) {
        val schemeDates: MutableMap<String, com.haibin.calendarview.Calendar> = HashMap()
        dates.forEach { timeMillis ->
            val dateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timeMillis),
                ZoneId.systemDefault()
            )
            val calendarData = getSchemeCalendar(dateTime.year, dateTime.monthValue, dateTime.dayOfMonth)
            // Entries are keyed by the calendar's string form, so a later entry with an equal key
            // replaces the earlier one.
            schemeDates[calendarData.toString()] = calendarData
        }
        binding.calendarView.setSchemeDate(schemeDates)
    }

    override fun initObserver() {

    }
}
