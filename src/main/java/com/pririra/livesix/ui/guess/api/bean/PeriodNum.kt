/*
 * Pairs a year with a nullable list of nullable period numbers.
 */
package com.pririra.livesix.ui.guess.api.bean

data class PeriodNum(
    val periodNums: List<Int?>?,
    val year: Int?
)
