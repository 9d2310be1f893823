/*
 * Wraps bet options with a code and message, and only data is non-null.
 */
package com.pririra.livesix.ui.guess.api.bean

data class BetOptionsResponseBean(
    val code: Int?,
    val message: String?,
    val data: BetOptionsBean
)
