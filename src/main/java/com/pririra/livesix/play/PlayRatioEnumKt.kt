/*
 * Maps each PlayRatioEnum value to the label text shown for it.
 */
package com.pririra.livesix.play

fun getRatioText(enum: PlayRatioEnum):String{
    // Original has no branch below, so it falls to the else branch and keeps this default label.
    var result ="Original"
    when (enum) {
        PlayRatioEnum.Fit -> result = "Fit"
        PlayRatioEnum.Fill -> result = "Fill"
        PlayRatioEnum.Stretch -> result = "Stretch"  //拉伸
        PlayRatioEnum.Ratio16Scale9 -> result = "16:9"
        PlayRatioEnum.Ratio18Scale9 -> result = "18:9"
        PlayRatioEnum.Ratio5Scale4 -> result = "5:4"
        PlayRatioEnum.Ratio4Scale3 -> result = "4:3"
        else -> {}
    }
    return result
}
