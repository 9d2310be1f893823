/*
 * Gift preset entry; giftCount defaults to 0 when the constructor omits it.
 */
package com.pririra.livesix.ui.live.api.bean

data class GiftPresetBean(
    val description: String?,
    val giftCount: Int = 0,
)
