/*
 * Names the activities that the group chat router asks ActivityManager to close before it opens a
 * chat.
 */
package com.pririra.livesix.ui.chatroom.chat.router

val chatActivityList = mutableListOf(
    "ChatActivity"
)
