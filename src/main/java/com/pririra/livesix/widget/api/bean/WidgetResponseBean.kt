/*
 * Serializable data classes for the widget payload. Their property names are the keys used by
 * WidgetInfoManager's Gson round trip. Every field is nullable, so missing keys arrive as null.
 * getBackgroundResId turns a result's backgroundType code into a ball drawable.
 */
package com.pririra.livesix.widget.api.bean

import com.pririra.livesix.R
import com.pririra.livesix.ui.marksix.bean.ColorValue
import java.io.Serializable

/**
 * Widget返回数据实体类
 */
data class WidgetResponseBean(
    /**
     * 期号
     */
    val issue: String?,
    /**
     * 上期开奖数据
     */
    val latestLotteryResult: List<LatestLotteryResult>?,
    /**
     * 推广链接
     */
    val liveLink: String?,
    /**
     * 直播预告文案，以#liveTime#分隔
     */
    val livePreview: String?,
    /**
     * 直播时间
     */
    val liveTime: String?,
    /**
     * 详情链接
     */
    val tabLink: String?,
) : Serializable {

    data class LatestLotteryResult(
        val backgroundType: String?, //背景颜色类型 1：红、2：绿、3：蓝
        val value: String?, //开奖结果
        val sxwx: List<ColorValue>? //生肖五行属性
    ) : Serializable {

        /**
         * 获取背景球资源
         */
        fun getBackgroundResId(): Int {
            // Matching is on the string codes. Null or any unrecognised value falls back to red,
            // the same as "1".
            return when (backgroundType) {
                "1" -> R.drawable.ic_ball_red
                "2" -> R.drawable.ic_ball_green
                "3" -> R.drawable.ic_ball_blue
                else -> R.drawable.ic_ball_red
            }
        }

    }

}
