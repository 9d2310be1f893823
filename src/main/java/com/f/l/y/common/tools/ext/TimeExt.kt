/*
 * Turns epoch-millisecond timestamps and durations into display strings. It covers fixed date
 * patterns, relative labels such as minutes or hours ago, today/yesterday/tomorrow markers,
 * countdown clocks, media durations, and checks against today or tomorrow. Every calendar decision
 * uses the device's default time zone and reads the clock at call time, so results change as time
 * passes. getRelativeDay and getFormatDateForOnlineService share one day-comparison approach:
 * format both instants to a date string, parse it back to local midnight and compare epoch days.
 * The formatting extensions all delegate to SimpleDateFormat or DateTimeFormatter with the default
 * locale.
 */
package com.f.l.y.common.tools.ext

import android.content.Context
import com.f.l.y.common.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Patterns for SimpleDateFormat; the EEEE in DATE_FORMAT_YMDE prints the weekday name in the
 * default locale.
 */
const val DATE_FORMAT_YMD = "yyyy-MM-dd"
const val DATE_FORMAT_DDMMYYYY = "dd/MM/yyyy"
const val DATE_FORMAT_YMDE = "yyyy-MM-dd EEEE"
const val DATE_FORMAT_YD = "MM-dd"
const val DATE_FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
const val DATE_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss"
const val DATE_FORMAT_YMDHM_1 = "yyyy/MM/dd HH:mm"
const val DATE_FORMAT_YMDHMS_1 = "yyyy/MM/dd HH:mm:ss"
const val DATE_FORMAT_HMS = "HH:mm:ss"
const val DATE_FORMAT_HM = "HH:mm"
const val DATE_FORMAT_M_D = "MM-dd"
const val DATE_FORMAT_MMdd_HM = "MM-dd HH:mm"  // MM-dd HH:mm
const val DATE_FORMAT_MD = "MM/dd"
const val DATE_FORMAT_MM_LINE_dd_HM = "MM/dd HH:mm"
const val DATE_FORMAT_YM = "yyyy-MM"
const val DATE_FORMAT_MD_CHINESE = "MM月dd日"
const val DATE_FORMAT_YMD_CHINESE = "yyyy年MM月dd日"
const val DATE_FORMAT_YMD_DOT = "yyyy.MM.dd"
const val DATE_FORMAT_YYYYMMDD = "yyyyMMdd"
const val DATE_FORMAT_YMD_LINE = "yyyy/MM/dd"

/**
 * The receiver must be a decimal millisecond string; an empty receiver is returned unchanged, and
 * any other non-numeric text throws NumberFormatException from toLong.
 */
fun String.getFormatDate(format: String): String {
    return if (this.isEmpty()) {
        this
    } else {
        SimpleDateFormat(format, Locale.getDefault()).format(Date(this.toLong()))
    }
}

fun Long.getFormatDate(format: String): String {
    // Both 0 and -1 are treated as unset timestamps and produce the literal text instead of a
    // date.
    return if (this == -1L || this == 0L) {
        "error format"
    } else SimpleDateFormat(format, Locale.getDefault()).format(Date(this))
}
fun Date.getFormatDate(format: String): String {
    return SimpleDateFormat(format, Locale.getDefault()).format(this)
}

/**
 * Bands are checked from smallest upward with integer division, so a diff of 150000 ms yields 2
 * minutes. A future timestamp gives a negative diff and falls into the first band.
 */
fun Long.getFormatDateForComment(context: Context): String {
    val currentTime = Date().time
    val diff = currentTime - this

    // Anything 24 hours or older switches to an absolute date-time instead of a relative label.
    return when {
        diff < 60 * 1000 -> context.getString(R.string.just_now)
        diff < 60 * 60 * 1000 -> context.getString(R.string.before_minutes, (diff / 1000 / 60).toString())
        diff < 24 * 60 * 60 * 1000 -> context.getString(R.string.before_hours, (diff / 1000 / 60 / 60).toString())
        else -> SimpleDateFormat(DATE_FORMAT_YMDHMS, Locale.getDefault()).format(Date(this))
    }
}

