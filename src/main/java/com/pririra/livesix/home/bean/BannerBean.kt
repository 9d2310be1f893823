/*
 * Pairs a banner's image URL with its scheme; both fields may be null.
 */
package com.pririra.livesix.home.bean

data class BannerBean(
    val bannerUrl: String?,
    val scheme: String?
)
