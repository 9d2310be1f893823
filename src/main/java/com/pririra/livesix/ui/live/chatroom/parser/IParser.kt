/*
 * Contract for parsers that append content for one chat message onto a shared
 * SpannableStringBuilder.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.text.SpannableStringBuilder
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel

interface IParser {

    fun parse(model: LiveMessageIntrinsicModel, totalSpannableString: SpannableStringBuilder)

}
