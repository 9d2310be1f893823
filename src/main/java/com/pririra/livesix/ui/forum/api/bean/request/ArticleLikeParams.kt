/*
 * Request body for an article like call, holding a resource id and status; both may be null.
 */
package com.pririra.livesix.ui.forum.api.bean.request

data class ArticleLikeParams(
    val resId: Long?,
    val status: Int?
)
