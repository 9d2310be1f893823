/*
 * Turns a live message into an ordered list of danmaku pieces, where each item is either a String
 * or a Bitmap. Greet messages become one string with the nickname filled in. Text messages are
 * split around bracketed emoji tags, whose bitmaps come from BitmapCache or are made by
 * BitmapUtil. Any other type gives an empty list.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.graphics.Bitmap
import com.f.l.y.common.tools.getDp
import com.pririra.livesix.play.bean.UserSettingManager
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageModel
import com.pririra.livesix.ui.live.chatroom.parser.bean.emojiMap
import com.pririra.livesix.ui.live.chatroom.parser.cache.BitmapCache

class DanmakuParser {

    private val imageScale: Float = 0.5f

    fun parser(context: Context, message: LiveMessageModel): List<Any> {
        return when (message.message?.type) {
            "greet" -> {
                parserForGreet(message)
            }
            "text" -> {
                parserForText(context, message)
            }
            else -> {
                arrayListOf()
            }
        }
    }


    private fun parserForGreet(
        message: LiveMessageModel,
    ): List<Any> {
        val spannableStringList: ArrayList<Any> = arrayListOf()
        // Both fields must be non-empty, otherwise the list stays empty; every #user is replaced,
        // matching case exactly.
        if (!message.message?.payload.isNullOrEmpty() && !message.user?.nickname.isNullOrEmpty()) {
            spannableStringList.add(
                message.message?.payload!!
                    .replace(
                        "#user",
                        message.user?.nickname!!,
                        ignoreCase = false,
                    ),
            )
        }
        return spannableStringList
    }

    // Splits the payload into text pieces and bitmaps for known [emoji] tags
    private fun parserForText(context: Context, message: LiveMessageModel): List<Any> {
        val size =
            UserSettingManager.instance.danmaSetting.danmaTextSize.getDp()
        val spannableStringList: ArrayList<Any> = arrayListOf()

        message.message?.payload?.let {
            var cursorIndex: Int = 0
            var start: Int = -1
            var end: Int = -1

            for (i in it.indices) {
                if (it[i] == '[') {
                    // A later [ moves start, so in [a[b] only [b] is tried as a tag.
                    start = i
                } else if (it[i] == ']') {
                    end = i
                }
                // Requiring end > start + 1 skips [] and any ] that came before the current [.
                if (start != -1 && end != -1 && end > start + 1) {
                    val emojiKey: String = it.substring(start..end)
                    emojiMap[emojiKey]?.let { resourceId ->
                        if (cursorIndex != start) {
                            spannableStringList.add(
                                it.substring(cursorIndex until start),
                            )
                        }

                        // With size 20 and tag [x] the key is lv_[x]_10.0_0.5; toInt truncates, so
                        // size 15 asks for height 7.
                        val cacheKey = "lv_${emojiKey}_${size * imageScale}_$imageScale"
                        val bitmap = BitmapCache.getBitmap(cacheKey)
                        if (bitmap == null) {
                            BitmapUtil.resourceToBitmap(context, resourceId, (size * imageScale).toInt())
                                ?.let {
                                    BitmapCache.putBitmap(cacheKey, it)
                                    spannableStringList.add(it)
                                }
                        } else {
                            spannableStringList.add(bitmap)
                        }

                        cursorIndex = end + 1
                    }

                    // Reset after every complete pair, matched or not, so the scan looks for a
                    // fresh tag.
                    start = -1
                    end = -1

                }
            }

            // Adds whatever follows the last consumed tag, or the whole payload when no tag
            // matched.
            if (cursorIndex < it.length) {
                spannableStringList.add(
                    it.substring(cursorIndex until it.length),
                )
            }
        }


        return spannableStringList
    }


}
