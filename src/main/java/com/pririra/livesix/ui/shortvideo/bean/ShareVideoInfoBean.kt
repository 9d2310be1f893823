/*
 * Plain nullable data holder: two text fields and an optional list of contact entries, each with
 * four strings.
 */
package com.pririra.livesix.ui.shortvideo.bean

data class ShareVideoInfoBean(
    val jsCode: String?,
    val jsDesc: String?,
    val contactList: List<VideoInfoContact>?,
) {
    data class VideoInfoContact(
        val icon: String?,
        val appName: String?,
        val nick: String?,
        val url: String?,
    )
}
