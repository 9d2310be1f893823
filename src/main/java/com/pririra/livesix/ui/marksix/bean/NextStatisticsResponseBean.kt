/*
 * Describes the next draw: issue, cutoff, jackpot amounts and number lists, plus a check for
 * whether any field holds data.
 */
package com.pririra.livesix.ui.marksix.bean

data class NextStatisticsResponseBean(
    val cutOffTime: String?, // 距离截止时间
    val intervalMaxList: List<ColorValueWithBackground>?, // 区间最大号码
    val issueNum: String?, // 期号
    val jackpotAmount: String?, // 奖池
    val maxList: List<ColorValueWithBackground>?, // 下次开奖的最大号
    val minList: List<ColorValueWithBackground>?, // 下次开奖的最小号
    val openTime: Long?, // 开奖时间
    val previousAmount: String?, // 上期奖池
    val week: String? // 星期
) {
    /**
     * True only when all nine fields are null or empty; empty strings and lists count as missing,
     * while openTime, a Long, counts only when null.
     */
    fun isEmpty(): Boolean {
        return (cutOffTime.isNullOrEmpty()
                && intervalMaxList.isNullOrEmpty()
                && issueNum.isNullOrEmpty()
                && jackpotAmount.isNullOrEmpty()
                && maxList.isNullOrEmpty()
                && minList.isNullOrEmpty()
                && openTime == null
                && previousAmount.isNullOrEmpty()
                && week.isNullOrEmpty())
    }
}
