/*
 * One page of user search results plus paging counts; every field is nullable.
 */
package com.pririra.livesix.ui.guess.search.api.bean

data class FameSearchUserResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<SearchUser>?,
)
