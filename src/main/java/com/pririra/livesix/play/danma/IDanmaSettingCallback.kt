/*
 * Lets the settings dialog report a new danma speed, position code or text size.
 */
package com.pririra.livesix.play.danma

interface IDanmaSettingCallback {
    fun onDanmaSpeed(value:Float)

    fun onDanmaPosition(position:Int)

    fun onDanmaTextSize(textSize:Float)
}
