/*
 * Immutable value holding a period number, its region type and year.
 */
package com.pririra.livesix.ui.forum.api.bean

data class AwardPeriodBean(
    val period: Int,
    val regionType: Int,
    val year: Int
)
