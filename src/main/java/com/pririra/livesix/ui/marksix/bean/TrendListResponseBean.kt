/*
 * Models a paged trend response, where count, page and pageSize describe the page and data holds
 * the rows. Each row carries an issue plus ColorValue lists per category. Every field is nullable,
 * so readers must handle missing values.
 */
package com.pririra.livesix.ui.marksix.bean

data class TrendListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: MutableList<TrendListBean>?
) {
    data class TrendListBean(
        val animal: MutableList<ColorValue>?,
        val ballColor: MutableList<ColorValue>?,
        val color: String?,
        val element: MutableList<ColorValue>?,
        val head: MutableList<ColorValue>?,
        val issue: String?,
        val number: MutableList<ColorValue>?,
        val special: List<ColorValue>?,
        val tail: MutableList<ColorValue>?,
        val value: Int?
    ){
        /**
         * Each type code from 0 to 6 matches one ColorValue list by name, so a code can select
         * which list to read.
         */
        companion object{
            const val TREND_TYPE_SPECIAL = 0        // 特码 0
            const val TREND_TYPE_ANIMAL = 1         // 生肖 1
            const val TREND_TYPE_BALL_COLOR = 2     // 波色 2
            const val TREND_TYPE_NUMBER = 3         // 号码 3
            const val TREND_TYPE_HEAD = 4           // 头数 4
            const val TREND_TYPE_TAIL = 5           // 尾数 5
            const val TREND_TYPE_ELEMENT = 6        // 五行 6
        }
    }
}
