/*
 * Carries the series name returned by a publish request, possibly null.
 */
package com.pririra.livesix.ui.gallery.api.bean

data class PublishResponseBean(
    val seriesName: String?
)
