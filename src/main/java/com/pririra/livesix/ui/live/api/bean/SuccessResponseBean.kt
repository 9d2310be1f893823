/*
 * Carries one nullable success flag, so null differs from false.
 */
package com.pririra.livesix.ui.live.api.bean

data class SuccessResponseBean(
    val success: Boolean?
)
