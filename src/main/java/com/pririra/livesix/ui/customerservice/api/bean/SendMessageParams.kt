/*
 * Builds the parameters for an outgoing message. Each factory fills either payload (type "text")
 * or link (type "image") and leaves the other one null.
 */
package com.pririra.livesix.ui.customerservice.api.bean

data class SendMessageParams(
    val link: String?,
    val payload: String?,
    val topic: String?,
    val type: String?
){
    companion object {
        fun createOnlineServiceTextMessage(payload:String,topic:String): SendMessageParams {
            return SendMessageParams(null,payload, topic,  "text")
        }
        fun createOnlineServiceImageMessage(link:String,topic:String): SendMessageParams {
            return SendMessageParams(link,null, topic,  "image")
        }
    }
}
