/*
 * Wraps one nullable success flag, so a missing value reads as null rather than false.
 */
package com.pririra.livesix.account.api.bean

data class SuccessResponseBean(
    val success: Boolean?
)
