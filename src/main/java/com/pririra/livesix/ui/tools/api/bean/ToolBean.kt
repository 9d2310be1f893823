/*
 * One tool entry from the server; every field may be null.
 */
package com.pririra.livesix.ui.tools.api.bean

data class ToolBean(
    val key: String?,
    val name: String?,
    val backendImage: String?,
    val targetUrl: String?
)
