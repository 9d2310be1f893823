/*
 * Top-level helpers turn epoch-millisecond timestamps and second counts into calendar checks,
 * formatted date strings and countdown fields. Date checks go through java.util.Calendar in the
 * default time zone. The formatters build a new SimpleDateFormat on each call, so no formatter is
 * shared between threads. The until-functions measure from the current moment with java.time.
 * calendar and getWeekString pair up: the fourth value calendar returns is a Calendar day-of-week
 * that getWeekString turns into a label.
 */
package com.f.l.y.common.tools

import android.annotation.SuppressLint
import com.f.l.y.common.bean.FourInOne
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 判断该时间是不是当天
 */
fun Long.isTheDay(): Boolean {
    // Both calendars use the default time zone, and matching year plus day-of-year means the same
    // local date, so the same date in another year gives false.
    val targetCalendar = Calendar.getInstance()
    targetCalendar.time = Date(this)
    val nowCalendar = Calendar.getInstance()
    return targetCalendar[Calendar.YEAR] == nowCalendar[Calendar.YEAR] && targetCalendar[Calendar.DAY_OF_YEAR] == nowCalendar[Calendar.DAY_OF_YEAR]
}

/**
 * 想否一个时间戳到现在天数差
 */
fun Long.dayDifference(): Int {
    val targetCalendar = Calendar.getInstance()
    targetCalendar.time = Date(this)
    // Zeroing the time fields on both sides makes the difference count calendar-day boundaries, so
    // 23:59 yesterday and 00:01 today differ by 1.
    targetCalendar[Calendar.HOUR_OF_DAY] = 0
    targetCalendar[Calendar.MINUTE] = 0
    targetCalendar[Calendar.SECOND] = 0
    targetCalendar[Calendar.MILLISECOND] = 0
    val nowCalendar = Calendar.getInstance()
    nowCalendar.time = Date(System.currentTimeMillis())
    nowCalendar[Calendar.HOUR_OF_DAY] = 0
    nowCalendar[Calendar.MINUTE] = 0
    nowCalendar[Calendar.SECOND] = 0
    nowCalendar[Calendar.MILLISECOND] = 0
    val nowMillis = nowCalendar.timeInMillis
    val targetMillis = targetCalendar.timeInMillis
    // Positive for past timestamps and negative for future ones. Rounding absorbs the hour
    // gained or lost on daylight-saving days.
    val between_day = Math.round((nowMillis - targetMillis) / (1000.0 * 3600 * 24))
    return between_day.toInt()
}

/**
 * 时间戳转换成yyyy-MM-DD HH:mm:ss 时间显示
 */
fun timeStampXTime(timeStamp: Long): String {
    // format accepts the Long as milliseconds since the epoch and renders it in the default time
    // zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(timeStamp)
}

/**
 * 时间戳转换成yyyy-MM-DD日期显示
 */
fun timeStampXDate(timeStamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return sdf.format(timeStamp)
}

fun timeStampXDate2(timeStamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return sdf.format(timeStamp)
}

fun timeStampXDateZH(timeStamp: Long): String {
    val sdf = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.getDefault())
    return sdf.format(timeStamp)
}

/**
 * 时间戳转换成yyyy-MM日期显示
 */
fun timeStampXDate3(timeStamp: Long): String {
    val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    return sdf.format(timeStamp)
}

fun calendar(time: String? = null): FourInOne<Int, Int, Int, Int> {
    // A null or empty input falls back to Date(0), the epoch, whose fields depend on the default
    // time zone; an unparsable string makes parse throw ParseException.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    val date = if (time.isNullOrEmpty()) Date(0) else simpleDateFormat.parse(time)
    val calendar = Calendar.getInstance()
    calendar.time = date
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH]
    val day = calendar[Calendar.DAY_OF_MONTH]
    val week = calendar[Calendar.DAY_OF_WEEK]
    // Calendar.MONTH is zero-based, hence the +1; week is Calendar.DAY_OF_WEEK, 1 for Sunday
    // through 7 for Saturday.
    return FourInOne(year, month + 1, day, week)
}

