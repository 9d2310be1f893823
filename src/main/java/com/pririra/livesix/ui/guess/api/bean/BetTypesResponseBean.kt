/*
 * Serializable response tree of bet categories, filters and columns, where every field is
 * nullable. Each category carries its own nested BetType, a type separate from the top-level
 * BetType class.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

data class BetTypesResponseBean(
    val betCategoryTab: List<BetCategoryTab>?,
    val betFilter: List<BetFilter>?,
    val columns: List<Column>?,
    val ruleDescription: String?,
    val ruleLink: String?
): Serializable {
    data class BetCategoryTab(
        val betCategoryName: String?,
        val betCategoryId: String?,
        val betTypeList: List<BetType>?
    ): Serializable {
        /**
         * Inside this scope the name shadows the top-level BetType; here isDefault is a val,
         * unlike there.
         */
        data class BetType(
            val betTypeName: String?,
            val betTypeCode: Int?,
            val isDefault: Int?
        ): Serializable
    }


    data class BetFilter(
        val filterName: String?,
        val filterOptions: List<FilterOption>?
    ): Serializable {
        /**
         * Options nest recursively through filterOptions, so a filter can form a tree of any
         * depth.
         */
        data class FilterOption(
            val name: String?,
            val value: Int?,
            val key: String?,
            val mutable: Int?,
            val filterOptions: List<FilterOption>?
        ): Serializable
    }
    data class Column(
        val backendImage: String?,
        val display: Int?,
        val key: String?,
        val name: String?,
        val order: Int?,
        val targetUrl: String?
    ): Serializable
}
