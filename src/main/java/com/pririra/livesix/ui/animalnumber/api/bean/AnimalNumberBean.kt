/*
 * Serializable holder for the table response; every field may be null.
 */
package com.pririra.livesix.ui.animalnumber.api.bean

import java.io.Serializable

data class AnimalNumberBean(
    val content: String?,
    val link: String?,
    val pictureUrl: String?,
    val title: String?
) : Serializable
