/*
 * Holds a book's nullable cover URL, title and author; the class is marked Serializable.
 */
package com.pririra.livesix.ui.book.api.bean

import java.io.Serializable

data class BookItemBean (
    val coverUrl: String?,
    val title: String?,
    val author: String?
): Serializable
