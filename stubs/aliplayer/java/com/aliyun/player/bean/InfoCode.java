// Stand-in for AliPlayer (not served): kinds of player information.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, BufferedPosition, LoopingStart, AutoPlayStart
}
