/*
 * For assistant messages that have a nickname, appends two spaces to the shared builder and puts a
 * centered image span of the icon_live_ai_avatat drawable over the first one. The drawable is
 * drawn through an ImageView into a bitmap by convertViewToBitmap, sized by tagHeightPx. That
 * bitmap is cached in BitmapCache under a key built from the scaled height, so later messages
 * reuse it.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.cache.BitmapCache
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignImageSpan

class AvatarParser(
    val context: Context,
    private val iconHeight: Int = 14
) : IParser {
    /**
     * Scales iconHeight for both the cache key and the rendered size; with the default 14 the
     * scaled height is 18.2.
     */
    private val imageScale = 1.3f

    override fun parse(model: LiveMessageIntrinsicModel, totalSpannableString: SpannableStringBuilder) {
        if (model.messageType != "assistant" || model.user?.nickname.isNullOrEmpty()) {
            return
        }

        val index = totalSpannableString.length
        // Only the first of the two spaces carries the span; the second stays as plain spacing
        // after the icon.
        totalSpannableString.append("  ")
        val height = iconHeight * imageScale
        // The Float is printed into the key, so the default gives lv_ai_18.2 and each iconHeight
        // gets its own cache entry.
        val key = "lv_ai_$height"

        val bitmap = BitmapCache.getBitmap(key)
        if (bitmap == null) {
            val imageView = ImageView(context)
            imageView.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height.getDpInt())
            imageView.setImageResource(R.drawable.icon_live_ai_avatat)
            convertViewToBitmap(imageView)?.let {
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
        return (iconHeight * imageScale).getDpInt()
    }

    fun convertViewToBitmap(view: View): Bitmap {
        // Both specs use the same tagHeightPx value, so a nonzero height yields a square bitmap,
        // while zero lets the view choose its own size.
        view.measure(
            if (tagHeightPx() == 0) {
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            } else {
                View.MeasureSpec.makeMeasureSpec(tagHeightPx(), View.MeasureSpec.EXACTLY)
            },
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
