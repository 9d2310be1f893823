/*
 * Holds four nullable groups of most- and least-appearing values (codes, zodiacs, colors and tail
 * codes), where the first three groups split into special and normal lists and the tail-code group
 * has only special lists. Each group has its own emptiness check, and isEmpty combines all four.
 */
package com.pririra.livesix.ui.main.fragment.information.api.bean

import com.pririra.livesix.ui.marksix.bean.ColorValueWithBackground

data class ResultInfoResponseBean(
    val codeStatistics: CodeStatistics?,
    val zodiacStatistics: ZodiacStatistics?,
    val colorStatistics: ColorStatistics?,
    val tailCodeStatistics: TailCodeStatistics?
) {

    /**
     * Returns true only when every group is empty, so a single element in any list anywhere makes
     * the whole response non-empty. The && chain stops at the first non-empty group.
     */
    fun isEmpty(): Boolean {
        return isCodeStatisticsEmpty()
                && isZodiacStatisticsEmpty()
                && isColorStatisticsEmpty()
                && isTailCodeStatisticsEmpty()
    }

    data class CodeStatistics(
        val specCodeMostAppear: List<ColorValueWithBackground>?,
        val specCodeLeastAppear: List<ColorValueWithBackground>?,
        val normalCodeMostAppear: List<ColorValueWithBackground>?,
        val normalCodeLeastAppear: List<ColorValueWithBackground>?

    )

    data class ZodiacStatistics(
        val specZodiacMostAppear: List<String>?,
        val specZodiacLeastAppear: List<String>?,
        val normalZodiacMostAppear: List<String>?,
        val normalZodiacLeastAppear: List<String>?
    )

    data class ColorStatistics(
        val specColorMostAppear: List<ColorValueWithBackground>?,
        val specColorLeastAppear: List<ColorValueWithBackground>?,
        val normalColorMostAppear: List<ColorValueWithBackground>?,
        val normalColorLeastAppear: List<ColorValueWithBackground>?
    )

    data class TailCodeStatistics(
        val specTailCodeMostAppear: List<Int>?,
        val specTailCodeLeastAppear: List<Int>?
    )

    /**
     * A null group skips let and falls to ?: true. A present group with all four lists null or
     * empty also counts as empty. For example, specCodeMostAppear = [x] with the other lists null
     * returns false.
     */
    fun isCodeStatisticsEmpty(): Boolean {
        return codeStatistics?.let {
            (it.specCodeMostAppear.isNullOrEmpty()
                    && it.specCodeLeastAppear.isNullOrEmpty()
                    && it.normalCodeMostAppear.isNullOrEmpty()
                    && it.normalCodeLeastAppear.isNullOrEmpty())
        } ?: true
    }

    fun isZodiacStatisticsEmpty(): Boolean {
        return zodiacStatistics?.let {
            (it.specZodiacMostAppear.isNullOrEmpty()
                    && it.specZodiacLeastAppear.isNullOrEmpty()
                    && it.normalZodiacMostAppear.isNullOrEmpty()
                    && it.normalZodiacLeastAppear.isNullOrEmpty())
        } ?: true
    }

    /**
     * Uses the same rule as the code check, applied to the four color lists.
     */
    fun isColorStatisticsEmpty(): Boolean {
        return colorStatistics?.let {
            (it.specColorMostAppear.isNullOrEmpty()
                    && it.specColorLeastAppear.isNullOrEmpty()
                    && it.normalColorMostAppear.isNullOrEmpty()
                    && it.normalColorLeastAppear.isNullOrEmpty())
        } ?: true
    }

    /**
     * Checks only two lists, because TailCodeStatistics has no normal lists.
     */
    fun isTailCodeStatisticsEmpty(): Boolean {
        return tailCodeStatistics?.let {
            (it.specTailCodeMostAppear.isNullOrEmpty()
                    && it.specTailCodeLeastAppear.isNullOrEmpty())
        } ?: true
    }
}
