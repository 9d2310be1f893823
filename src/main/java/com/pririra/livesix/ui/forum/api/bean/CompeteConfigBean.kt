/*
 * Describes a play type as a Serializable tree: each config holds sub-menus and options, options
 * can nest further options, and the underscore-prefixed vars carry mutable selection state beside
 * the read-only fields.
 */
package com.pririra.livesix.ui.forum.api.bean

import java.io.Serializable

/**
 * Every field is nullable, and _isSelected defaults to false. SubMenu and Option also implement
 * Serializable, as Java serialization requires for each object in the graph.
 */
data class CompeteConfigBean(
    val playType: Int?,
    val playTypeName: String?,
    val subMenus: List<SubMenu>?,
    val optionList: List<Option>?,
    var _isSelected: Boolean? = false
) : Serializable {

    /**
     * 子菜单
     */
    data class SubMenu(
        val maxCount: Int?,
        val subPlayType: Int?,
        val subPlayTypeName: String?,
        val useSubOption: Int?,
        var _selectedOptions: MutableList<Option>?
    ) : Serializable

    /**
     * 选项
     */
    data class Option(
        val backgroundType: Int?,
        val value: String?,
        val subOptions: List<Option>?,
        var _isSelected: Boolean? = false
    ) : Serializable
}
