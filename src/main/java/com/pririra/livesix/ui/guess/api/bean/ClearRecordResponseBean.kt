/*
 * Holds one record as an immutable data class whose sixteen fields are all nullable, so callers
 * must null-check each value.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Equality and hashCode span all sixteen fields, and copy() makes changed instances.
 */
data class ClearRecordResponseBean(
    val betCategory: Int?,
    val betCount: Int?,
    val betType: Int?,
    val createTime: String?,
    val currentCombo: Int?,
    val endIssue: String?,
    val hitCount: Int?,
    val id: Int?,
    val maxComboHit: Int?,
    val maxComboMiss: Int?,
    val regionType: Int?,
    val startIssue: String?,
    val status: Int?,
    val uniqueModifier: Long?,
    val updateTime: String?,
    val userId: Long?
)
