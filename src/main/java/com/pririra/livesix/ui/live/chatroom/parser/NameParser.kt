/*
 * Appends the sender's nickname to a message as colored, clickable text, choosing the suffix from
 * the message type and the user's role. Tapping the name opens the user's profile unless the
 * message type is "assistant".
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.drake.spannable.span.HighlightSpan
import com.pririra.livesix.ui.guess.profile.ProfileActivity
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignTextSpan

class NameParser(
    val context: Context,
    private val isTextMessageShowName: Boolean = true,
    private val nameTextColor: String = "#2E4590",
    private val iconHeight: Int = 14,
) : IParser {
    override fun parse(
        model: LiveMessageIntrinsicModel,
        totalSpannableString: SpannableStringBuilder
    ) {
        // A null nickname leaves the builder unchanged.
        val nickname = model.user?.nickname ?: return
        val lastLength = totalSpannableString.length
        // Greetings show no name; roles 1 and 2 and gift messages get the name plus a space; other
        // messages get "name: ", or nothing when isTextMessageShowName is false.
        val showText =
            if (model.message?.type == "greet") {
                ""
            } else when (model.user?.role) {
                1, 2 -> "$nickname "
                else -> {
                    if (model.message?.type == "gift") {
                        "$nickname "
                    } else {
                        if (isTextMessageShowName) {
                            "$nickname: "
                        } else {
                            ""
                        }
                    }
                }
            }
        if (showText.isNotEmpty()) {
            totalSpannableString.append(showText)
            // Both spans end at length - 1 so the trailing space is neither colored nor clickable;
            // "abc: " appended at 0 gives the range 0 to 4, covering "abc:".
            totalSpannableString.setSpan(
                QCenterAlignTextSpan(
                    Color.parseColor(nameTextColor),
                    iconHeight,
                    model.isHasImageSpan,
                ),
                lastLength,
                lastLength + showText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            totalSpannableString.setSpan(
                HighlightSpan(onClick = {
                    if (model.messageType != "assistant") {
                        // A null userId makes the tap do nothing.
                        model.user?.userId?.let {
                            ProfileActivity.open(context, it.toLong())
                        }
                    }
                }),
                lastLength,
                lastLength + showText.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
