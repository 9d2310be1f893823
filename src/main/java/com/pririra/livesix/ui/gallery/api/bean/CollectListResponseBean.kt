/*
 * Models one page of a collect list: count, page and pageSize describe the paging, and data holds
 * that page's entries.
 */
package com.pririra.livesix.ui.gallery.api.bean

data class CollectListResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Collection>?
) {
    /**
     * One entry in data; every field is nullable.
     */
    data class Collection(
        val createTime: String?,
        val id: String?,
        val pictureTypeId: Long?,
        val pictureUrl: String?,
        val regionType: Int?,
        val relatedId: Long?,
        val status: Int?,
        val title: String?,
        val type: Int?,
        val userId: Long?
    )
}
