/*
 * Holds a paged list of library types, each with an id, name and icon.
 */
package com.pririra.livesix.ui.library.api.bean

data class LibraryListResponseBean(
        val count: Int?,
        val page: Int?,
        val pageSize: Int?,
        val data: List<LibraryBean>?
) {
    data class LibraryBean(
            val typeId: Long?,
            val typeName: String?,
            val icon: String?
    )
}
