/*
 * Anchor contact payload; every field is nullable, so callers must handle null.
 */
package com.pririra.livesix.ui.live.api.bean

data class AnchorContactResponseBean(
    val avatar: String?,
    val followStatus: Int?,
    val nickName: String?,
    val notice: String?,
    val uid: Long?,
)
