/*
 * Pairs a category id with its name, and either may be null.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class NovelHomeCategory(
    val id: Long?,
    val name: String?,
) : Serializable
