// Stand-in for AndroidNetworkTools (not served): the outcome of one reachability check.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public final String host;
    public final InetAddress address;
    public final boolean isReachable;
    /** Milliseconds the host took to answer; null when it did not answer within the timeout. */
    public final Float timeTaken;
    public final String error;

    public PingResult(String host, InetAddress address, Float timeTaken, String error) {
        this.host = host;
        this.address = address;
        this.timeTaken = timeTaken;
        this.isReachable = timeTaken != null;
        this.error = error;
    }

    @Override
    public String toString() {
        return "PingResult{host=" + host + ", address=" + address + ", isReachable=" + isReachable
                + ", timeTaken=" + timeTaken + ", error=" + error + "}";
    }
}
