/*
 * Holds the user's QR text; it may be null or empty.
 */
package com.pririra.livesix.ui.qrcode.api.bean

data class MyQRCodeResponseBean(
    val qrContent: String?,
)
