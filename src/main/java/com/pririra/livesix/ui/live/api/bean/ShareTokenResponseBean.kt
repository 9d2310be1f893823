/*
 * Carries one nullable share token as a plain data holder.
 */
package com.pririra.livesix.ui.live.api.bean

data class ShareTokenResponseBean(
    val shareToken: String?
)
