/*
 * Nested serializable data classes hold filter options for each category: area, language and year
 * strings plus sub-categories, all fields nullable.
 */
package com.pririra.livesix.ui.mediaroom.api.bean

import java.io.Serializable

data class FilmFlitersResponseBean(
    val categoryVOS: List<CategoryVOS>?
): Serializable {
    data class CategoryVOS(
        val id: Int?,
        val name: String?,
        val areaVOS: List<String>?,
        val languages: List<String>?,
        val years: List<String>?,
        val subCategoryVOS: List<SubCategoryVOS>?
    ): Serializable {
        data class SubCategoryVOS(
            val id: Int?,
            val name: String?,
            var isSelected: Boolean?
        ): Serializable
    }
}
