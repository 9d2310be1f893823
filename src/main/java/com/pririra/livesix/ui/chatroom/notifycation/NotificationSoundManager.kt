/*
 * Decides whether an incoming chat message should play the system notification sound and a short
 * vibration, and keeps the per-topic mute lists that feed that decision. After login the mute
 * config is fetched from the server, serialized with Gson into ChatUserConfigSPF, and read back
 * and deserialized on every check. Mute updates copy the stored config, edit one list and save the
 * whole config again. playSystemSoundAndVibrate runs a chain of early returns before playing: a
 * repeated message id, both switches off, the user's own message, the app in the background, a
 * muted topic, or that chat already open. Clearing writes an empty string, so later reads find no
 * config and nothing counts as muted.
 */
package com.pririra.livesix.ui.chatroom.notifycation

import android.content.Context
import android.media.AudioManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import com.f.l.y.base.manager.ActivityManager
import com.live.base.spf.SPF
import com.google.gson.Gson
import com.pririra.livesix.App
import com.pririra.livesix.api.Api
import com.pririra.livesix.api.UrlConstant
import com.pririra.livesix.ui.chatroom.api.ChatRoomService
import com.pririra.livesix.ui.chatroom.api.bean.ChatUserConfigBean
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.notifycation.ChatUserConfigSPF.chatUserConfigJson
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.utils.UserInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 播放系统声音
 */
object NotificationSoundManager {

    private const val TAG = "NotificationSoundManager"

    private val apiService: ChatRoomService =
        Api.create(UrlConstant.BASE_URL, ChatRoomService::class.java, 60 * 1000)

