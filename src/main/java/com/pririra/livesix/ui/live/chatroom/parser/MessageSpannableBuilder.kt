/*
 * Builds a chat message's styled text by running a list of IParser instances in order, each
 * appending to the same SpannableStringBuilder. Parsers are added only by the companion factories,
 * so each factory decides which pieces a list shows and their left-to-right order. Each parse call
 * starts a new builder and returns it.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.text.SpannableStringBuilder
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel

class MessageSpannableBuilder {
    /**
     * Insertion order is display order; nothing outside the companion factories can add to or
     * reorder this list.
     */
    private val parsers = mutableListOf<IParser>()

    /**
     * 解析并生成Spannable
     * @param model 消息
     */
    fun parse(model: LiveMessageIntrinsicModel): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        for (parser in parsers) {
            // Greeting messages skip any LevelParser here, so LevelParser's greeting size branch
            // is not reached through this builder.
            if (model.message?.type == "greet" && parser is LevelParser) {
                continue
            }
            parser.parse(model, sb)
        }
        return sb
    }

    companion object {
        /**
         * 消息列表使用的Spans构建器
         */
        fun createParserForMessageList(context: Context): MessageSpannableBuilder {
            // Level badge, avatar, name and message text are appended in this order, so the badge
            // leads the line.
            val msb = MessageSpannableBuilder()
            //用户等级
            msb.parsers.add(LevelParser(context))
            //用户头像
            msb.parsers.add(AvatarParser(context))
            //用户名
            msb.parsers.add(NameParser(context))
            //消息内容
            msb.parsers.add(
                TextEmojiParser(
                    context,
                    forceColor = false
                )
            )
            return msb
        }

        /**
         * 消息列表使用的Spans构建器
         */
        fun createParserForServiceMessageList(context: Context): MessageSpannableBuilder {
            val msb = MessageSpannableBuilder()
            //系统消息
            msb.parsers.add(
                TextEmojiParser(
                    context,
                    forceColor = false
                )
            )
            return msb
        }

        /**
         * 会话消息列表使用的Spans构建器
         */
        fun createParserForSessionMessageList(context: Context): MessageSpannableBuilder {
            val msb = MessageSpannableBuilder()
            msb.parsers.add(
                TextEmojiParser(
                    context, nameTextColor = "#878796",
                    textColor = "#878796",
                    forceColor = true
                )
            )
            return msb
        }

        /**
         * 直播提示消息列表使用的Spans构建器
         */
        fun createParserForLiveTip(context: Context, textColor: String): MessageSpannableBuilder {
            val msb = MessageSpannableBuilder()
            //系统消息
            msb.parsers.add(
                TextEmojiParser(
                    context,
                    textColor = textColor,
                    forceColor = true
                )
            )
            return msb
        }

        /**
         * 直播提示消息列表使用的Spans构建器
         */
        fun createParserForLiveTipMessage(
            context: Context,
            textColor: String
        ): MessageSpannableBuilder {
            val msb = MessageSpannableBuilder()
            //标签
            msb.parsers.add(LabelParser(context))
            //文本表情
            msb.parsers.add(
                TextEmojiParser(
                    context,
                    textColor = textColor,
                    forceColor = true
                )
            )
            return msb
        }
    }

}
