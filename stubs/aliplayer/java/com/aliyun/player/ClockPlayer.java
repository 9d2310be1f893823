// Stand-in for AliPlayer (not served). A renderer can't be had here, so this player draws nothing and decodes nothing:
// it checks that the source can be opened (a local file exists; an http(s) URL answers with a success status; any
// other stream's host accepts a TCP connection), reads duration and size from the media itself (an MP4's header: mvhd
// and the video track's tkhd; an HLS playlist's segments: the sum of #EXTINF, none for a live one, which has no
// #EXT-X-ENDLIST), keeps the position from the clock (SystemClock.uptimeMillis, bounded by the duration where there is
// one) and gives the callbacks in the player's
// order on the main thread: state initialized (1) at prepare, loading begin/progress/end while a network source is
// opened, state prepared (2) and onPrepared, then on start state started (3) and the first rendering start, a
// CurrentPosition info every 500 ms, and at the end either LoopingStart (loop) or state completion (6). A source
// that can't be opened gives onError and state error (7). pause/stop give states 4/5.
package com.aliyun.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

final class ClockPlayer implements AliPlayer {
    private static final long POSITION_PERIOD_MILLIS = 500;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private PlayerConfig config = new PlayerConfig();
    private UrlSource source;
    private UrlSource downgradeSource;
    private boolean loop;
    private boolean autoPlay;
    private boolean released;
    private int state = idle;
    /** Bumped by prepare, stop and release, so answers of an earlier prepare are dropped. */
    private int generation;
    private boolean startWhenPrepared;
    private boolean renderingStarted;
    private long duration;
    private int videoWidth;
    private int videoHeight;
    private int videoRotation;
    private long basePosition;
    private float speed = 1f;
    private long playingSince = -1;

    private OnPreparedListener onPrepared;
    private OnRenderingStartListener onRenderingStart;
    private OnStateChangedListener onStateChanged;
    private OnLoadingStatusListener onLoadingStatus;
    private OnInfoListener onInfo;
    private OnErrorListener onError;

    @Override
    public void setDataSource(UrlSource source) {
        this.source = source;
    }

    @Override
    public void enableDowngrade(UrlSource source, PlayerConfig config) {
        // This stub ignores the config argument, so the downgrade source is opened with the
        // player's own config; the real AliPlayer uses the given PlayerConfig for the downgrade
        // source.
        this.downgradeSource = source;
    }

    @Override
    public void prepare() {
        if (released) return;
        int current = ++generation;
        main.removeCallbacks(tick);
        basePosition = 0;
        playingSince = -1;
        renderingStarted = false;
        startWhenPrepared = false;
        duration = 0;
        videoWidth = videoHeight = videoRotation = 0;
        setState(initalized);
        String uri = source == null ? null : source.getUri();
        if (uri != null && uri.startsWith("artc://") && downgradeSource != null && downgradeSource.getUri() != null
                && !downgradeSource.getUri().isEmpty()) {
            uri = downgradeSource.getUri();
        }
        String target = uri;
        String scheme = uri == null ? null : Uri.parse(uri).getScheme();
        if (scheme == null || "file".equals(scheme)) {
            main.post(() -> opened(current, target, openLocal(target)));
        } else {
            PlayerConfig settings = config;
            emit(() -> {
                if (onLoadingStatus != null) onLoadingStatus.onLoadingBegin();
            });
            new Thread(() -> {
                Opened result = openRemote(target, scheme, settings);
                main.post(() -> opened(current, target, result));
            }, "AliPlayer-prepare").start();
        }
    }

    private static Opened openLocal(String uri) {
        if (uri == null || uri.isEmpty()) {
            return new Opened(new ErrorInfo(ErrorCode.ERROR_DATASOURCE_EMPTY, "The source is empty", ""));
        }
        File file = uri.startsWith("file:") ? new File(Uri.parse(uri).getPath()) : new File(uri);
        if (!file.isFile() || !file.canRead()) {
            return new Opened(new ErrorInfo(ErrorCode.ERROR_DEMUXER_OPENURL, "Cannot open " + file, uri));
        }
        try (InputStream in = new FileInputStream(file)) {
            return readHeader(in);
        } catch (IOException e) {
            return new Opened(new ErrorInfo(ErrorCode.ERROR_DEMUXER_OPENURL, String.valueOf(e.getMessage()), uri));
        }
    }

