/*
 * Holds the user's chat configuration as a JSON string, stored under its own SharedPreferences
 * name.
 */
package com.pririra.livesix.ui.chatroom.notifycation

import com.live.base.spf.SPFDelegate

object ChatUserConfigSPF : SPFDelegate() {

    /**
     * 用户聊天配置（JSON）
     */
    var chatUserConfigJson: String? by string("")

    override fun getSharedPreferencesName(): String {
        return "spf_live_show_chat_user_config"
    }
}
