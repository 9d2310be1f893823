package com.pririra.livesix.play

/**
 * getRatioText gives each value its label; Original uses that function's default.
 */
enum class PlayRatioEnum {
    /**
     * 原始
     */
    Original,

    /**
     * 适应
     */
    Fit,

    /**
     * 填充
     */
    Fill,
    Stretch, //拉伸

    Ratio16Scale9,   // 16:9
    Ratio5Scale4,    // 5:4
    Ratio18Scale9,   // 18:9
    Ratio4Scale3,     // 4:3
}
