/*
 * Pairs a live id with text content as request parameters.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class ContentParams(
    val liveId: Long?,
    val content: String?
)
