/*
 * Request parameters pairing an optional id with an optional integer rating.
 */
package com.pririra.livesix.ui.book.api.bean.request

data class RateParams(
    val id: Long?,
    val rate: Int?
)
