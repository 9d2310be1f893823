/*
 * Turns a list of ColorValue items into one styled text. Values are appended in order and
 * optionally joined by a separator. Items whose type is special get a colour span when their
 * colour string parses. The second overload does the same and also sets a fixed size on those
 * coloured items.
 */
package com.pririra.livesix.ui.marksix.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

/**
 * A null receiver returns an empty builder. For example, "01" (special, "#FF0000") and "02"
 * (normal) with separator "," give "01,02", with red covering offsets 0 to 2 only. The separator
 * never follows the last item, and an empty separator adds nothing.
 */
fun List<ColorValue>?.toSpannableString(
    segmentationText: String = ""
): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()

    if (this != null) {
        for ((index, colorValue) in this.withIndex()) {
            // 记录当前字符串的起始位置
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(colorValue.value)

            // 如果是特殊字符，则设置颜色
            if (colorValue.isSpecial) {
                var currentColor: Int? = null
                // A colour string that Color.parseColor rejects leaves this value unstyled instead
                // of ending the whole build.
                try {
                    currentColor = Color.parseColor(colorValue.color)
                } catch (e: Exception) {

                }
                if (currentColor != null) {
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor(colorValue.color)),
                        start,
                        start + (colorValue.value?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 在每个字符串之间添加分隔符（除了最后一个字符串）
            if (segmentationText.isNotEmpty() && index != this.size - 1) {
                spannableStringBuilder.append(segmentationText)
            }
        }
    }

    return spannableStringBuilder
}

/**
 * Chosen whenever specialTextSize is passed, since the other overload has no such parameter. The
 * size is applied only together with a successfully parsed colour, never to normal items.
 */
fun List<ColorValue>?.toSpannableString(
    segmentationText: String = "",
    specialTextSize: Int
): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()

    if (this != null) {
        for ((index, colorValue) in this.withIndex()) {
            // 记录当前字符串的起始位置
            val start = spannableStringBuilder.length
            spannableStringBuilder.append(colorValue.value)

            // 如果是特殊字符，则设置颜色
            if (colorValue.isSpecial) {
                var currentColor: Int? = null
                try {
                    currentColor = Color.parseColor(colorValue.color)
                } catch (e: Exception) {

                }
                if (currentColor != null) {
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor(colorValue.color)),
                        start,
                        start + (colorValue.value?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 将指定字符的字体大小设置为特殊字体大小
                    spannableStringBuilder.setSpan(
                        AbsoluteSizeSpan(specialTextSize, true),
                        start,
                        start + (colorValue.value?.length ?: 0),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // 在每个字符串之间添加分隔符（除了最后一个字符串）
            if (segmentationText.isNotEmpty() && index != this.size - 1) {
                spannableStringBuilder.append(segmentationText)
            }
        }
    }

    return spannableStringBuilder
}