    private static Opened openRemote(String uri, String scheme, PlayerConfig settings) {
        int attempts = 1 + Math.max(0, settings.mNetworkRetryCount);
        String reason = null;
        for (int i = 0; i < attempts; i++) {
            try {
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
                    connection.setConnectTimeout(settings.mNetworkTimeout);
                    connection.setReadTimeout(settings.mNetworkTimeout);
                    try {
                        int code = connection.getResponseCode();
                        if (code >= 400) {
                            return new Opened(new ErrorInfo(ErrorCode.ERROR_DEMUXER_OPENURL, "HTTP " + code, uri));
                        }
                        try (InputStream in = connection.getInputStream()) {
                            return readHeader(in);
                        }
                    } finally {
                        connection.disconnect();
                    }
                } else {
                    Uri parsed = Uri.parse(uri);
                    if (parsed.getHost() == null) {
                        return new Opened(new ErrorInfo(ErrorCode.ERROR_DEMUXER_OPENURL, "No host in the source", uri));
                    }
                    int port = parsed.getPort() != -1 ? parsed.getPort() : ("rtmp".equals(scheme) ? 1935 : 80);
                    try (Socket socket = new Socket()) {
                        socket.connect(new InetSocketAddress(parsed.getHost(), port), settings.mNetworkTimeout);
                    }
                }
                return new Opened(null);
            } catch (Exception e) {
                reason = String.valueOf(e.getMessage());
            }
        }
        return new Opened(new ErrorInfo(ErrorCode.ERROR_NETWORK_UNKNOWN, reason, uri));
    }

    /** The most of a source read for its header (an MP4's moov may follow its media data). */
    private static final int HEADER_LIMIT = 16 << 20;

    /** Duration and size from the media's own header; other media (a live playlist, a stream) keep 0. */
    private static Opened readHeader(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; bytes.size() < HEADER_LIMIT && (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
        byte[] media = bytes.toByteArray();
        Opened opened = new Opened(null);
        String text = new String(media, 0, Math.min(media.length, 7), StandardCharsets.ISO_8859_1);
        if (text.equals("#EXTM3U")) {
            String playlist = new String(media, StandardCharsets.UTF_8);
            if (!playlist.contains("#EXT-X-ENDLIST")) return opened;   // live: no length
            double seconds = 0;
            for (String line : playlist.split("\\r?\\n")) {
                if (line.startsWith("#EXTINF:")) {
                    String value = line.substring(8).split(",", 2)[0].trim();
                    try {
                        seconds += Double.parseDouble(value);
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            opened.duration = Math.round(seconds * 1000);
        } else {
            readBoxes(ByteBuffer.wrap(media), 0, media.length, opened);
        }
        return opened;
    }

    /** An MP4's boxes: mvhd gives the duration (timescale units), a track's tkhd with a size (16.16) the video's size. */
    private static void readBoxes(ByteBuffer media, int from, int to, Opened opened) {
        int at = from;
        while (to - at >= 8) {
            long size = media.getInt(at) & 0xffffffffL;
            String type = new String(media.array(), at + 4, 4, StandardCharsets.ISO_8859_1);
            int body = at + 8;
            if (size == 1 && to - at >= 16) {
                size = media.getLong(at + 8);
                body += 8;
            } else if (size == 0) {
                size = to - at;
            }
            if (size < body - at || size > to - at) return;
            int end = (int) (at + size);
            int version = end > body ? media.get(body) & 0xff : 0;
            if (type.equals("moov") || type.equals("trak")) {
                readBoxes(media, body, end, opened);
            } else if (type.equals("mvhd")) {
                int p = body + 4 + (version == 1 ? 16 : 8);
                if (p + (version == 1 ? 12 : 8) <= end) {
                    long timescale = media.getInt(p) & 0xffffffffL;
                    long duration = version == 1 ? media.getLong(p + 4) : media.getInt(p + 4) & 0xffffffffL;
                    if (timescale > 0) opened.duration = duration * 1000 / timescale;
                }
            } else if (type.equals("tkhd")) {
                int p = body + 4 + (version == 1 ? 84 : 72);
                if (p + 8 <= end && opened.videoWidth == 0) {
                    opened.videoWidth = media.getInt(p) >>> 16;
                    opened.videoHeight = media.getInt(p + 4) >>> 16;
                }
            }
            at = end;
        }
    }

    private void opened(int current, String uri, Opened result) {
        if (current != generation || released) return;
        ErrorInfo failure = result.failure;
        duration = result.duration;
        videoWidth = result.videoWidth;
        videoHeight = result.videoHeight;
        videoRotation = result.videoRotation;
        String scheme = uri == null ? null : Uri.parse(uri).getScheme();
        if (scheme != null && !"file".equals(scheme)) {
            emit(() -> {
                if (onLoadingStatus == null) return;
                if (failure == null) onLoadingStatus.onLoadingProgress(100, 0f);
                onLoadingStatus.onLoadingEnd();
            });
        }
        if (failure != null) {
            emit(() -> {
                if (onError != null) onError.onError(failure);
            });
            setState(error);
            return;
        }
        setState(prepared);
        emit(() -> {
            if (onPrepared != null) onPrepared.onPrepared();
        });
        if (autoPlay || startWhenPrepared) {
            boolean byAutoPlay = !startWhenPrepared;
            start();
            if (byAutoPlay) {
                emit(() -> {
                    if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0));
                });
            }
        }
    }

    @Override
    public void start() {
        if (released) return;
        if (state == initalized) {
            startWhenPrepared = true;
            return;
        }
        if (state != prepared && state != paused && state != completion) return;
        if (state == completion) basePosition = 0;
        playingSince = SystemClock.uptimeMillis();
        setState(started);
        if (!renderingStarted && !config.mDisableVideo) {
            renderingStarted = true;
            emit(() -> {
                if (onRenderingStart != null) onRenderingStart.onRenderingStart();
            });
        }
        main.removeCallbacks(tick);
        main.postDelayed(tick, POSITION_PERIOD_MILLIS);
    }

    @Override
    public void pause() {
        if (released) return;
        if (state == initalized) {
            startWhenPrepared = false;
            return;
        }
        if (state != started) return;
        basePosition = position();
        playingSince = -1;
        main.removeCallbacks(tick);
        setState(paused);
    }

    @Override
    public void stop() {
        if (released || state == idle || state == stopped) return;
        generation++;
        main.removeCallbacks(tick);
        basePosition = 0;
        playingSince = -1;
        startWhenPrepared = false;
        setState(stopped);
    }

    @Override
    public void release() {
        if (released) return;
        released = true;
        generation++;
        main.removeCallbacks(tick);
        onPrepared = null;
        onRenderingStart = null;
        onStateChanged = null;
        onLoadingStatus = null;
        onInfo = null;
        onError = null;
    }

    @Override
    public void setSpeed(float speed) {
        basePosition = position();
        if (playingSince >= 0) playingSince = SystemClock.uptimeMillis();
        this.speed = speed;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode mode) {
        if (released) return;
        long target = Math.max(0, position);
        if (duration > 0) target = Math.min(target, duration);
        basePosition = target;
        if (playingSince >= 0) playingSince = SystemClock.uptimeMillis();
    }

    private long position() {
        return playingSince < 0 ? basePosition : basePosition + (long) ((SystemClock.uptimeMillis() - playingSince) * speed);
    }

    private void tick() {
        if (released || state != started) return;
        long position = position();
        if (duration > 0 && position >= duration) {
            if (loop) {
                basePosition = 0;
                playingSince = SystemClock.uptimeMillis();
                if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.LoopingStart, 0));
            } else {
                basePosition = duration;
                playingSince = -1;
                if (onInfo != null) onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, duration));
                setState(completion);
                return;
            }
            position = 0;
        }
        if (onInfo != null) {
            onInfo.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            onInfo.onInfo(new InfoBean(InfoCode.BufferedPosition, duration));   // the source was checked whole
        }
        main.postDelayed(tick, POSITION_PERIOD_MILLIS);
    }

    private void setState(int newState) {
        state = newState;
        emit(() -> {
            if (onStateChanged != null) onStateChanged.onStateChanged(newState);
        });
    }

    /** Callbacks come after the call that caused them, in order, on the main thread, unless released since. */
    private void emit(Runnable callback) {
        main.post(() -> {
            if (!released) callback.run();
        });
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getVideoRotation() {
        // Always 0 in this stub, since nothing sets Opened.videoRotation; the real AliPlayer
        // reports the rotation stored with the video.
        return videoRotation;
    }

    @Override
    public boolean isLoop() {
        return loop;
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public boolean isAutoPlay() {
        return autoPlay;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public PlayerConfig getConfig() {
        return config;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        if (config != null) this.config = config;
    }

    @Override
    public void setSurface(Surface surface) {
        // Nothing is drawn: no frames are decoded.
    }

    /**
     * Does nothing in this stub; in the real AliPlayer this call makes the player redraw the video
     * for the surface's new size.
     */
    @Override
    public void surfaceChanged() {
    }

    /**
     * This stub ignores the color; the real AliPlayer paints it behind the video.
     */
    @Override
    public void setVideoBackgroundColor(int color) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPrepared = listener;
    }

    @Override
    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStart = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChanged = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatus = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfo = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onError = listener;
    }

    /** What opening a source found: a failure, or duration (ms) and size where the platform could read them. */
    private static final class Opened {
        final ErrorInfo failure;
        long duration;
        int videoWidth;
        int videoHeight;
        int videoRotation;

        Opened(ErrorInfo failure) {
            this.failure = failure;
        }
    }
}
