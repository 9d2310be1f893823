/*
 * Gift reward payload; giftCount defaults to 1 when callers omit it.
 */
package com.pririra.livesix.ui.live.api.bean

data class GiftRewardBean(
    val giftCount: Int = 1,
    val giftId: Int,
    val liveId: Int
)
