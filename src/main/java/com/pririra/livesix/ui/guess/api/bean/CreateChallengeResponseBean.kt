/*
 * Carries a challenge's id, type, status, issues and creation time as plain data.
 */
package com.pririra.livesix.ui.guess.api.bean

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class CreateChallengeResponseBean(
    val betChallengeId: Long?,
    val betType: Int?,
    val betTypeName: String?,
    val canChallenge: Int?,
    val capital: String?,
    val createTime: Long?,
    val currentRecord: String?,
    val publishStartIssue: Int?,
    val startIssue: String?,
    val status: Int?,
    val target: String?
)
