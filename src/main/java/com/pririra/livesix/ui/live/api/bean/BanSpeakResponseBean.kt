/*
 * Payload returned by banSpeak, carrying only a nullable ban type.
 */
package com.pririra.livesix.ui.live.api.bean

data class BanSpeakResponseBean(
    val banType: String?,
)
