/*
 * Appends a user's level-style greeting text to a shared SpannableStringBuilder and colors each
 * piece with centered text spans. For "greet" messages, the first "#user" placeholder is split
 * out. Text before it is appended first, then LevelParser appends its level icon, then the
 * nickname is added in its own color and made tappable to open ProfileActivity, then the remaining
 * text. Other message types append the payload whole and replace "[name]" tags with cached bitmap
 * image spans. Every span range is measured from the builder's length before the matching append,
 * so each append must come before its setSpan.
 */
package com.pririra.livesix.ui.live.chatroom.parser.toplevelgreet

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.drake.spannable.span.HighlightSpan
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.BitmapUtil
import com.pririra.livesix.ui.live.chatroom.parser.IParser
import com.pririra.livesix.ui.live.chatroom.parser.LevelParser
import com.pririra.livesix.ui.live.chatroom.parser.bean.emojiMap
import com.pririra.livesix.ui.live.chatroom.parser.cache.BitmapCache
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignImageSpan
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignTextSpan

/**
 * textColor is the fallback text color, nameTextColor colors the nickname, and iconHeight is both
 * the text-span size and the emoji bitmap height.
 */
class TopLevelGreetParser(
    val context: Context,
    private val textColor: String = "#1E232D",
    private val iconHeight:Int = 14,
    private val nameTextColor:String = "#2E4590",
) : IParser {
    /**
     * Multiplies iconHeight for emoji bitmaps and is part of the cache key, so bitmaps at
     * different scales are cached separately.
     */
    private val imageScale = 1f
    override fun parse(
        model: LiveMessageIntrinsicModel,
        totalSpannableString: SpannableStringBuilder
    ) {
        // Without a level-style payload nothing is appended and the builder is left as it was.
        val textChild = model.user?.levelStyle?.payload ?: return
        // For example, a builder already 10 chars long places this parser's first span at offset
        // 10.
        val position = totalSpannableString.length
        if (model.message?.type == "greet") {
                // The level style's fontColor is used when present; when it is null or fails to
                // parse, the color passed to the constructor is used instead.
                val textColor = try {
                    Color.parseColor(model.user?.levelStyle?.fontColor ?: textColor)
                } catch (e: Exception) {
                    Color.parseColor(textColor)
                }
                val nameColor = Color.parseColor(nameTextColor)
                // With no placeholder, the whole payload becomes one colored span and no level
                // icon or nickname is added.
                if ("#user" !in textChild) {
                    totalSpannableString.append(textChild)
                    totalSpannableString.setSpan(
                        QCenterAlignTextSpan(textColor, iconHeight, false),
                        position,
                        position + textChild.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // Only the first "#user" is replaced. Any later occurrence stays literal
                    // inside textAfterUser.
                    val index = textChild.indexOf("#user")
                    val nickNameValue = model.user?.nickname
                    // Without a nickname there is nothing to put in place of the placeholder, so
                    // the payload is appended unchanged, placeholder text included.
                    if (nickNameValue.isNullOrEmpty() || index == -1) {
                        totalSpannableString.append(textChild)
                        totalSpannableString.setSpan(
                            QCenterAlignTextSpan(textColor, iconHeight, false),
                            position,
                            position + textChild.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        return
                    }
                    // Example: "Welcome #user!" gives index 8, textBeforeUser "Welcome " and textAfterUser "!".
                    val textBeforeUser = textChild.substring(0 until index)
                    totalSpannableString.append(textBeforeUser)
                    var tempPosition = position
                    totalSpannableString.setSpan(
                        QCenterAlignTextSpan(textColor, iconHeight, false),
                        tempPosition,
                        tempPosition + textBeforeUser.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tempPosition += textBeforeUser.length
                    val levelParser = LevelParser(
                        context = context,
                        forceLevelIcon = true
                    )
                    // LevelParser appends to the same builder, so the nickname's start can't be
                    // computed from textBeforeUser alone.
                    levelParser.parse(model, totalSpannableString)
                    // Re-reads the builder length after LevelParser's appends, because how many
                    // characters it added is not known here.
                    tempPosition = totalSpannableString.length
                    model.user?.nickname?.let {
                        totalSpannableString.append(it)
                        totalSpannableString.setSpan(
                            QCenterAlignTextSpan(nameColor, iconHeight, false),
                            tempPosition,
                            tempPosition + it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // A second span on the same range makes the nickname clickable; the tap
                        // opens the profile only when the user has a userId.
                        totalSpannableString.setSpan(
                            HighlightSpan { view ->
                                run {
                                    model.user?.userId?.let {
                                        ProfileActivity.open(context, it.toLong())
                                    }
                                }
                            },
                            tempPosition,
                            tempPosition + it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tempPosition += it.length
                    }
                    // textAfterUser is everything after the placeholder.
                    val textAfterUser = textChild.substring(index + "#user".length until textChild.length)
                    totalSpannableString.append(textAfterUser)
                    // tempPosition now points just past the nickname, so this span covers exactly
                    // the trailing text.
                    totalSpannableString.setSpan(
                        QCenterAlignTextSpan(textColor, iconHeight, false),
                        tempPosition,
                        tempPosition + textAfterUser.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
        } else {
                // Non-greet messages get no placeholder handling and no level icon, only the
                // payload with emoji tags turned into images.
                totalSpannableString.append(textChild)
                totalSpannableString.setSpan(
                    QCenterAlignTextSpan(Color.parseColor(textColor), iconHeight, false),
                    position,
                    position + textChild.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // setImageSpan works with offsets inside textChild, so position is passed to shift
                // them into the builder.
                setImageSpan(textChild, position, totalSpannableString)
        }


    }


    // Replaces "[name]" emoji tags in the message with image spans
    private fun setImageSpan(
        message: String,
        startPosition: Int,
        totalSpannableString: SpannableStringBuilder,
    ) {
        // Hold the latest '[' and ']' indexes; a tag is used only when both are set and at least
        // one character lies between them, so "[]" is skipped.
        var start = -1
        var end = -1
        for (index in message.indices) {
            val char = message[index]
            if (char == '[') {
                start = index
            } else if (char == ']') {
                end = index
            }
            if (start != -1 && end != -1 && end > start + 1) {
                // The inclusive range keeps both brackets, so emojiMap keys are looked up as
                // "[smile]" rather than "smile".
                val emojiName = message.substring(start..end)
                val drawableId = emojiMap[emojiName]
                val height = iconHeight * imageScale
                // With iconHeight 14 and imageScale 1, "[smile]" gives the key
                // "lv_[smile]_14.0_1.0".
                val imageKey = "lv_${emojiName}_${height}_$imageScale"
                val bitmap = BitmapCache.getBitmap(imageKey)
                // On a cache miss a bitmap is built only for names in emojiMap; unknown tags, or a
                // null bitmap, leave the bracketed text as plain characters.
                if (bitmap == null) {
                    // 如果图片不存在，进行创建并加载到显示
                    if (drawableId != null) {
                        val newBitmap =
                            BitmapUtil.resourceToBitmap(
                                context,
                                drawableId,
                                height.toInt()
                            )
                        newBitmap?.let {
                            val imageSpan = QCenterAlignImageSpan(context, it)
                            BitmapCache.putBitmap(imageKey, it)  // 将图片存入缓存
                            // Span ends are exclusive, so end + 1 covers the closing ']'; for
                            // "[smile]" at builder offset 10 the span is 10 to 17.
                            totalSpannableString.setSpan(
                                imageSpan,
                                start + startPosition,
                                end + startPosition + 1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    // 如果图片存在，直接加载到显示
                    val imageSpan = QCenterAlignImageSpan(context, bitmap)
                    totalSpannableString.setSpan(
                        imageSpan,
                        start + startPosition,
                        end + startPosition + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Clearing both indexes makes the next tag start its own search, so a ']' from an
                // earlier tag can't pair with a later '['.
                start = -1
                end = -1
            }
        }
    }

}
