/*
 * One betting period, whose isSelected flag is mutable and defaults to false.
 */
package com.pririra.livesix.ui.popularbuy.api.bean

data class PeriodBean(
    val issue: String?,
    val periodName: String?,
    var isSelected: Boolean = false
)
