/*
 * Models one page of multi-series search results, holding paging counters and a nullable list of
 * picture records whose fields are all nullable.
 */
package com.pririra.livesix.ui.gallery.api.bean

data class SearchMultiSeriesResponseBean(
    val count: Int?,
    val page: Int?,
    val pageSize: Int?,
    val data: List<PictureBean>?
) {
    /**
     * Describes one picture with its size, type and period details.
     */
    data class PictureBean(
        val classifyId: Long?,
        val color: Int?,
        val height: Int?,
        val letter: String?,
        val number: Int?,
        val originPicture: String?,
        val pageCode: String?,
        val periodName: String?,
        val pictureId: Long?,
        val pictureKey: String?,
        val pictureName: String?,
        val pictureTypeId: Long?,
        val pictureUrl: String?,
        val regionType: Int?,
        val width: Int?,
        val year: Int?
    )
}
