package com.f.l.y.common.bean

import java.io.Serializable

/**
 * Four values in one, as Pair and Triple hold two and three: `val (year, month, day, week) = calendar(time)`.
 */
data class FourInOne<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
