/*
 * Carries a share link, its text and the inviter's avatar and nickname, each nullable.
 */
package com.pririra.livesix.ui.main.api.bean

data class ShareLinkResponseBean(
    val shareLink: String?,
    val content: String?,
    val inviterAvatar: String?,
    val inviterNickname: String?,
    val typeCode: Int?,
) {
    /**
     * Values that typeCode is compared against.
     */
    companion object {
        const val TYPE_CODE_LIVE = 1
        const val TYPE_CODE_ASSIST = 2
        const val TYPE_NEW_USER = 3
    }
}
