// Stand-in for AndroidNetworkTools Ping (not served): measures reachability and answer time of the host it is given
// with java.net, on a background thread: a TCP connect to the address's port (an address written as a URL gives its
// host and port, http 80 / https 443; a bare host is tried on port 80). Callbacks arrive on that thread.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class Ping {
    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }

    private final String address;
    private int timeOutMillis = 1000;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) throw new IllegalArgumentException("Timeout cannot be negative");
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping doPing(PingListener listener) {
        new Thread(() -> run(listener), "Ping-" + address).start();
        return this;
    }

    private void run(PingListener listener) {
        String host;
        int port;
        InetAddress inetAddress;
        try {
            String text = address == null ? "" : address.trim();
            if (text.contains("://")) {
                URI uri = URI.create(text);
                host = uri.getHost();
                port = uri.getPort() != -1 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
            } else {
                int colon = text.lastIndexOf(':');
                boolean hasPort = colon > 0 && text.indexOf(':') == colon;
                host = hasPort ? text.substring(0, colon) : text;
                port = hasPort ? Integer.parseInt(text.substring(colon + 1)) : 80;
            }
            if (host == null || host.isEmpty()) throw new IllegalArgumentException("No host in " + address);
            inetAddress = InetAddress.getByName(host);
        } catch (Exception e) {
            listener.onError(e);
            return;
        }
        Float timeTaken = null;
        String error = null;
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(inetAddress, port), timeOutMillis);
            timeTaken = (System.nanoTime() - start) / 1_000_000f;
        } catch (Exception e) {
            error = e.getMessage();
        }
        listener.onResult(new PingResult(host, inetAddress, timeTaken, error));
        listener.onFinished(new PingStats(host, 1, timeTaken == null ? 1 : 0, timeTaken));
    }
}
