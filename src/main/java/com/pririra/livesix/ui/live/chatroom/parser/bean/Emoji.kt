/*
 * Pairs an emoji's resource id with its name as an immutable value.
 */
package com.pririra.livesix.ui.live.chatroom.parser.bean

/**
 * Equality and hashing compare both resId and name together.
 */
data class Emoji(val resId: Int, val name: String)
