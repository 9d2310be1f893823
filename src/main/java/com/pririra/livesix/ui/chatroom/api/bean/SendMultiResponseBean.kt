/*
 * Wraps a single nullable LiveMessageModel held in the chatMsgVO field.
 */
package com.pririra.livesix.ui.chatroom.api.bean

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel

data class SendMultiResponseBean(val chatMsgVO: LiveMessageModel?)
