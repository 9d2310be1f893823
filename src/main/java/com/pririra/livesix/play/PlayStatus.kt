package com.pririra.livesix.play

/**
 * Don't rely on ordinal order: PLAY is declared before PREPARED and READY.
 */
enum class PlayStatus {
    IDLE,                //空闲状态

    INITALIZED,           //初始化

    PLAY,               //播放状态

    PREPARED,           //已经准备完成

    PAUSE,              //暂停状态

    STOP,               //停止状态

    AUTO_PAUSE,             //程序自动暂停

    READY,      //完成准备
    END,        //结束播放

    ERROR,                  //播放错误
}
