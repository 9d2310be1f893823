/*
 * Holds a novel category with nullable sort options and subcategories, all Serializable so the
 * whole tree can be Java-serialized.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class NovelSubCategoryBean(
    val id: Long?,
    val name: String?,
    //排序方式
    val sortTypeVOS: List<SortTypeVOS>?,
    //子分类
    val subCategoryVOS: List<SubCategoryVOS>?
) : Serializable{
    /**
     * _isSelected is a var defaulting to false, so selection can change after construction.
     */
    data class SortTypeVOS(
        val id: Long?,
        val name: String?,
        var _isSelected:Boolean? = false
    ) : Serializable

    data class SubCategoryVOS(
        val id: Long?,
        val name: String?,
        val parentId: Long?,
        var _isSelected:Boolean? = false
    ) : Serializable
}
