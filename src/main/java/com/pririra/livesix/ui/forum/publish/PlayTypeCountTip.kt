/*
 * Turns a sub-play-type code into a localized tip about the minimum or maximum number of picks,
 * read from string resources. Known codes get a fixed message and ignore count. Any other code,
 * including null, falls back to a message formatted with count, or to an empty string when count
 * is null too.
 */
package com.pririra.livesix.ui.forum.publish

import android.content.Context
import com.pririra.livesix.R

fun getMinChooseTip(context: Context, subPlayType: Int?, count: Int?): String {
    return when (subPlayType) {
        101 -> {
            context.getString(R.string.min_select_three_signs)
        }
        102 -> {
            context.getString(R.string.min_select_two_signs)
        }
        103 -> {
            context.getString(R.string.min_select_one_sign)
        }
        104 -> {
            context.getString(R.string.min_select_one_digit)
        }
        201 -> {
            context.getString(R.string.min_select_twelve_digits)
        }
        202 -> {
            context.getString(R.string.min_select_eight_digits)
        }
        203 -> {
            context.getString(R.string.min_select_four_digits)
        }
        204 -> {
            context.getString(R.string.min_select_one_digit)
        }
        301 -> {
            context.getString(R.string.min_select_one_sign)
        }
        401 -> {
            context.getString(R.string.min_select_eight_digits)
        }
        else -> {
            // Example: code 999 with count 5 formats min_select_count with 5, while a null count
            // gives "" so the caller can show nothing.
            if (count == null) "" else context.getString(R.string.min_select_count, count)
        }
    }
}


/**
 * Fewer codes have a fixed maximum than a fixed minimum, so 103, 104, 204 and 301 reach the
 * count-based fallback here.
 */
fun getMaxChooseTip(context: Context, subPlayType: Int?, count: Int?): String {
    return when (subPlayType) {
        101 -> {
            context.getString(R.string.max_select_three_signs)
        }
        102 -> {
            context.getString(R.string.max_select_two_signs)
        }
        201 -> {
            context.getString(R.string.max_select_twelve_digits)
        }
        202 -> {
            context.getString(R.string.max_select_eight_digits)
        }
        203 -> {
            context.getString(R.string.max_select_four_digits)
        }
        401 -> {
            // Code 401 reuses the eight-digit message that code 202 also uses.
            context.getString(R.string.max_select_eight_digits)
        }
        else -> {
            if (count == null) "" else context.getString(R.string.max_select_count, count)
        }
    }
}
