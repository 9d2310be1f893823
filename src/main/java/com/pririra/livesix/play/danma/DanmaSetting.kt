/*
 * Keeps the danma switch, text size, speed and position in memory and mirrors every assignment
 * into SPF, so any value set here is stored there too.
 */
package com.pririra.livesix.play.danma

import com.live.base.spf.SPF

/**
 * 弹幕设置
 */
class DanmaSetting(
    danmaOpen: Boolean = SPF.danmaOpen,
    danmaTextSize:Float = SPF.danmaTextSize,
    danmaSpeed:Float = SPF.danmaSpeed,
    danmaPosition:Int =  SPF.danmaPosition
) {
    /**
     * Position codes held in danmaPosition are 0 for top, 1 for full screen and 2 for bottom.
     */
    companion object{
        //弹幕显示位置 全屏显示
        const val DANMA_POSITION_ALL = 1
        //弹幕显示位置 仅顶部显示
        const val DANMA_POSITION_TOP = 0
        //弹幕显示位置 仅底部显示
        const val DANMA_POSITION_BOTTOM = 2
    }

    /**
     * 是否开启弹幕
     */
    var danmaOpen: Boolean = SPF.danmaOpen
        set(value) {
            field = value
            SPF.danmaOpen = value
        }
    /**
     * 弹幕字体大小
     */
    var danmaTextSize = SPF.danmaTextSize
        set(value) {
            field = value
            SPF.danmaTextSize = value
        }
    /**
     * 弹幕速度
     */
    var danmaSpeed = SPF.danmaSpeed
        set(value) {
            field = value
            SPF.danmaSpeed = value
        }

    /**
     * 弹幕显示位置
     * 0 顶部 1 全屏 2 底部
     */
    var danmaPosition = SPF.danmaPosition
        set(value) {
            field = value
            SPF.danmaPosition = value
        }

    /**
     * Assigning through the setters here means that building an instance writes the constructor
     * arguments, which default to the SPF values, back into SPF.
     */
    init {
        this.danmaOpen = danmaOpen
        this.danmaTextSize = danmaTextSize
        this.danmaSpeed = danmaSpeed
        this.danmaPosition = danmaPosition
    }




}
