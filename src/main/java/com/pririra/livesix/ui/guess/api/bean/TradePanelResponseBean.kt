/*
 * Holds one trade panel reply as immutable values; every field is nullable, so a missing field
 * stays null.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

/**
 * Implementing Serializable lets whole instances be written through Java object serialization.
 */
data class TradePanelResponseBean(
    val accountBalance: Double?,
    val betType: Int?,
    val betTypeName: String?,
    val content: String?,
    val isEnough: Int?,
    val period: String?,
    val price: Double?,
    val priceStr: String?,
    val receiverId: Long?,
    val receiverNickname: String?,
    val tips: String?
): Serializable
