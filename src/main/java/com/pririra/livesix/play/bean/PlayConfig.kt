/*
 * Carries the playback mode, live or video; the constructor is private, so instances come only
 * from Builder.build, which defaults to live.
 */
package com.pririra.livesix.play.bean

class PlayConfig private constructor(
    val mode:Int){

    companion object{
        //播放直播视频
        const val PLAY_MODE_LIVE= 0
        //播放普通视频
        const val  PLAY_MODE_VIDEO = 1
    }

    data class Builder(var mode:Int = PLAY_MODE_LIVE ){
        fun mode(mode: Int) = apply { this.mode = mode }

        fun build() = PlayConfig(mode)

    }
}
