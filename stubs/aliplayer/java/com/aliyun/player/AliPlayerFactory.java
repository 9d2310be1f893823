// Stand-in for AliPlayer (not served): creates the clock-driven stand-in player (ClockPlayer).
package com.aliyun.player;

import android.content.Context;

public final class AliPlayerFactory {
    private AliPlayerFactory() {
    }

    public static AliPlayer createAliPlayer(Context context) {
        return new ClockPlayer();
    }
}
