// Stand-in for AndroidNetworkTools (not served): totals over the checks of one Ping run.
package com.stealthcopter.networktools.ping;

/**
 * Unlike the library's, averageTimeTaken is passed in, may be null, and has no min or max beside
 * it.
 */
public class PingStats {
    public final String host;
    public final long noPings;
    public final long packetsLost;
    public final Float averageTimeTaken;

    public PingStats(String host, long noPings, long packetsLost, Float averageTimeTaken) {
        this.host = host;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.averageTimeTaken = averageTimeTaken;
    }

    @Override
    public String toString() {
        return "PingStats{host=" + host + ", noPings=" + noPings + ", packetsLost=" + packetsLost
                + ", averageTimeTaken=" + averageTimeTaken + "}";
    }
}
