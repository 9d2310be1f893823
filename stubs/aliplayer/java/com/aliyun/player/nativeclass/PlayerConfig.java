// Stand-in for AliPlayer (not served): player settings. The stand-in uses the network ones (timeout, retries) and
// mDisableVideo (no rendering-start event for a sound-only player); the others are kept as given.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mNetworkTimeout = 15000;
    public int mNetworkRetryCount = 2;
    public int mHighBufferDuration = 3000;
    public int mEnableHttpDns = -1;
    public int mEnableEnhancedHttpDns = -1;
    public boolean mEnableSEI;
    public boolean mDisableVideo;
}
