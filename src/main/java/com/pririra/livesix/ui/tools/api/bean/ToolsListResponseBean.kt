/*
 * Holds the tool list in titles, which may be null.
 */
package com.pririra.livesix.ui.tools.api.bean

data class ToolsListResponseBean(
    val titles: List<ToolBean>?
)
