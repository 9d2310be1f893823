/*
 * Holds the picture URL, link, title and content of a share response, all nullable.
 */
package com.pririra.livesix.ui.gallery.api.bean

data class SharePictureResponseBean(
    val pictureUrl: String?,
    val link: String?,
    val title: String?,
    val content: String?
)
