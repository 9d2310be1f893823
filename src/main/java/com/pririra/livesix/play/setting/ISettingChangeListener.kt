/*
 * Callbacks for playback speed changes and for the settings view being shown or dismissed.
 */
package com.pririra.livesix.play.setting

interface ISettingChangeListener {
    fun onSpeedChange(speed: Float)
    fun onShow()
    fun onDismiss()
}