    /*
     * 登录后获取用户聊天配置
     */
    fun getChatUserConfigs() {
        // A logged-out state wipes the stored config instead of fetching one.
        if (!UserInfoManager.isLogin()) {
            clearChatUserConfig()
            return
        }
        // The request runs in a coroutine that is not tied to any lifecycle. A response that is
        // not a success leaves the stored config unchanged, and exceptions are printed and
        // swallowed.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                apiService.chatUserConfigs().apply {
                    if (isSuccess()) {
                        // A null data is saved as a cleared config.
                        saveChatUserConfig(data)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 清空用户聊天配置
     */
    fun clearChatUserConfig() {
        saveChatUserConfig(null)
    }

    /**
     * 保存用户聊天配置
     */
    private fun saveChatUserConfig(config: ChatUserConfigBean?) {
        try {
            // An empty string is what getChatUserConfig reads back as "no config".
            if (config == null) {
                chatUserConfigJson = ""
            } else {
                chatUserConfigJson = Gson().toJson(config)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // If serialization fails, the stored value falls back to empty, so no stale JSON
            // remains.
            chatUserConfigJson = ""
        }

    }

    /**
     * 获取用户聊天配置
     */
    private fun getChatUserConfig(): ChatUserConfigBean? {
        try {
            // An empty or null string makes Gson return null. Malformed JSON throws, is swallowed,
            // and also yields null.
            return Gson().fromJson(chatUserConfigJson, ChatUserConfigBean::class.java)
        } catch (e: Exception) {
        }
        return null
    }

    /*
     * 修改禁言Topic
     */
    fun updateChatUserConfig(mutedGroupTopics: List<String>, mutedTopics: List<String>) {
        saveChatUserConfig(ChatUserConfigBean(mutedGroupTopics, mutedTopics))
    }

    /*
     * 修改禁言Topic
     * @param isGroup 是否是群聊
     * @param topic 主题
     * @param isMute 是否禁音
     */
    fun updateTopicMute(isGroup: Boolean, topic: String, isMute: Boolean) {
        // With no stored config, the toggle is dropped rather than creating a new config.
        val oldConfig = getChatUserConfig() ?: return
        val config = oldConfig.copy()
        // If the chosen list is null, list stays null and add/remove are skipped. For example,
        // muting "t1" while mutedTopics is null saves null again.
        val list = if (isGroup) config.mutedGroupTopics?.toMutableList()
        else config.mutedTopics?.toMutableList()
        // Checking membership first keeps the list free of duplicates when muting.
        val isContain = list?.contains(topic) == true
        if (isMute) {
            if (!isContain) list?.add(topic)
        } else {
            if (isContain) list?.remove(topic)
        }
        if (isGroup) config.mutedGroupTopics = list
        else config.mutedTopics = list
        saveChatUserConfig(config)
    }

    /**
     * 检查主题是否被禁言
     */
    private fun checkMute(messageModel: LiveMessageModel): Boolean {
        // Without a stored config, no message is treated as muted.
        val config = getChatUserConfig() ?: return false
        // A message counts as a group message exactly when groupChatInfo is non-null.
        val mutedTopics =
            if (messageModel.groupChatInfo != null) config.mutedGroupTopics
            else config.mutedTopics
        return mutedTopics?.contains(messageModel.topic) == true
    }

    /**
     * Only the latest message is remembered, so only back-to-back repeats are filtered.
     */
    private var lastMessageModel: LiveMessageModel? = null

    fun playSystemSoundAndVibrate(context: Context, messageModel: LiveMessageModel) {
        // A null messageId never suppresses playback, even if the previous id was also null.
        if (lastMessageModel?.messageId != null && lastMessageModel?.messageId == messageModel.messageId) {
            return
        }
        // The message is recorded before the other checks, so it is deduplicated even when a later
        // check skips it.
        lastMessageModel = messageModel

        Log.e(TAG, "playSystemSoundAndVibrate messageModel: $messageModel")
        val audioSwitch = SPF.audioSwitch
        val vibrateSwitch = SPF.vibrateSwitch
        Log.e(TAG, "playSystemSoundAndVibrate audioSwitch=$audioSwitch vibrateSwitch=$vibrateSwitch")
        if (!audioSwitch && !vibrateSwitch) return
        val userInfo = UserInfoManager.getUserInfo()
        // The user's own messages are skipped only when the local user id is known.
        if (userInfo?.userId != null) {
            if (messageModel.user?.userId == userInfo.userId) {
                Log.e(TAG, "playSystemSoundAndVibrate userId is same" + userInfo.userId)
                return
            }
        }
        val appInForeground = App.isAppInForeground()
        Log.e(TAG, "playSystemSoundAndVibrate appInForeground=$appInForeground")
        if (!appInForeground) return
        val isMute = checkMute(messageModel)
        if (isMute) {
            Log.e(TAG, "playSystemSoundAndVibrate isMute=$isMute")
            return
        }
        val topActivity = ActivityManager.instance.getTopActivity()
        if (topActivity is ChatActivity) {
            Log.e(
                TAG, "playSystemSoundAndVibrate" +
                        " topActivity.isGroupChat=${topActivity.isGroupChat}" +
                        " topActivity.topic=${topActivity.topic}"
            )
            // The user is already viewing this conversation: same chat type and same topic.
            if (topActivity.isGroupChat == (messageModel.groupChatInfo != null)
                && topActivity.topic == messageModel.topic
            ) {
                return
            }
        }

        //手机通知音频播放
        if (audioSwitch) context.playSystemNotificationSound()
        if (vibrateSwitch) context.playSystemVibration()
    }

    fun Context.playSystemNotificationSound() {//1.播放系统通知音频消息
        try {
            val notification: Uri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Errors from ringtone lookup or playback are printed and ignored.
            RingtoneManager.getRingtone(this, notification).play()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // 检查手机当前铃声模式是否允许震动
    private fun Context.checkSystemVibrationSettings(): Boolean {
        try {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // 获取当前设备的铃声模式
            val ringerMode = audioManager.ringerMode

            // 检查铃声模式是否不是静音模式
            return ringerMode != AudioManager.RINGER_MODE_SILENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If the ringer mode cannot be read, vibration is assumed to be allowed.
        return true

    }

    fun Context.playSystemVibration() {//2.播放系统震动
        // Only silent mode blocks vibration; normal and vibrate modes allow it.
        if (checkSystemVibrationSettings()) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A single 500 ms pulse at the device's default amplitude.
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            Log.e(TAG, "playSystemVibration checkSystemVibrationSettings:false")
        }
    }
}
