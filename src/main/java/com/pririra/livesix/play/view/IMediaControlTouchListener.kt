/*
 * Callbacks a playback control layer sends to its host: seek start, move and end positions,
 * previous and next, speed, scale, danma, button clicks, and a long-press speed with its release.
 */
package com.pririra.livesix.play.view

import com.pririra.livesix.play.PlayRatioEnum

interface IMediaControlTouchListener {
    fun startSeek(progress: Long)
    fun endSeek(progress: Long)

    fun seekTo(progress: Long)
    fun onPrevious()
    /**
     * isAuto defaults to false for calls that omit it.
     */
    fun onNext(isAuto: Boolean = false)
    fun onFastForward() // 快进
    fun onFastRewind() // 快退
    fun onSpeedChange(speed: Float)
    fun onScaleChange(playRatioEnum: PlayRatioEnum)
    fun onDanmaSetting()
    fun onDanmaSwitch() // 弹幕开关
    fun onClickPlay()
    fun onClickScreenRotation()
    fun onClickLock()
    fun onClickPlayList()
    fun onClickSubtitle()
    fun onClickAudio()

    /**
     * 长按变速回调
     */
    fun onLongPressSpeedChange(speed: Float)

    /**
     * 长按抬起回调
     */
    fun onCancelPressSpeed()
}
