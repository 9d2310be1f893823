/*
 * Builds chat models for a live room: marker rows, locally sent text, rich-text and image
 * messages, and a received-envelope notice. The three local factories follow one pattern. Each
 * sets type "normal", topic, clientId, a loading send state and the current time. It then attaches
 * a User built from UserInfoManager and a Message whose kind is "text", "richText" or "image".
 * Transient flags mark the marker rows and hold cached spannable text.
 */
package com.pririra.livesix.ui.live.chatroom.bean

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.drake.spannable.addSpan
import com.drake.spannable.span.ColorSpan
import com.pririra.livesix.R
import com.pririra.livesix.ui.chatroom.chat.ChatSendImageAdapter
import com.pririra.livesix.utils.UserInfoManager
import java.io.File

class LiveMessageModel : LiveMessageIntrinsicModel() {

    companion object {
        /**
         * A marker row with no message or user; only isNewMessageLine tells it apart from an empty
         * model.
         */
        fun getNewMessageLineInstance(): LiveMessageModel {
            val newMessageLine = LiveMessageModel()
            newMessageLine.isNewMessageLine = true
            return newMessageLine
        }

        /**
         * A welcome row whose only content is the text message; no user, topic or send state is
         * set.
         */
        fun getLocalWelcomeMessageLineInstance(text: String): LiveMessageModel {
            val localWelcomeMessageLine = LiveMessageModel()
            localWelcomeMessageLine.isLocalWelcomeMessageLine = true
            localWelcomeMessageLine.message = Message.createOnlyTextMessage(text)
            return localWelcomeMessageLine
        }

        fun createLocalTextMessage(
            text: String,
            clientId: String,
            topic: String?,
            role: Int? = 0,
        ): LiveMessageModel {
            val localMessageModel = LiveMessageModel()
            // Starts in the loading send state with a millisecond timestamp; clientId is used as
            // given, and nothing here makes it unique.
            localMessageModel.messageType = "normal"
            localMessageModel.topic = topic
            localMessageModel.clientId = clientId
            localMessageModel.sendState = LiveMessageIntrinsicModel.SEND_STATE_LOADING
            localMessageModel.timestamp = System.currentTimeMillis()
            // If the user info is null, nickname, userId and avatar stay null; role is 0 unless
            // the caller passes one.
            val userInfo = UserInfoManager.getUserInfo()
            val user = User(
                null, null, userInfo?.nickName, userInfo?.userId, null, null, role,
                userInfo?.avatar, null
            )
            // Positional Message arguments: only the second (the text) and the third (kind "text")
            // are set.
            val message = Message(
                null, text, "text", null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null
            )
            localMessageModel.message = message
            localMessageModel.user = user
            return localMessageModel
        }

        fun createLocalRichMessage(
            text: String,
            clientId: String,
            topic: String?,
            sendImageItems: List<ChatSendImageAdapter.SendImageItem>,
            role: Int? = 0,
        ): LiveMessageModel {
            val localMessageModel = LiveMessageModel()
            localMessageModel.messageType = "normal"
            localMessageModel.topic = topic
            localMessageModel.clientId = clientId
            localMessageModel.sendState = LiveMessageIntrinsicModel.SEND_STATE_LOADING
            localMessageModel.timestamp = System.currentTimeMillis()
            val userInfo = UserInfoManager.getUserInfo()
            val user = User(
                null, null, userInfo?.nickName, userInfo?.userId, null, null, role,
                userInfo?.avatar, null
            )
            // Each selected image becomes a Picture holding its local path and size; an empty list
            // gives an empty picture list, not null.
            val picture = sendImageItems.map {
                Picture(null, null, null, it.path, it.width, it.height)
            }
            // Same layout as the text message, but with kind "richText" and the picture list in
            // the thirty-first position.
            val message = Message(
                null, text, "richText", null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, picture, null, null, null, null, null
            )
            localMessageModel.message = message
            localMessageModel.user = user
            return localMessageModel
        }

        fun createLocalImageMessage(
            clientId: String,
            topic: String?,
            file: File,
            width: Int,
            height: Int,
            role: Int? = 0,
        ): LiveMessageModel {
            val localMessageModel = LiveMessageModel()
            localMessageModel.messageType = "normal"
            localMessageModel.topic = topic
            localMessageModel.clientId = clientId
            localMessageModel.sendState = LiveMessageIntrinsicModel.SEND_STATE_LOADING
            localMessageModel.timestamp = System.currentTimeMillis()
            val userInfo = UserInfoManager.getUserInfo()
            val user = User(
                null, null, userInfo?.nickName, userInfo?.userId, null, null, role,
                userInfo?.avatar, null
            )
            // No text here; the file's absolute path, width and height fill the twenty-fifth to
            // twenty-seventh positions.
            val message = Message(
                null, null, "image", null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                file.absolutePath, width, height, null, null, null, null, null, null, null, null, null
            )
            localMessageModel.message = message
            localMessageModel.user = user
            return localMessageModel
        }

    }

    /**
     * Fills the received-envelope format with the receiver name first and the publisher name
     * second, then appends the envelope word coloured from colorId via ContextCompat.
     */
    fun getHongbaoReceivedDisplayText(context: Context, colorId: Int): CharSequence {
        // With a null userId, neither side becomes R.string.you and a missing nickname becomes an
        // empty string; if userId converts to receiverId, the receiver is shown as R.string.you.
        val userId = UserInfoManager.getUserInfo()?.userId
        val receiverNickName =
            if (userId != null && userId.toLong() == message?.receiverId) {
                context.getString(R.string.you)
            } else {
                message?.receiverNickname ?: ""
            }
        val publisherNickName =
            if (userId != null && userId.toLong() == message?.publisherId) {
                context.getString(R.string.you)
            } else {
                message?.publisherNickname ?: ""
            }

        return "".addSpan(
            context.getString(
                R.string.someone_receive_someone_envelope,
                receiverNickName,
                publisherNickName
            )
        )
            .addSpan(
                text = context.getString(R.string.envelope),
                ColorSpan(color = ContextCompat.getColor(context, colorId))
            )
    }

    /**
     * The JVM backing fields are transient, so serializers that respect that modifier skip these
     * fields.
     */
    @Transient
    var spannableString: SpannableStringBuilder? = null

    @Transient
    var isLocalWelcomeMessageLine = false

    @Transient
    var isNewMessageLine = false
}
