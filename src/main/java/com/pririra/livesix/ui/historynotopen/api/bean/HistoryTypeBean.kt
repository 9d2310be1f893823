/*
 * One history type, with a mutable local selection flag defaulting to false.
 */
package com.pririra.livesix.ui.historynotopen.api.bean

data class HistoryTypeBean(
    val id: Int?,
    val name: String?,
    var _isSelected: Boolean? = false
)
