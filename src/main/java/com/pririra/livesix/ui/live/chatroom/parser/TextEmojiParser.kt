/*
 * Appends one chat message's payload to a shared SpannableStringBuilder and records where it
 * starts and ends on the model. Greet messages replace the "#user" placeholder with the level
 * badge from LevelParser and a clickable nickname. Other messages get a role- or type-based color,
 * a gift count suffix, and images in place of bracketed emoji tags. Afterwards, depending on the
 * flags, links become clickable, and every "@nickname" match gets a colored span. Both of those
 * scans cover the whole builder, so text appended earlier by other parsers is matched too.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.drake.spannable.span.HighlightSpan
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.bean.emojiMap
import com.pririra.livesix.ui.live.chatroom.parser.cache.BitmapCache
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignImageSpan
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignTextSpan
import com.pririra.livesix.utils.IntentUtil

/**
 * textColor is the fallback color and, when forceColor is set, the only color used. iconHeight
 * serves both as the text span size and as the emoji bitmap width.
 */
class TextEmojiParser(
    @SuppressLint("StaticFieldLeak") private val context: Context,
    private val textColor:  String = "#1E232D",
    private val forceColor: Boolean = false,
    private val iconHeight: Int = 14,
    private val nameTextColor:  String = "#2E4590",
    private val isLiveMessage: Boolean = false,
    private val forceNotParseLink: Boolean = false,
) : IParser {

    private val imageScale = 1.0f // default 1.0f

    /**
     * Does nothing when the payload is null, so textStartIndex and textEndIndex stay untouched in
     * that case.
     */
    override fun parse(model: LiveMessageIntrinsicModel, totalSpannableString: SpannableStringBuilder) {
        val parse = model.message?.payload
        if (parse != null) {

            // Captured before anything is appended, so every span offset below is relative to the
            // builder and not to the payload.
            val startIndex = totalSpannableString.length

            model.textStartIndex = startIndex

            if (model.message?.type == "greet") {
                val parentTextColor = if (forceColor) {
                    Color.parseColor(textColor)
                } else {
                    try {
                        // A null fontColor falls back to textColor, and an unparsable one is
                        // caught and falls back the same way.
                        Color.parseColor(model.message?.fontColor ?: textColor)
                    } catch (e: Exception) {
                        Color.parseColor(textColor)
                    }
                }
                val nicknameTextColor = if (forceColor) {
                    Color.parseColor(textColor)
                } else {
                    Color.parseColor(nameTextColor)
                }
                val indexOfUser = parse.indexOf("#user")
                val nickname = model.user?.nickname
                // Without a nickname or a "#user" placeholder, the whole payload is appended as
                // is, placeholder included.
                if (!nickname.isNullOrEmpty() && indexOfUser != -1) {
                    val startStringIndex = totalSpannableString.length
                    val textBeforeUser = parse.substring(0, indexOfUser)
                    totalSpannableString.append(textBeforeUser)
                    totalSpannableString.setSpan(
                        QCenterAlignTextSpan(
                            color = parentTextColor,
                            textSize = iconHeight,
                            hasImage = model.isHasImageSpan
                        ),
                        startStringIndex,
                        startStringIndex + textBeforeUser.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val length = startStringIndex + textBeforeUser.length

                    // The level badge goes between the leading text and the nickname. The nickname
                    // index is read only after this call, so the badge's length cannot misplace
                    // the spans that follow.
                    LevelParser(context).parse(model, totalSpannableString)

                    var nameStartIndex = totalSpannableString.length
                    model.user?.nickname?.let {
                        totalSpannableString.append(it)
                        totalSpannableString.setSpan(
                            QCenterAlignTextSpan(
                                color = nicknameTextColor,
                                textSize = iconHeight,
                                hasImage = model.isHasImageSpan
                            ),
                            nameStartIndex,
                            nameStartIndex + it.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // Clicking the nickname opens the profile only when userId is present.
                        totalSpannableString.setSpan(HighlightSpan(null, null) {
                            model.user?.userId?.let {
                                ProfileActivity.open(context, it.toLong())
                            }
                        }, nameStartIndex, nameStartIndex + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        // Moved past the nickname so that the remainder's span starts right after
                        // it.
                        nameStartIndex += it.length
                    }

                    // The +5 skips the five characters of "#user". For "Welcome #user!",
                    // indexOfUser is 8, the leading text is "Welcome ", and the remainder starts
                    // at 13, giving "!".
                    val remainderStartString = parse.substring(indexOfUser + 5, parse.length)

                    totalSpannableString.append(remainderStartString)

                    totalSpannableString.setSpan(
                        QCenterAlignTextSpan(
                            color = parentTextColor,
                            textSize = iconHeight,
                            hasImage = model.isHasImageSpan
                        ),
                        nameStartIndex,
                        nameStartIndex + remainderStartString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    totalSpannableString.append(parse)

                    totalSpannableString.setSpan(
                        QCenterAlignTextSpan(
                            color = parentTextColor,
                            textSize = iconHeight,
                            hasImage = model.isHasImageSpan
                        ),
                        startIndex,
                        startIndex + parse.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {

                // Here fontColor!! throws when the color is null, and the catch handles that just
                // like an unparsable color. It then picks by role 1, then role 2, then gift type,
                // then the default, in that order.
                val parentTextColor = if (forceColor) {
                    Color.parseColor(textColor)
                } else {
                    // 这里新增一个判断，就是如果消息的fontColor字段有值，则颜色用这个，如果没有，再用现在的逻辑
                    try {
                        Color.parseColor(model.message?.fontColor!!)
                    } catch (e: Exception) {
                        when {
                            model.user?.role == 1 -> {
                                Color.parseColor("#F57703")
                            }
                            model.user?.role == 2 -> {
                                Color.parseColor("#E14141")
                            }
                            model.message?.type == "gift" -> {
                                Color.parseColor("#9F44E6")
                            }
                            else -> { // 普通用户
                                Color.parseColor("#4B4B55")
                            }
                        }
                    }
                }

                // A payload "Rose" with giftNum 3 becomes "Rose x3". A null or non-positive count
                // leaves the payload unchanged.
                val parseContent = if (model.message?.type == "gift") {
                    val giftNum = model.message?.giftNum ?: 0
                    if (giftNum > 0) {
                        parse + " x$giftNum"
                    } else {
                        parse
                    }
                } else {
                    parse
                }

                totalSpannableString.append(parseContent)

                totalSpannableString.setSpan(
                    QCenterAlignTextSpan(
                        color = parentTextColor,
                        textSize = iconHeight,
                        hasImage = model.isHasImageSpan
                    ),
                    startIndex,
                    startIndex + parseContent.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Emoji positions are found in parseContent and shifted by startIndex into the
                // builder.
                setImageSpan(parseContent, startIndex, totalSpannableString)
            }

            // forceNotParseLink turns link parsing off entirely. Otherwise live messages need
            // showLink to be true, while non-live messages are always parsed.
            if (!forceNotParseLink) {
                if (isLiveMessage && model.message?.showLink == true) {
                    parseLink(totalSpannableString)
                } else if (!isLiveMessage) {
                    parseLink(totalSpannableString)
                }
            }

            val atNickname = model.atUser?.nickname
            if (!atNickname.isNullOrEmpty()) {
                // Escaping makes regex characters in the nickname match literally.
                val regex = "@${Regex.escape(atNickname)}".toRegex()
                val pattern = regex.findAll(totalSpannableString).map {
                    // range.last is inclusive, so 1 is added to get the exclusive end that setSpan
                    // expects.
                    it.range.first to it.range.last+1
                }.toList()

                pattern.forEach {
                    totalSpannableString.setSpan(
                        object : ClickableSpan(){
                            override fun updateDrawState(textPaint: TextPaint) {
                                super.updateDrawState(textPaint)
                                textPaint.color = Color.parseColor(nameTextColor)
                                textPaint.isUnderlineText = false
                            }
                            override fun onClick(widget: View) {

                            }
                        },
                        it.first,
                        it.second,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Read after all appends, so it also covers any badge inserted by LevelParser.
            model.textEndIndex = totalSpannableString.length
        }
    }

    /**
     * Scans the whole builder, not just this message, and styles each match as a blue,
     * non-underlined clickable span.
     */
    private fun parseLink(totalSpannableString: SpannableStringBuilder) {

        // Matches links with or without a scheme, optional port, path, query and fragment
        val url = "(([a-zA-Z]{2,}://)?([a-zA-Z0-9.-]+)\\.[a-zA-Z]{2,6}|([a-zA-Z]{2,}://)([a-zA-Z0-9.-]+))(:[0-9]+)?(/[^\\s\\u4E00-\\u9FFF]*)?(\\?[\\w=&%-]*)?(#[\\w-]*)?".toRegex()
        // All matches are collected into a list before any span is set.
        val pattern = url.findAll(totalSpannableString).map {
            it.range.first to it.range.last+1
        }.toList()

        pattern.forEach {
            totalSpannableString.setSpan(
                object : ClickableSpan(){
                    override fun updateDrawState(textPaint: TextPaint) {
                        super.updateDrawState(textPaint)
                        textPaint.color = Color.parseColor("#0000cc")
                        textPaint.isUnderlineText = false
                    }
                    override fun onClick(widget: View) {
                        try {
                            // The link text is read from the builder at those offsets when
                            // clicked. Any exception from reading it or opening the browser is
                            // only printed.
                            val link = totalSpannableString.subSequence(it.first, it.second).toString()
                            IntentUtil.openBrowser(widget.context, link)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                },
                it.first,
                it.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Walks the text, remembering the latest '[' and ']' positions. Once a ']' lies at least two
     * characters after a '[', the bracketed text, brackets included, is treated as an emoji name.
     */
    private fun setImageSpan(
        parse: String,
        startIndex: Int,
        totalSpannableString: SpannableStringBuilder
    ) {
        var j = 0
        var start = -1
        var end = -1

        // Replaces emoji tags with images
        // 格式为[xxx]
        parse.forEachIndexed { i, c ->
            when(c) {
                '[' -> {
                    // A later '[' overwrites an earlier one, so with nested or repeated brackets
                    // only the innermost opening counts.
                    start = j
                }
                ']' -> {
                    end = j
                }
            }

            // The end > start+1 check rejects "[]" and a ']' that comes before the '['. For
            // "hi[ok]", start is 2 and end is 5, so the span covers builder offsets startIndex+2
            // up to startIndex+6.
            if (start != -1 && end != -1 && end > start+1) {
                // substring is given an inclusive range, so the name keeps both brackets, for
                // example "[ok]".
                val emojiName = parse.substring(start..end)
                val id = emojiMap[emojiName]

                val width = iconHeight * imageScale
                // With iconHeight 14 and scale 1.0, the key is "lv_[ok]_14.0_1.0". Bitmaps of
                // different sizes are therefore cached separately.
                val keyName = "lv_${emojiName}_${width}_${imageScale}"
                val bitmap = BitmapCache.getBitmap(keyName)
                if (bitmap == null) {
                    // Names missing from emojiMap stay as plain text, but their bracket positions
                    // are still reset below.
                    if (id != null) {
                        val newBitmap = BitmapUtil.resourceToBitmap(context, id, width.toInt())
                        newBitmap?.let {
                            val imageSpan = QCenterAlignImageSpan(context, it)
                            // The decoded bitmap is cached, so the next message using the same
                            // emoji at the same size skips decoding.
                            BitmapCache.putBitmap(keyName, it)
                            totalSpannableString.setSpan(
                                imageSpan,
                                start+startIndex,
                                end+startIndex+1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                } else {
                    totalSpannableString.setSpan(
                        QCenterAlignImageSpan(context, bitmap),
                        start+startIndex,
                        end+startIndex+1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Reset after every candidate, whether or not it matched, so the next tag is
                // searched independently.
                start = -1
                end = -1
            }

            j++
        }
    }
}
