/*
 * Holds the fields of a chat send request, and its factory methods build text, image or rich-text
 * variants. Each factory sets the matching type string and leaves the content fields that variant
 * does not use null.
 */
package com.pririra.livesix.ui.chatroom.api.request

data class SendChatMessageParams(
    val clientId: String?,
    val link: String?,
    val payload: String?,
    val pictures: MutableList<String>?,
    val topic: String?,
    val type: String?,
    val userId: Long?,
    val atUserId: Long?
) {
    companion object {
        fun createTextMessage(clientId: String, payload: String, topic: String, userId: Long? = null): SendChatMessageParams {
            // Each factory copies userId into atUserId as well, so both are null when no user is
            // passed.
            return SendChatMessageParams(clientId, null, payload, null, topic, "text", userId, userId)
        }

        fun createImageMessage(clientId: String, link: String, topic: String, userId: Long? = null): SendChatMessageParams {
            return SendChatMessageParams(clientId, link, null, null, topic, "image", userId, userId)
        }

        fun createRichTextMessage(clientId: String, payload: String, pictures: MutableList<String>, topic: String, userId: Long? = null): SendChatMessageParams {
            return SendChatMessageParams(clientId, null, payload, pictures, topic, "richText", userId, userId)
        }
    }
}
