/*
 * Carries a popup background, a QR code, share text and a link, all nullable.
 */
package com.pririra.livesix.account.country

data class ShareNewCustomerBean(
    val popupBg:String?,
    val qrcode:String?,
    val shareContent:String?,
    val url:String?
)
