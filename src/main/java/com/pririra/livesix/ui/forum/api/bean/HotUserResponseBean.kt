/*
 * Pairs a nickname with a numeric user id; either may be null.
 */
package com.pririra.livesix.ui.forum.api.bean

data class HotUserResponseBean(
    val nickName: String?,
    val userId: Long?
)
