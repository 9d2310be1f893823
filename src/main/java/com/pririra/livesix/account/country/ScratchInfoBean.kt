/*
 * Carries popup text, images, share content and a link, plus an interval and a timestamp, and is
 * Serializable.
 */
package com.pririra.livesix.account.country

import java.io.Serializable

data class ScratchInfoBean (
    val desc:String?,
    val interval:Int?,
    val popupBg:String?,
    val qrcode:String?,
    val shareContent:String?,
    val timestamp:Long?,
    val title:String?,
    val url:String?
):Serializable
