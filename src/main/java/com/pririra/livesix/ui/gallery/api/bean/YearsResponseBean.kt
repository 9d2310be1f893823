/*
 * Nests a picture type's years, each holding its periods, so a chosen year yields its period list.
 */
package com.pririra.livesix.ui.gallery.api.bean

import java.io.Serializable

/**
 * @Desc: 六图年份列表
 */
data class YearsResponseBean(
    val pictureTypeId: Long?,
    val regionType: Int?,
    val yearList: List<Year>?
) : Serializable {

        data class Year(
            val name: String?,
            val periodList: List<Period>?,
            val year: Int?
        ) : Serializable {

        /**
         * The var isSelected defaults to false and lets a period mark itself as chosen;
         * periodNumber is non-null.
         */
        data class Period(
            val name: String?,
            val periodNumber: Int,
            val pictureId: Long?,
            var isSelected: Boolean = false
        ) : Serializable
    }
}
