/*
 * Request parameters carrying an optional list of ids and an optional status.
 */
package com.pririra.livesix.ui.book.api.bean.request

data class AddBooksShelfParams(
    val ids: List<Long>?,
    val status: Int?
)
