/*
 * Loads a drawable resource and draws it into a bitmap at a requested height.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmapOrNull
import com.f.l.y.common.tools.dp2Px

object BitmapUtil {
    fun resourceToBitmap(context: Context, resourceId: Int, bitmapHeight: Int): Bitmap? {
        AppCompatResources.getDrawable(context, resourceId)?.let {
            val w: Float = it.intrinsicWidth.toFloat()
            val h: Float = bitmapHeight.toFloat()
            // Keep the drawable's aspect ratio at the requested height
            val width = w.times(h).div(it.intrinsicHeight)

            return it.toBitmapOrNull(
                context.dp2Px(width),
                context.dp2Px(h),
                Bitmap.Config.ARGB_8888
            )
        }
        // Reached when the resource lookup returns no drawable.
        return null
    }
}
