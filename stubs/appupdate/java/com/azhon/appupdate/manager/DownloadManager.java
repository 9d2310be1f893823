// Stand-in for the appupdate library (not served): downloads the apk with OkHttp (served) on a background thread into
// apkName in the app's external cache folder (the cache folder if there is none), checks the MD5 when one is given,
// and reports start, progress (bytes), done and errors to the listener on the main thread. Installing the apk is
// left to the platform's installer; the stand-in shows no notification or toast.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadManager {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static volatile boolean downloading;
    private final Context context;
    private final Builder builder;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DownloadManager(Builder builder) {
        this.context = builder.activity.getApplicationContext();
        this.builder = builder;
    }

    public void download() {
        if (downloading) return;
        downloading = true;
        OnDownloadListener listener = builder.listener;
        if (listener != null) listener.start();
        new Thread(this::run, "appupdate").start();
    }

    private void run() {
        OnDownloadListener listener = builder.listener;
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File apk = new File(dir, builder.apkName);
        try {
            if (builder.apkUrl == null || builder.apkUrl.isEmpty()) throw new IOException("No apk url");
            try (Response response = CLIENT.newCall(new Request.Builder().url(builder.apkUrl).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code());
                int max = (int) body.contentLength();
                int progress = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        progress += read;
                        int current = progress;
                        if (listener != null) main.post(() -> listener.downloading(max, current));
                    }
                }
            }
            // The MD5 is checked only after a full download, and a mismatch deletes the apk and
            // reports an error. The real library also uses the MD5 first, to find an apk already
            // downloaded and skip the download when it matches.
            if (builder.apkMD5 != null && !builder.apkMD5.isEmpty() && !builder.apkMD5.equalsIgnoreCase(md5(apk))) {
                apk.delete();
                throw new IOException("MD5 of the downloaded apk does not match");
            }
            main.post(() -> {
                downloading = false;
                if (listener != null) listener.done(apk);
            });
        } catch (Exception e) {
            main.post(() -> {
                downloading = false;
                if (listener != null) listener.error(e);
            });
        }
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) digest.update(buffer, 0, read);
        }
        return String.format("%032x", new BigInteger(1, digest.digest()));
    }

    public static final class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private String apkMD5;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkMD5(String apkMD5) {
            this.apkMD5 = apkMD5;
            return this;
        }

        // Notification, toasts and forced-upgrade handling belong to the real library's UI: not shown here.
        public Builder smallIcon(int smallIcon) {
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
