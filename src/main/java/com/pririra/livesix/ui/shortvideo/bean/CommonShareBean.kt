/*
 * Share payload with description, title, link, and an icon given as a URL or raw bytes.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class CommonShareBean(
    val desc: String?,//描述文字可能为空
    val iconUrl: String?,
    val title: String?,
    val url: String?,
    val _icon: ByteArray?
)
