/*
 * Builds a new SpannableStringBuilder for a message by running each registered parser, in
 * insertion order, on that one shared builder. createParser registers only a TopLevelGreetParser.
 * An instance made directly has no parsers and returns an empty builder.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.text.SpannableStringBuilder

import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.toplevelgreet.TopLevelGreetParser

class TopLevelGreetSpannableBuilder {
    private val parsers = arrayListOf<IParser>()

    fun parse(model: LiveMessageIntrinsicModel): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder()

        parsers.forEach {
            it.parse(model, spannableString)
        }

        return spannableString
    }

    companion object {
        fun createParser(context: Context): TopLevelGreetSpannableBuilder {
            return TopLevelGreetSpannableBuilder().apply {
                parsers.add(TopLevelGreetParser(context))
            }
        }
    }
}
