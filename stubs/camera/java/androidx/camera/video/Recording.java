// Stand-in for CameraX video (not served): a running recording, and the clock-driven recorder behind it. There is
// no camera or microphone: the recording keeps time (Status events every 100 ms through the caller's executor),
// ends at stop(), close() or the duration limit, and then writes the output file as an MP4 container holding the
// recorded duration, a video track of the size the camera saw and, as its frame, the picture before the camera (the
// file the system property "standin.camera.scene" names, as ImageAnalysis sees it; none: no frame, an HD portrait
// track), and gives the Finalize event.
package androidx.camera.video;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.util.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public final class Recording implements AutoCloseable {
    private static final long STATUS_PERIOD_MILLIS = 100;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FileOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private final Runnable onFinished;
    private final long startedAt;
    private boolean finished;

    /** Starts a recording; onFinished runs when it has ended. */
    public static Recording start(FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener,
                                  Runnable onFinished) {
        return new Recording(options, executor, listener, onFinished);
    }

    private Recording(FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener,
                      Runnable onFinished) {
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        this.onFinished = onFinished;
        this.startedAt = SystemClock.uptimeMillis();
        RecordingStats stats = new RecordingStats(0, 0);
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start(stats)));
        handler.postDelayed(this::tick, STATUS_PERIOD_MILLIS);
    }

    public void stop() {
        finish(VideoRecordEvent.Finalize.ERROR_NONE);
    }

    @Override
    public void close() {
        stop();
    }

    private long elapsedMillis() {
        long elapsed = SystemClock.uptimeMillis() - startedAt;
        long limit = options.getDurationLimitMillis();
        return limit > 0 ? Math.min(elapsed, limit) : elapsed;
    }

    private void tick() {
        if (finished) return;
        long limit = options.getDurationLimitMillis();
        if (limit > 0 && SystemClock.uptimeMillis() - startedAt >= limit) {
            finish(VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED);
            return;
        }
        RecordingStats stats = new RecordingStats(elapsedMillis() * 1_000_000L, 0);
        executor.execute(() -> listener.accept(new VideoRecordEvent.Status(stats)));
        handler.postDelayed(this::tick, STATUS_PERIOD_MILLIS);
    }

    private void finish(int error) {
        if (finished) return;
        finished = true;
        handler.removeCallbacksAndMessages(null);
        long millis = elapsedMillis();
        File file = options.getFile();
        Throwable cause = null;
        long bytes = 0;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            byte[] mp4 = mp4(millis);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(mp4);
            }
            bytes = mp4.length;
        } catch (IOException e) {
            cause = e;
            error = file.getUsableSpace() <= 0 ? VideoRecordEvent.Finalize.ERROR_INSUFFICIENT_STORAGE
                    : VideoRecordEvent.Finalize.ERROR_UNKNOWN;
        }
        if (onFinished != null) onFinished.run();
        VideoRecordEvent event = new VideoRecordEvent.Finalize(
                new RecordingStats(millis * 1_000_000L, bytes), file, error, cause);
        executor.execute(() -> listener.accept(event));
    }

    /** ftyp + moov(mvhd with the duration in milliseconds, trak(tkhd with the size)) + mdat holding the scene's picture. */
    private static byte[] mp4(long durationMillis) throws IOException {
        String scene = System.getProperty("standin.camera.scene");
        byte[] frame = new byte[0];
        int width = 720;
        int height = 1280;
        if (scene != null) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(scene, bounds);
            if (bounds.outWidth > 0 && bounds.outHeight > 0) {
                frame = Files.readAllBytes(new File(scene).toPath());
                width = bounds.outWidth;
                height = bounds.outHeight;
            }
        }
        int[] matrix = {0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000};
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(24);
        out.writeBytes("ftypisom");
        out.writeInt(0x200);
        out.writeBytes("isommp41");
        out.writeInt(8 + 108 + 8 + 92);
        out.writeBytes("moov");
        out.writeInt(108);
        out.writeBytes("mvhd");
        out.writeInt(0); // version 0, no flags
        out.writeInt(0); // creation time
        out.writeInt(0); // modification time
        out.writeInt(1000); // timescale: milliseconds
        out.writeInt((int) durationMillis);
        out.writeInt(0x00010000); // rate 1.0
        out.writeShort(0x0100); // volume 1.0
        out.write(new byte[10]); // reserved
        for (int value : matrix) out.writeInt(value);
        out.write(new byte[24]); // pre-defined
        out.writeInt(2); // next track id
        out.writeInt(8 + 92);
        out.writeBytes("trak");
        out.writeInt(92);
        out.writeBytes("tkhd");
        out.writeInt(3); // version 0, enabled and in the movie
        out.writeInt(0); // creation time
        out.writeInt(0); // modification time
        out.writeInt(1); // track id
        out.writeInt(0); // reserved
        out.writeInt((int) durationMillis);
        out.write(new byte[8]); // reserved
        out.writeShort(0); // layer
        out.writeShort(0); // alternate group
        out.writeShort(0); // volume: a video track
        out.writeShort(0); // reserved
        for (int value : matrix) out.writeInt(value);
        out.writeInt(width << 16); // 16.16
        out.writeInt(height << 16);
        out.writeInt(8 + frame.length);
        out.writeBytes("mdat");
        out.write(frame);
        return bytes.toByteArray();
    }
}
