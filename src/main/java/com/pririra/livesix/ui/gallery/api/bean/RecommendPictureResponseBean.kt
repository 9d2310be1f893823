/*
 * Models one paged list of recommended pictures; every field is nullable.
 */
package com.pririra.livesix.ui.gallery.api.bean

data class RecommendPictureResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<Picture>?
) {
    /**
     * One list entry: a picture and its type.
     */
    data class Picture(
        val pictureId: Long?,
        val pictureTypeId: Long?,
        val pictureTypeName: String?,
        val pictureUrl: String?,
        val regionType: Int?
    )
}
