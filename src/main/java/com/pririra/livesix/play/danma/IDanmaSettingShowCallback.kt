/*
 * Declares a single callback that passes a screen orientation value.
 */
package com.pririra.livesix.play.danma

interface IDanmaSettingShowCallback {
    fun onCallback(screenOrientation:Int)
}
