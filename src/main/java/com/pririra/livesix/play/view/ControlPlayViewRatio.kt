/*
 * Works out the width and height a play view should take from a display mode, the video's
 * width-to-height ratio and two screen bounds, with -1 in any slot the mode leaves unsized.
 * updatePlayViewRatio either builds that pair itself or picks one ratio and passes it to calSize.
 * calSize fits that ratio inside the bounds. No state is kept, so calls can come in any order.
 */
package com.pririra.livesix.play.view

import com.pririra.livesix.play.PlayRatioEnum

class ControlPlayViewRatio {

    fun updatePlayViewRatio(
        playRatioEnum: PlayRatioEnum,
        videoOriginalRatio: Float,
        screenRatio: Pair<Int, Int>,
        screenOrientation: Int
    ) : Pair<Int, Int> {
        // Branches that return build the result themselves. The rest only choose the ratio passed
        // to calSize below, and any enum value not listed falls back to the video's own ratio.
        val showRatio = when (playRatioEnum) {
            //原始比例
            PlayRatioEnum.Original -> videoOriginalRatio
            //自适应
            PlayRatioEnum.Fit -> {
                // Fit sizes one side from the video ratio: orientation 0 keeps the computed height
                // with width -1, and any other orientation keeps the computed width with height
                // -1.
                return if (screenOrientation == 0) {
                    //水平时自适应
                    Pair(
                        -1,
                        calSize(videoOriginalRatio, screenRatio, screenOrientation).second
                    )
                } else {
                    //全屏时自适应
                    Pair(
                        calSize(videoOriginalRatio, screenRatio, screenOrientation).first,
                        -1
                    )
                }
            }
            //铺满
            PlayRatioEnum.Fill -> {
                return Pair(-1, -1)
            }
            //拉伸
            PlayRatioEnum.Stretch -> {
                return calSize(
                    videoOriginalRatio,
                    screenRatio,
                    screenOrientation
                ).let {
                    // Both sides take the larger computed side, so the result is square; a
                    // computed (1920, 1080) becomes (1920, 1920).
                    Pair(
                        it.first.coerceAtLeast(
                            it.second
                        ),
                        it.first.coerceAtLeast(
                            it.second
                        )
                    )
                }
            }
            // Fixed-ratio modes follow the video's shape: a video at least as wide as tall gets
            // the wide form, and a taller one gets the inverse, so 16:9 yields 0.5625 for a
            // portrait clip.
            PlayRatioEnum.Ratio18Scale9 -> if (videoOriginalRatio >= 1) 2f else 0.5f
            PlayRatioEnum.Ratio16Scale9 -> if (videoOriginalRatio >= 1) 1.77777778f else 0.5625f
            PlayRatioEnum.Ratio5Scale4 -> if (videoOriginalRatio >= 1) 1.25f else 0.8f
            PlayRatioEnum.Ratio4Scale3 -> if (videoOriginalRatio >= 1) 1.33333333f else 0.75f
            else -> videoOriginalRatio
        }

        return calSize(showRatio, screenRatio, screenOrientation)
    }

    /**
     * 计算显示大小
     * @param showRatio 显示比例
     * @param screenRatio 屏幕宽高
     * @param screenOrientation 屏幕方向
     */
    private fun calSize(
        showRatio: Float,
        screenRatio: Pair<Int, Int>,
        screenOrientation: Int
    ): Pair<Int, Int> {
        // In orientation 0 the first value of screenRatio bounds the height and the second bounds
        // the width; otherwise the first bounds the width and the second the height. Sides are
        // truncated by toInt.
        var width: Int
        var height: Int
        if (showRatio >= 1) {
            //水平长
            if (screenOrientation == 0) {
                // Scale from the height bound, and fall back to the width bound when that
                // overflows; 16:9 on (1080, 2340) gives (1920, 1080), but on (1080, 1800) gives
                // (1800, 1012).
                if (screenRatio.first * showRatio <= screenRatio.second) {
                    width = (screenRatio.first * showRatio).toInt()
                    height = screenRatio.first
                } else {
                    width = screenRatio.second
                    height = (screenRatio.second / showRatio).toInt()
                }
            } else {
                // Width is the first value and height follows from it; 16:9 with a first value of
                // 1080 gives (1080, 607).
                width = screenRatio.first
                height = (screenRatio.first / showRatio).toInt()
            }
        } else {
            if (screenOrientation == 0) {
                width = (screenRatio.first * showRatio).toInt()
                height = screenRatio.first
            } else {
                // Fit to the width unless the height would pass the second value; 0.5625 on (1080,
                // 2340) gives (1080, 1920).
                if (screenRatio.first / showRatio <= screenRatio.second) {
                    width = screenRatio.first
                    height = (screenRatio.first / showRatio).toInt()
                } else {
                    width = (screenRatio.second * showRatio).toInt()
                    height = screenRatio.second
                }
            }
        }

        return Pair(width, height)
    }
}
