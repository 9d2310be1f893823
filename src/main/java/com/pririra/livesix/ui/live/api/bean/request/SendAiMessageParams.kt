/*
 * Carries an AI question's text, live id, message type and picture list.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class SendAiMessageParams(
    val content : String?,
    val liveId : Int?,
    val messageType : String?,
    val pictureList : List<String>?
)
