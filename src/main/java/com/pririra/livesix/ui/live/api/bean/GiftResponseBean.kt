/*
 * Serializable gift record with nullable fields; isSelected alone is mutable and starts false.
 */
package com.pririra.livesix.ui.live.api.bean

import java.io.Serializable

data class GiftResponseBean(
    val expValue: Int?,
    val giftId: Int?,
    val giftName: String?,
    val giftUrl: String?,
    val sellingPrice: Int?,
    var isSelected: Boolean = false
) : Serializable
