/*
 * User entry shared by search and top-expert results; every field may be null.
 */
package com.pririra.livesix.ui.guess.search.api.bean

data class SearchUser(
    val avatar: String?,
    val nickName: String?,
    var userId: Long?,
    var userName: String?,
)