private val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
fun getWeekString(week: Int): String {
    // Shifts the 1-based Calendar day-of-week onto the array index, so 1 gives the first label and
    // anything outside 1..7 gives an empty string.
    return if (week - 1 in 0..weeks.lastIndex) {
        weeks[week - 1]
    } else {
        ""
    }
}

/**
 * 计算是剩余时间
 */
fun Long.countDown(): FourInOne<String, String, String, String> {
    // The receiver is a count of seconds; for example 90061 gives 1 day, 25 % 24 = 1 hour, 1501 %
    // 60 = 1 minute and 1 second. With no full day, toHours is already under 24, so both branches
    // agree.
    val day = TimeUnit.SECONDS.toDays(this)
    val hour = if (day <= 0) {
        TimeUnit.SECONDS.toHours(this)
    } else {
        TimeUnit.SECONDS.toHours(this) % 24
    }
    val minute = TimeUnit.SECONDS.toMinutes(this) % 60
    val second = this % 60
    val share = String.format(
        "%02d:%02d:%02d:%02d", day, hour, minute, second
    )
    // Formatting and then splitting on ":" yields the four zero-padded fields as strings, in day,
    // hour, minute, second order.
    return share.split(":").run {
        FourInOne(
            this[0],
            this[1],
            this[2],
            this[3],
        )
    }
}

/**
 * 计算是剩余时间
 */
fun Long.countDownString(): String {
    // Hours are not wrapped into days, so 90061 seconds gives "25:01:01"; %02d pads to two digits
    // but allows more.
    val hour = TimeUnit.SECONDS.toHours(this)
    val minute = TimeUnit.SECONDS.toMinutes(this) % 60
    val second = this % 60
    return String.format(
        "%02d:%02d:%02d", hour, minute, second
    )
}

// 计算到指定时间戳还有多少小时
fun getHoursUntil(timestamp: Long?): Long {
    // A past timestamp gives a negative duration and so a negative result; null gives 0.
    if (timestamp == null) return 0
    val now = LocalDateTime.now(ZoneId.systemDefault())
    val then = LocalDateTime.ofInstant(
        java.time.Instant.ofEpochMilli(timestamp),
        ZoneId.systemDefault()
    )
    val duration = Duration.between(now, then)
    return duration.toHours()
}

// 计算到指定时间戳还有多少分钟
fun getMinutesUntil(timestamp: Long?): Long {
    if (timestamp == null) return 0
    val now = LocalDateTime.now(ZoneId.systemDefault())
    val then = LocalDateTime.ofInstant(
        java.time.Instant.ofEpochMilli(timestamp),
        ZoneId.systemDefault()
    )
    val duration = Duration.between(now, then)
    // Only the minutes within the hour are returned, so getHoursUntil, this and getSecondsUntil
    // together give the hour, minute and second fields.
    return duration.toMinutes() % 60
}

// 计算到指定时间戳还有多少秒
fun getSecondsUntil(timestamp: Long?): Long {
    if (timestamp == null) return 0
    val now = LocalDateTime.now(ZoneId.systemDefault())
    val then = LocalDateTime.ofInstant(
        java.time.Instant.ofEpochMilli(timestamp),
        ZoneId.systemDefault()
    )
    val duration = Duration.between(now, then)
    return duration.seconds % 60
}

@SuppressLint("DefaultLocale")
fun Long.videoDuration(): String {
    val hour = TimeUnit.SECONDS.toHours(this)
    val minute = TimeUnit.SECONDS.toMinutes(this) % 60
    val second = this % 60
    // The hour field appears only for durations of an hour or more: 3725 gives "01:02:05" and 125
    // gives "02:05".
    return if (hour > 0) {
        String.format(
            "%02d:%02d:%02d", hour, minute, second
        )
    } else {
        String.format(
            "%02d:%02d", minute, second
        )
    }
}
