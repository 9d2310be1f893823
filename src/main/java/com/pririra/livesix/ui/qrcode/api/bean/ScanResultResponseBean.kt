/*
 * Holds the scan result payload; every field is nullable, so callers must check each one.
 */
package com.pririra.livesix.ui.qrcode.api.bean

data class ScanResultResponseBean(
    val shareLink: String?,
    val content: String?,
    val type: Int?,
)
