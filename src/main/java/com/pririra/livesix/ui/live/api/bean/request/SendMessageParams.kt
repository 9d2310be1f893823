/*
 * Holds one chat message request for a live room, with companion factories that fix the type
 * string and fill unused fields. Each factory sets type to text, image, richText, ai or greet, and
 * leaves link or pictures null when that kind does not use them. Code that calls the constructor
 * directly must supply every field except atUserId, which defaults to 0.
 */
package com.pririra.livesix.ui.live.api.bean.request

data class SendMessageParams(
    val link: String?,
    val liveId: Int?,
    val payload: String?,
    val atUserId: Int? = 0,  // 带默认值
    val type: String?,
    val pictures: List<String>?
) {
    companion object {
        /**
         * 创建文本消息参数
         */
        fun createTextMessage(
            liveId: Int,
            payload: String,
            atUserId: Int? = 0
        ): SendMessageParams {
            // A caller may pass atUserId as null, and that null is kept instead of the default 0.
            return SendMessageParams(
                link = null,
                liveId = liveId,
                payload = payload,
                atUserId = atUserId,
                type = "text",
                pictures = null
            )
        }

        /**
         * 创建图片消息参数
         */
        fun createImageMessage(
            liveId: Int,
            link: String
        ): SendMessageParams {
            // Image messages carry their content in link, so payload is an empty string and
            // pictures stay null.
            return SendMessageParams(
                link = link,
                liveId = liveId,
                payload = "",
                atUserId = 0,
                type = "image",
                pictures = null
            )
        }

        /**
         * 创建富文本消息参数
         */
        fun createRichTextMessage(
            liveId: Int,
            payload: String,
            atUserId: Int? = 0,
            pictures: List<String>
        ): SendMessageParams {
            return SendMessageParams(
                link = null,
                liveId = liveId,
                payload = payload,
                atUserId = atUserId,
                type = "richText",
                pictures = pictures
            )
        }

        /**
         * 创建AI提问消息参数（回答经 MQTT assistant 消息返回）
         */
        fun createAiMessage(
            liveId: Int,
            pictures: List<String>,
            payload: String
        ): SendMessageParams {
            // Same shape as a rich-text message but typed ai; atUserId is forced to 0.
            return SendMessageParams(
                link = null,
                liveId = liveId,
                payload = payload,
                atUserId = 0,
                type = "ai",
                pictures = pictures
            )
        }

        /**
         * 创建问候消息参数
         */
        fun createGreetMessage(liveId: Int): SendMessageParams {
            // A greeting needs only the live id; every other field is empty, null or 0.
            return SendMessageParams(
                link = null,
                liveId = liveId,
                payload = "",
                atUserId = 0,
                type = "greet",
                pictures = null
            )
        }
    }
}
