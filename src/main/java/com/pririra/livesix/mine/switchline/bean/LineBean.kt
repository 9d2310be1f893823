/*
 * Holds one selectable server line and maps its probe state and measured delay to one of five
 * signal icons. That icon is then mapped to a color for the delay text. lineLevelResId checks
 * states first and grades a delay only for a finished probe, using FULL_SIGNAL_DELAY, DELAY_STEP
 * and MAX_TIME. getDelayTextColor takes an icon id such as the one lineLevelResId returns.
 */
package com.pririra.livesix.mine.switchline.bean

import android.graphics.Color
import com.pririra.livesix.R
import kotlin.math.max

/**
 * url is a host or IP with no scheme. The view model creates each line with a null delay and
 * STATE_INIT, and delay, states and isSelected can be changed in place.
 */
data class LineBean(
    val url: String,
    var isSelected: Boolean,
    var delay : Int?,
    var states : Int?
) {

    fun lineLevelResId(): Int {
        return when {
            // A null state, STATE_INIT and any unknown value all show the full icon. Only
            // STATE_TIMEOUT shows one bar.
            states != STATE_DONE -> {
                if (states == STATE_TIMEOUT) {
                    R.drawable.icon_line_1
                } else {
                    R.drawable.icon_line_5
                }
            }
            // A finished probe with a null delay falls to the else branch and also shows the full
            // icon.
            delay != null -> {

                // For 151 ms, 1 / 30 = 0, so the level stays 5. Level 4 starts at 180 ms, where 30
                // / 30 = 1.
                if (delay!! <= FULL_SIGNAL_DELAY) {
                    return R.drawable.icon_line_5
                }

                // Since 270 ms already reaches level 1, this check only returns early for delays
                // above 1000 ms.
                if (delay!! > MAX_TIME) {
                    return R.drawable.icon_line_1
                }

                // With integer division, a delay of 215 is 65 over FULL_SIGNAL_DELAY, and 65 / 30 = 2
                // gives level 3. Any delay of 270 or more reaches level 1 or below, which is clamped
                // to 1.
                val delOver = delay!! - FULL_SIGNAL_DELAY
                val level = 5 - (delOver / DELAY_STEP)
                // The delay is above 150 here, so the level is at most 5, and max keeps it at 1 or
                // above.
                val finalLevel = max(1, level)
                return when (finalLevel) {
                    5 -> {
                        R.drawable.icon_line_5
                    }
                    4-> {
                        R.drawable.icon_line_4
                    }
                    3-> {
                        R.drawable.icon_line_3
                    }
                    2 -> {
                        R.drawable.icon_line_2
                    }
                    1 -> {
                        R.drawable.icon_line_1
                    }
                    else -> {
                        R.drawable.icon_line_1
                    }
                }
            }
            else -> {
                R.drawable.icon_line_5
            }
        }
    }

    /**
     * Levels 4 and 5 share one color, levels 2 and 3 share another, and level 1 has its own. Any
     * other id gets the level 4 and 5 color.
     */
    fun getDelayTextColor(resId: Int): Int {
        return when (resId) {
            R.drawable.icon_line_1 -> Color.parseColor("#CD2D30")
            R.drawable.icon_line_2 -> Color.parseColor("#F3A200")
            R.drawable.icon_line_3 -> Color.parseColor("#F3A200")
            R.drawable.icon_line_4 -> Color.parseColor("#46B14B")
            R.drawable.icon_line_5 -> Color.parseColor("#46B14B")
            else -> Color.parseColor("#46B14B")
        }
    }


    companion object {

        /**
         * These are the values of states; lineLevelResId treats everything except STATE_DONE as
         * having no measured delay.
         */
        const val STATE_INIT = 0
        const val STATE_DONE = 1
        const val STATE_TIMEOUT = 2

        /**
         * 最优信号时间
         * 时间小于等于150ms为满格，每增加30ms减少一格，减少到1格（含1格）为最差
         */
        const val FULL_SIGNAL_DELAY = 150

        /**
         * 每减少一格的延时步长（ms）
         */
        const val DELAY_STEP = 30

        /**
         * 最大延时
         */
        const val MAX_TIME = 1000
    }
}
