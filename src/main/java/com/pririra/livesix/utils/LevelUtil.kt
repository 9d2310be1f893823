/*
 * Maps a user level to image and color resource ids, and a rank position to a color. Only levels 1
 * to 9 have their own resources. Any other value, including null, gets 0 for images and a fixed
 * default color. Rank positions are zero-based.
 */
package com.pririra.livesix.utils

import com.pririra.livesix.R

object LevelUtil {

    /**
     * Returns 0 for null or levels outside 1..9; 0 is never a valid resource id.
     */
    fun getLevelIconId(rootLevel: Int?): Int {
        return when (rootLevel) {
            1 -> R.mipmap.level_1_icon
            2 -> R.mipmap.level_2_icon
            3 -> R.mipmap.level_3_icon
            4 -> R.mipmap.level_4_icon
            5 -> R.mipmap.level_5_icon
            6 -> R.mipmap.level_6_icon
            7 -> R.mipmap.level_7_icon
            8 -> R.mipmap.level_8_icon
            9 -> R.mipmap.level_9_icon
            else -> 0
        }
    }

    /**
     * Levels outside 1..9 get the fixed color_1E232D.
     */
    fun getLevelColorId(rootLevel: Int?): Int {
        return when (rootLevel) {
            1 -> R.color.color_level_1
            2 -> R.color.color_level_2
            3 -> R.color.color_level_3
            4 -> R.color.color_level_4
            5 -> R.color.color_level_5
            6 -> R.color.color_level_6
            7 -> R.color.color_level_7
            8 -> R.color.color_level_8
            9 -> R.color.color_level_9
            else -> R.color.color_1E232D
        }
    }

    /**
     * Returns 0, no image, outside 1..9.
     */
    fun getLevelBgId(rootLevel: Int?): Int {
        return when (rootLevel) {
            1 -> R.mipmap.level_1_bg
            2 -> R.mipmap.level_2_bg
            3 -> R.mipmap.level_3_bg
            4 -> R.mipmap.level_4_bg
            5 -> R.mipmap.level_5_bg
            6 -> R.mipmap.level_6_bg
            7 -> R.mipmap.level_7_bg
            8 -> R.mipmap.level_8_bg
            9 -> R.mipmap.level_9_bg
            else -> 0
        }
    }

    /**
     * Position 0 maps to color_rank_1, so the first three zero-based positions get colors and all
     * others share one gray.
     */
    fun getLevelRankColor(position: Int?): Int {
        return when (position) {
            0 -> R.color.color_rank_1
            1 -> R.color.color_rank_2
            2 -> R.color.color_rank_3
            else -> R.color.color_ff878796
        }
    }
}