fun Long.formatTimeForVideoComment(context: Context): String {
    val currentTime = System.currentTimeMillis()
    val zoneId = ZoneId.systemDefault()
    val dateTime = Instant.ofEpochMilli(this).atZone(zoneId)
    val currentDateTime = Instant.ofEpochMilli(currentTime).atZone(zoneId)

    // The year test runs before the elapsed-time tests. A post from Dec 31 23:30 viewed at Jan 1
    // 00:30 therefore shows the full date rather than one hour ago.
    return when {
        // 如果与当前时间不在同一年，显示年月日
        dateTime.year != currentDateTime.year -> {
            dateTime.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        }
        // 同一年内，但时间差大于24小时，显示月日
        currentTime - this >= 24 * 60 * 60 * 1000 -> {
            // 同一年，显示月日
            dateTime.format(DateTimeFormatter.ofPattern("MM月dd日"))
        }

        // 1小时到24小时之间，显示几小时前
        currentTime - this >= 60 * 60 * 1000 -> {
            context.getString(R.string.before_hours, ((currentTime - this) / (60 * 60 * 1000)).toString())
        }

        // 60秒（1分钟）到1小时之间，显示几分钟前
        currentTime - this >= 60 * 1000 -> {
            context.getString(R.string.before_minutes, ((currentTime - this) / (60 * 1000)).toString())
        }

        // 一分钟内，显示刚刚
        else -> {
            context.getString(R.string.just_now)
        }
    }
}

/**
 * Combines an optional relative-day label with the date and weekday, for example a today label
 * followed by the formatted date when the timestamp falls on the current local date.
 */
fun Long?.getFormatDateForContestList(): String {
    if (this == null) {
        return ""
    }
    val day = getRelativeDay(this)
    val formatDate = this.getFormatDate(DATE_FORMAT_YMDE)
    return if (day.isNotEmpty()) "$day $formatDate" else formatDate
}

fun String?.getFormatDateForContestList(): String {
    if (this == null) {
        return ""
    }
    // A non-numeric or empty receiver throws NumberFormatException here before any formatting
    // happens.
    val timeMiles = this.toLong()
    val day = getRelativeDay(timeMiles)
    val formatDate = this.getFormatDate(DATE_FORMAT_YMDE)
    return if (day.isNotEmpty()) "$day $formatDate" else formatDate
}


/**
 * Compares local calendar days, not elapsed hours. 23:59 yesterday and 00:01 today are one day
 * apart, while 00:01 and 23:59 of the same day are zero. Only offsets of -1, 0 and +1 get a label.
 */
