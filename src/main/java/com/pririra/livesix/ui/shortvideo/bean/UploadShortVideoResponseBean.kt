/*
 * Response holding only an optional audit reason string.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class UploadShortVideoResponseBean(
        val auditReason: String?,
)
