/*
 * Live task record, every field nullable with no default; liveTaskProcessStatus is the only field
 * that can be reassigned.
 */
package com.pririra.livesix.ui.live.api.bean

data class LiveTaskResponseBean(
    val conditionValue: Int?,
    val currentValue: Int?,
    val description: String?,
    val liveTaskId: Long?,
    val liveTaskProcessId: Long?,
    var liveTaskProcessStatus: Int?,
    val liveTaskType: Int?,
    val rewardCoin: Int?,
    val title: String?,
    val rewardType: Int?,
    val rewardAmount: Double?
)