fun getRelativeDay(timestamp: Long): String {
    val formatter = SimpleDateFormat(DATE_FORMAT_YMD)
    formatter.timeZone = TimeZone.getDefault() // 使用系统默认时区

    val now = System.currentTimeMillis()
    val nowDateStr = formatter.format(Date(now))  // 获取当前日期的字符串
    val targetDateStr = formatter.format(Date(timestamp))  // 获取目标日期的字符串

    val calendar = Calendar.getInstance()
    // Parsing the formatted date back gives local midnight of that day, so only the calendar day,
    // not the time of day, sets the day count.
    calendar.timeInMillis = formatter.parse(targetDateStr)!!.time
    val targetDay = Instant.ofEpochMilli(calendar.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    calendar.timeInMillis = formatter.parse(nowDateStr)!!.time  // 重置为当前日期的时间戳
    val nowDay = Instant.ofEpochMilli(calendar.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    // Any other day offset returns an empty string, which the callers use to omit the label.
    return when (targetDay) {
        nowDay -> "今天"
        nowDay - 1 -> "昨天"
        nowDay + 1 -> "明天"
        else -> ""
    }
}


/**
 * 倒计时
 */
fun countdownFromTimestamp(targetTimestamp: Long): String {
    // Past targets are clamped to zero, so an elapsed countdown shows 00:00:00 instead of negative
    // fields.
    val currentTime = System.currentTimeMillis()
    val timeDiff = (targetTimestamp - currentTime).coerceAtLeast(0L)

    // Hours are not wrapped at 24, so 90061000 ms remaining prints 25:01:01.
    val hours = TimeUnit.MILLISECONDS.toHours(timeDiff)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeDiff) % 60

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

fun countdownFromExpireMillSeconds(millSeconds: Long): String {
    // Values up to one second all show zeros. 1500 ms passes the check and truncates to 00:00:01.
    if (millSeconds <= 1000) return "00:00:00"

    val seconds = millSeconds / 1000
    val hours = seconds / 3600  // 小时
    val minutes = (seconds % 3600) / 60  // 分钟
    val remainingSeconds = seconds % 60  // 秒

    return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
}

/**
 * 倒计时（带空格分隔）
 */
fun countdownFromExpireMillSecondsWithSpace(millSeconds: Long): String {
    // Same arithmetic as countdownFromExpireMillSeconds, differing only in the spaced separators.
    if (millSeconds <= 1000) return "00 : 00 : 00"

    val seconds = millSeconds / 1000
    val hours = seconds / 3600  // 小时
    val minutes = (seconds % 3600) / 60  // 分钟
    val remainingSeconds = seconds % 60  // 秒

    return String.format("%02d : %02d : %02d", hours, minutes, remainingSeconds)
}


/**
 * 获取时间显示
 * 格式：HH:mm 或 yyyy/MM/dd HH:mm
 */
fun Long.getFormatDateForOnlineService(): String {
    // This uses the same midnight-parse technique as getRelativeDay to get epoch days for the
    // target and for now.
    val dateFormat = SimpleDateFormat(DATE_FORMAT_YMD)
    dateFormat.timeZone = TimeZone.getDefault() // 使用系统默认时区

    val now = System.currentTimeMillis()
    val nowDateStr = dateFormat.format(Date(now))  // 获取当前日期的字符串
    val targetDateStr = dateFormat.format(Date(this))  // 获取目标日期的字符串

    val calendar = Calendar.getInstance()

    // 获取目标日期的纪元天数
    calendar.timeInMillis = dateFormat.parse(targetDateStr)!!.time
    val targetDay = Instant.ofEpochMilli(calendar.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()
    // 获取当前日期的纪元天数
    calendar.timeInMillis = dateFormat.parse(nowDateStr)!!.time
    val nowDay = Instant.ofEpochMilli(calendar.timeInMillis).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()

    // Only the calendar date is compared to pick between time-only and full date-time.
    return if (targetDay == nowDay) {
        // 今天的时间格式
        this.getFormatDate(DATE_FORMAT_HM)
    } else {
        // 其他日期的时间格式
        this.getFormatDate(DATE_FORMAT_YMDHM_1)
    }

}

/**
 * 将纳秒格式化为 分:秒，精确到秒
 */
fun Long.formatNanosecondsToMinutesSeconds(): String {
    // Integer division drops the fractional second. 125000000000 ns gives 125 s, printed as 2:05,
    // and minutes are not zero-padded.
    val totalSeconds = this / 1000000000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()
    return "$minutes:$secondsStr"
}

/**
 * 将毫秒格式化为 分:秒，精确到秒
 */
fun Int.formatMillisToMinutesSeconds(): String {
    // 754000 ms becomes 754 s, printed as 12:34. Minutes below ten get a leading zero, unlike
    // formatNanosecondsToMinutesSeconds.
    val seconds = this / 1000
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    val formattedMinutes = if (minutes < 10) "0$minutes" else minutes.toString()
    val formattedSeconds = if (remainingSeconds < 10) "0$remainingSeconds" else remainingSeconds.toString()
    return "$formattedMinutes:$formattedSeconds"
}

/**
 * 跟当前时间比较，返回经过的分钟
 * @receiver 开始的时间 ms
 */
fun Long.calculateMinutesPassed(): Long {
    val currentTime = System.currentTimeMillis()
    val elapsedMillis = currentTime - this
    // Truncates toward zero, so 119 seconds count as 1 minute and a future start gives zero or a
    // negative count.
    return elapsedMillis / (1000 * 60)
}

/**
 * 从开始打开时间到倒计时结束--- 剩余分钟
 * @receiver 打开时间
 * @param countdownMinutes 倒计时分钟
 */
fun Long.countdownFromTimestamp(countdownMinutes: Int?): String {
    // Null or zero minutes means no countdown and returns zeros without reading the clock.
    if (countdownMinutes == null || countdownMinutes == 0) return "00:00"

    val currentTime = System.currentTimeMillis()
    // 计算倒计时结束的时间戳
    val endTime = this + (countdownMinutes * 60 * 1000)

    val timeDiff = endTime - currentTime

    if (timeDiff <= 0) return "00:00"

    val totalSeconds = (timeDiff / 1000).toInt()
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60

    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * 格式化为音视频时长，不小于1小时，显示 小时:分:秒，否则 分钟:秒
 * @receiver 时长 ms
 */
fun Long?.formatDurationForMediaPlay(): String {
    if (this == null) return "00:00"

    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    // The hours field appears only from one hour up. 3725000 ms prints 01:02:05, while 3599000 ms
    // prints 59:59.
    return if (hours > 0) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * 判断时间戳是否为当天
 */
fun isTimestampToday(timestampMillis: Long): Boolean {
    // A zero timestamp is treated as unset and never counts as today.
    if (timestampMillis == 0L) return false

    // 1. 当天的起始时间
    val startOfDay = LocalDate.now()
        .atStartOfDay(ZoneId.systemDefault()) // 默认时区的当天 00:00:00

    // 2. 当天的结束时间（第二天 00:00:00）
    val endOfDay = startOfDay.plusDays(1)

    // 3. 判断时间戳是否在范围内
    val dayStartMillis = startOfDay.toInstant().toEpochMilli()
    val dayEndMillis = endOfDay.toInstant().toEpochMilli()

    // The range is half-open, so the next day's midnight is excluded. Building both ends from
    // ZonedDateTime keeps a 23- or 25-hour day correct.
    return timestampMillis in dayStartMillis..<dayEndMillis
}

/**
 * 获取时间戳对应的时分 (24小时制，默认时区)
 */
fun Long.hourAndMinute(): Pair<Int, Int> {
    // The hour and minute are read in the device's default zone, so the same instant can give
    // different pairs on devices in different zones.
    val localTime = java.time.Instant.ofEpochMilli(this)
        .atZone(ZoneId.systemDefault())
        .toLocalTime()
    return Pair(localTime.hour, localTime.minute)
}

/**
 * 判断当前时间是否在 21:34 之后
 */
fun isTimeAfter2134(): Boolean {
    val nowTime = LocalTime.now()
    val cutoffTime = LocalTime.of(21, 34) // 21:34 截止时间

    // The comparison is strict, so exactly 21:34:00.000 returns false.
    return nowTime.isAfter(cutoffTime)
}

/**
 * 判断时间戳是否大于等于明天0点时间
 */
fun isAfterOrEqualToStartOfTomorrow(timestampMillis: Long): Boolean {
    val calendar = Calendar.getInstance().apply {
        // Adding the day before zeroing the time fields lets Calendar roll the month and year, so
        // on Dec 31 this yields Jan 1 00:00 of the next year.
        add(Calendar.DAY_OF_YEAR, 1) // 明天
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val tomorrowStart = calendar.timeInMillis
    return timestampMillis >= tomorrowStart
}

fun Long?.formatDurationForEnvelope(): String {
    // Null returns zero seconds in the same unit style used below.
    if (this == null) return "0秒"

    val totalSeconds = this / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return when {
        // Once an hour is reached all three parts are shown even when zero: 3600000 ms prints as 1
        // hour, 0 minutes, 0 seconds.
        hours > 0 -> String.format("%d小時%d分%d秒", hours, minutes, seconds)
        minutes > 0 -> String.format("%d分%d秒", minutes, seconds)
        else -> String.format("%d秒", seconds)
    }
}
