/*
 * Appends a small image badge to a chat message's spannable text, at the builder's current end.
 * Users with role 1 or 2 get a role label badge; other users get a level badge built from
 * rootLevel and level. Each badge is drawn as a detached TextView and turned into a bitmap by
 * convertViewToBitmap. The bitmap is stored in BitmapCache under a key naming its content and
 * size, then shown through a QCenterAlignImageSpan placed over a space. Later messages with the
 * same key reuse the cached bitmap and build no view.
 */
package com.pririra.livesix.ui.live.chatroom.parser

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.f.l.y.common.tools.getDpInt
import com.pririra.livesix.R
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.parser.cache.BitmapCache
import com.pririra.livesix.ui.live.chatroom.view.QCenterAlignImageSpan
import com.pririra.livesix.utils.LevelUtil

/**
 * When forceLevelIcon is true the role check is skipped, so role 1 and 2 users get a level badge
 * like everyone else. iconHeight sets the level badge text size and, through imageScale, the cache
 * key and requested height.
 */
class LevelParser(
    val context: Context,
    private val iconHeight: Int = 14,
    //是否强制使用等级角标，
    //true时，消息列表和欢迎语内，直接使用等级角标
    private val forceLevelIcon: Boolean = false,
) : IParser {
    /**
     * Multiplies iconHeight (or a greeting's font size) to get fontScale; the default 14 gives
     * 9.24, which becomes 9 after toInt for the layout height.
     */
    private val imageScale = 0.66f

    override fun parse(
        model: LiveMessageIntrinsicModel,
        totalSpannableString: SpannableStringBuilder
    ) {
        if (!forceLevelIcon) {
            val role = model.user?.role
            // Role 1 uses the anchor string and role 2 the admin string; both return before the
            // level branch, so such users show only one badge.
            if (role != null && (role == 1 || role == 2)) {
                val roleText = if (role == 1) {
                    context.getString(R.string.anchor)
                } else {
                    context.getString(R.string.admin)
                }
                //角标
                val lastLength = totalSpannableString.length
                // Two spaces go in but the image span covers only the first (lastLength to
                // lastLength + 1), leaving the second as a gap before the next parser's text; on
                // an empty builder the image sits on index 0 and index 1 stays a space.
                totalSpannableString.append("  ")
                val fontScale = iconHeight * imageScale

                // The key mixes role, the localized label and fontScale, so another language or
                // iconHeight renders a separate bitmap; role 1 at default height gives "role_1" +
                // label + "_9.24".
                val cacheKey = "role_${role}${roleText}_${fontScale}"
                val bitmap = BitmapCache.getBitmap(cacheKey)
                if (bitmap == null) {
                    val badgeView = TextView(context).apply {
                        setSingleLine()
                        setPadding(9f.getDpInt(), 1f.getDpInt(), 9f.getDpInt(), 1f.getDpInt())
                        gravity = Gravity.CENTER_VERTICAL
                        textSize = 12f
                        typeface = Typeface.DEFAULT_BOLD
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            fontScale.toInt()
                        )
                        val bgId = if (role == 1) {
                            R.drawable.shape_rounded_f57703
                        } else {
                            R.drawable.shape_rounded_e14141
                        }
                        setTextColor(android.graphics.Color.WHITE)
                        setBackgroundResource(bgId)
                        text = roleText
                    }
                    // The bitmap is cached only after it is made, and that one instance is then
                    // shared by every later span with the same key.
                    val badgeBitmap = convertViewToBitmap(badgeView)
                    if (badgeBitmap != null) {
                        val coverSpan = QCenterAlignImageSpan(context, badgeBitmap)
                        BitmapCache.putBitmap(cacheKey, badgeBitmap)
                        totalSpannableString.setSpan(
                            coverSpan,
                            lastLength,
                            lastLength + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    val coverSpan = QCenterAlignImageSpan(context, bitmap)
                    totalSpannableString.setSpan(
                        coverSpan,
                        lastLength,
                        lastLength + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                return
            }
        }
        // Missing rootLevel or level stops here, before any spaces are appended, so nothing is
        // left behind.
        val rootLevel = model.user?.rootLevel
        val level = model.user?.level
        if (rootLevel == null || level == null) {
            return
        }
        val bgId = LevelUtil.getLevelBgId(rootLevel)
        val iconId = LevelUtil.getLevelIconId(rootLevel)
        val color = LevelUtil.getLevelColorId(rootLevel)
        // A zero resource id from LevelUtil means no badge artwork for this rootLevel; this return
        // also comes before the spaces are appended.
        if (bgId == 0 || iconId == 0) {
            return
        }
        //角标
        val lastLength = totalSpannableString.length
        totalSpannableString.append("  ")
        //如果是欢迎语也需要适配有按照欢迎语的字体大小设置角标大小
        val fontScale = when {
            // Greeting messages size the badge from the message's fontSize, falling back to
            // iconHeight when it is null; fontSize 20 gives 13.2 instead of 9.24.
            model.message?.type == "greet" ->
                (model.message?.fontSize ?: iconHeight) * imageScale
            else -> iconHeight * imageScale
        }
        // Each distinct pair of levels and size is rendered once; for example rootLevel 3, level
        // 25 at default height uses "lv_3_25_9.24".
        val cacheKey = "lv_${rootLevel}_${level}_${fontScale}"
        val bitmap = BitmapCache.getBitmap(cacheKey)
        if (bitmap == null) {
            val badgeView = TextView(context).apply {
                setSingleLine()
                setPadding(6f.getDpInt(), 0, 6f.getDpInt(), 0)
                gravity = Gravity.CENTER_VERTICAL
                setTextSize(iconHeight.toFloat())
                typeface = Typeface.DEFAULT_BOLD
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    fontScale.toInt()
                )
                setTextColor(ContextCompat.getColor(context, color))
                setBackgroundResource(bgId)
                (ContextCompat.getDrawable(context, iconId))?.also {
                    // setCompoundDrawables draws only within explicit bounds, so the icon is sized
                    // to its minimum width and height here.
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                }.also {
                    setCompoundDrawables(it, null, null, null)
                }
                // Gap in pixels, not dp, between the level icon on the left and the level number.
                compoundDrawablePadding = 5
                text = level.toString()
            }
            val badgeBitmap = convertViewToBitmap(badgeView)
            if (badgeBitmap != null) {
                val coverSpan = QCenterAlignImageSpan(context, badgeBitmap)
                BitmapCache.putBitmap(cacheKey, badgeBitmap)
                totalSpannableString.setSpan(
                    coverSpan,
                    lastLength,
                    lastLength + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            val coverSpan = QCenterAlignImageSpan(context, bitmap)
            totalSpannableString.setSpan(
                coverSpan,
                lastLength,
                lastLength + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Zero makes convertViewToBitmap measure the height unconstrained; any other value would force
     * that exact pixel height.
     */
    fun tagHeightPx() = 0

    /**
     * The view is never attached to a window, so this manual measure, layout and draw is what
     * gives it a size and pixels; a zero measured width or height makes createBitmap throw.
     */
    fun convertViewToBitmap(view: View): Bitmap {
        // Width is unconstrained, so the badge is exactly as wide as its text, padding and icon
        // need.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            if (tagHeightPx() == 0) View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ) else View.MeasureSpec.makeMeasureSpec(
                tagHeightPx(), View.MeasureSpec.EXACTLY
            )
        )
        view.layout(
            0,
            0,
            view.measuredWidth,
            view.measuredHeight
        )
        val bitmap =
            Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
