/*
 * One page of labels, each an id and a name, plus page number, page size and count.
 */
package com.pririra.livesix.ui.shortvideo.bean

//接口响应的实体
data class LabelListResponseBean(
    val data: List<Label>?,
    val page: Int?,
    val pageSize: Int?,
    val count: Int?
) {

    data class Label(
        val labelId: Long?,
        val labelName: String?
    )
}
