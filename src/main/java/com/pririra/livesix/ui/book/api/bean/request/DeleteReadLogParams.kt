/*
 * Request parameters naming the novel ids whose read logs are deleted.
 */
package com.pririra.livesix.ui.book.api.bean.request

data class DeleteReadLogParams(
    val novelIds: List<Long?>?
)
