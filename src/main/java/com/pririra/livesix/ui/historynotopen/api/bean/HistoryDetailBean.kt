/*
 * Describes one row of the history detail response, with every field nullable.
 */
package com.pririra.livesix.ui.historynotopen.api.bean

data class HistoryDetailBean(
    val backgroundType: Int?,
    val color: String?,
    val count: Int?,
    val maxCount: Int?,
    val value: String?
)
