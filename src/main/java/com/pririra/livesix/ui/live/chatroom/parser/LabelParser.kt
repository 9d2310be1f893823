/*
 * Appends a fixed notice label, taken from the forum_notice string, for every message it parses,
 * whatever the model holds. The label is laid out in a TextView with padding, bold white text of
 * size 11 and a rounded background, then drawn into a bitmap by convertViewToBitmap. The bitmap is
 * cached in BitmapCache, so later calls only attach a centered image span to the first of two
 * appended spaces.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.cache.BitmapCache
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignImageSpan

class LabelParser(
    val context: Context,
    private val iconHeight: Int = 12
) : IParser {

    private val imageScale = 0.66f

    override fun parse(model: LiveMessageIntrinsicModel, totalSpannableString: SpannableStringBuilder) {
        val label = context.getString(R.string.forum_notice)
        val index = totalSpannableString.length
        totalSpannableString.append("  ")
        val height = (iconHeight * imageScale)
        // The key holds the label text and the scaled height, 12 times 0.66 giving 7.92 by
        // default, so a different string value gets its own bitmap.
        val key = "label${label}_$height"

        val bitmap = BitmapCache.getBitmap(key)
        if (bitmap == null) {
            val labelView = TextView(context)
            labelView.run {
                isSingleLine = true
                setPadding(
                    9f.getDpInt(),
                    1f.getDpInt(),
                    9f.getDpInt(),
                    1f.getDpInt()
                )
                gravity = Gravity.CENTER_VERTICAL
                textSize = 11f
                typeface = Typeface.DEFAULT_BOLD
                // This height is the toInt of the scaled value, 7 by default, with no dp
                // conversion.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height.toInt())
                val backgroundResource = R.drawable.shape_rounded_2e4590
                setTextColor(Color.WHITE)
                setBackgroundResource(backgroundResource)
                text = label
            }

            convertViewToBitmap(labelView)?.let {
                val imageSpan = QCenterAlignImageSpan(context, it)
                BitmapCache.putBitmap(key, it)
                totalSpannableString.setSpan(imageSpan, index, index + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            val imageSpan = QCenterAlignImageSpan(context, bitmap)
            totalSpannableString.setSpan(imageSpan, index, index + 1, SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun tagHeightPx(): Int {
        // Returning 0 makes convertViewToBitmap measure the height unconstrained.
        return 0
    }

    fun convertViewToBitmap(view: View): Bitmap {
        // With tagHeightPx at 0 both width and height are unconstrained, so the bitmap takes the
        // size the text, padding and background need.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            if (tagHeightPx() == 0) {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            } else {
                View.MeasureSpec.makeMeasureSpec(tagHeightPx(), View.MeasureSpec.EXACTLY)
            }
        )

        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))

        return bitmap
    }
}
