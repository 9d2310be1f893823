/*
 * Data classes for an index configuration response: category tabs with bet types, nested filters,
 * display columns, rule and expert texts with links, a pendant and a rank list. Each class is
 * Serializable so whole objects can travel through Java serialization, and every field except
 * isSelected is nullable.
 */
package com.pririra.livesix.ui.guess.api.bean

import java.io.Serializable

data class IndexConfigResponseBean(
    val betCategoryTab: List<BetCategoryTab>?,
    val betFilter: List<BetFilter>?,
    val columns: List<Column>?,
    val ruleDescription: String?,
    val ruleLink: String?,
    val becomeExpert: String?,
    val becomeExpertWebUrl: String?,
    val pendant: Pendant?,
    val rankList: List<Rank>?
)  : Serializable {
    data class BetCategoryTab(
        val betCategoryName: String?,
        val betCategoryId: String?,
        val betTypeList: List<BetType>?
    )  : Serializable {
        /**
         * isDefault is a var, so it can change after the object is built while name and code stay
         * fixed.
         */
        data class BetType(val betTypeName: String?, val betTypeCode: Int?, var isDefault: Int?)  : Serializable
    }

    data class Pendant(val webUrl: String?, val url: String?, val lottie: String?)  : Serializable
    data class Rank(val name: String?, val targetUrl: String?)  : Serializable
    data class Column(
        val backendImage: String?,
        val display: Int?,
        val key: String?,
        val name: String?,
        val order: Int?,
        val targetUrl: String?
    ) : Serializable
    data class BetFilter(
        val filterName:String?,
        val filterOptions: List<FilterOption>?
    ) : Serializable {
        /**
         * filterOptions holds this same type, so options can nest to any depth; isSelected
         * defaults to false when not given.
         */
        data class FilterOption(
            val name: String?,
            var value: Int?,
            val key: String?,
            val mutable: Int?,
            val filterOptions: List<FilterOption>?,
            var isSelected: Boolean = false
        ): Serializable
    }
}
