// Stand-in for PRDownloader (not served): downloads a URL with OkHttp (served) on a background thread into the file
// the caller names (dirPath/fileName, written through a ".temp" file and renamed when complete), reporting progress,
// completion and errors on the main thread. cancelAll stops every running download and reports nothing more.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PRDownloader {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private static final Set<DownloadRequest> RUNNING = ConcurrentHashMap.newKeySet();

    private PRDownloader() {
    }

    /** Nothing to set up: the client and the threads above serve every download. */
    public static void initialize(android.content.Context context) {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancelAll() {
        for (DownloadRequest request : RUNNING) request.cancel();
    }

    public static final class DownloadRequestBuilder {
        private final String url;
        private final String dirPath;
        private final String fileName;

        DownloadRequestBuilder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, new File(dirPath, fileName));
        }
    }

    public static final class DownloadRequest {
        private final String url;
        private final File target;
        private final int id = NEXT_ID.incrementAndGet();
        private OnProgressListener progressListener;
        private volatile boolean cancelled;
        private volatile Call call;

        DownloadRequest(String url, File target) {
            this.url = url;
            this.target = target;
        }

        public DownloadRequest setOnProgressListener(OnProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public int start(OnDownloadListener listener) {
            RUNNING.add(this);
            EXECUTOR.execute(() -> run(listener));
            return id;
        }

        void cancel() {
            cancelled = true;
            Call running = call;
            if (running != null) running.cancel();
        }

        private void run(OnDownloadListener listener) {
            File temp = new File(target.getPath() + ".temp");
            try {
                File dir = target.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
                call = CLIENT.newCall(new Request.Builder().url(url).build());
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        finish(() -> listener.onError(new Error(true, response.code(), response.message(), null)));
                        return;
                    }
                    long total = body.contentLength();
                    long done = 0;
                    long lastReport = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                        byte[] buffer = new byte[16 * 1024];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (cancelled) throw new IOException("Cancelled");
                            out.write(buffer, 0, read);
                            done += read;
                            long now = System.currentTimeMillis();
                            if (progressListener != null && (now - lastReport >= 100 || done == total)) {
                                lastReport = now;
                                Progress progress = new Progress(done, total);
                                MAIN.post(() -> {
                                    if (!cancelled) progressListener.onProgress(progress);
                                });
                            }
                        }
                    }
                }
                if (target.exists() && !target.delete()) throw new IOException("Cannot replace " + target);
                if (!temp.renameTo(target)) throw new IOException("Cannot write " + target);
                finish(listener::onDownloadComplete);
            } catch (Exception e) {
                temp.delete();
                finish(() -> listener.onError(new Error(false, 0, e.getMessage(), e)));
            }
        }

        private void finish(Runnable callback) {
            RUNNING.remove(this);
            MAIN.post(() -> {
                if (!cancelled) callback.run();
            });
        }
    }
}
