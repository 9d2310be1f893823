// Stand-in for AliPlayer (not served): the player the app creates with AliPlayerFactory.
package com.aliyun.player;

import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

public interface AliPlayer extends IPlayer {
    /** The source played instead when the main one is an artc:// (RTS) stream. */
    void enableDowngrade(UrlSource source, PlayerConfig config);
}
