/*
 * Describes one home entry by key, name, image and target URL, each nullable.
 */
package com.pririra.livesix.home.bean

data class HomeFunctionBean(
    val key: String?,
    val name: String?,
    val backendImage: String?,
    val targetUrl: String?
)
