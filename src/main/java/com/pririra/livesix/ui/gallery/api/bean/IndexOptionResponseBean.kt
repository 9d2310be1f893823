/*
 * Nullable, serializable data holder for series and year-color option lists, where each year color
 * maps itself to an icon drawable.
 */
package com.pririra.livesix.ui.gallery.api.bean

import com.pririra.livesix.R
import java.io.Serializable

data class IndexOptionResponseBean(
    val seriesList: List<Series>?,
    val yearColorList: List<YearColor>?
): Serializable {
    /**
     * isSelected is the only var here, so selection can change in place.
     */
    data class Series(
        val height: Int?,
        val icon: String?,
        val name: String?,
        val regionType: Int?,
        val seriesId: Int?,
        val sort: Int?,
        val status: Int?,
        val width: Int?,
        var isSelected: Boolean?
    ): Serializable

    data class YearColor(
        val color: Int?,
        val name: String?,
        val year: Int?
    ): Serializable {
        /**
         * Only color == 1 gives the year-color icon; null or any other value gives the black one.
         */
        fun getImageResId():Int {
            return if(color == 1) R.drawable.icon_year_color else R.drawable.icon_year_black
        }
    }
}
