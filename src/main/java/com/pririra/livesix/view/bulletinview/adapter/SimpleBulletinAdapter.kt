package com.pririra.livesix.view.bulletinview.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

/**
 * One line of text per bulletin. With marquee, a line too long for the view scrolls sideways
 * instead of ending in "…".
 */
class SimpleBulletinAdapter(
    private val context: Context,
    private val marquee: Boolean,
    private val data: List<String>
) {
    constructor(context: Context, data: List<String>) : this(context, false, data)

    val count: Int
        get() = data.size

    fun getView(position: Int): View = TextView(context).apply {
        text = data[position]
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(Color.parseColor("#4B4B55"))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        isSingleLine = true
        if (marquee) {
            ellipsize = TextUtils.TruncateAt.MARQUEE
            marqueeRepeatLimit = -1
            // A marquee runs only on a selected view.
            isSelected = true
        } else {
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
