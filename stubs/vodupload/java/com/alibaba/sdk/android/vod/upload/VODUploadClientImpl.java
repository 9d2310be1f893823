// Stand-in for the Aliyun VOD upload SDK (not served). start() takes each queued file not yet uploaded on a background
// thread, calls onUploadStarted (where the app hands over the upload auth and address), fails the file when it is
// missing or unreadable or no auth/address was given, and otherwise sends it: to the address's Endpoint when that is an
// http(s) URL (the backend's stand-in hands one out), as the POST body; the cloud's own endpoints can't be had, so then
// it is only read through. Its size goes out as uploaded, then onUploadSucceed. The result's video id and cover url
// would be the service's: the app already holds the video id it got with the credentials, so both are null.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new CopyOnWriteArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean running;
    private volatile boolean stopped;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        if (info != null) info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
    }

    public synchronized void start() {
        if (running) return;
        running = true;
        stopped = false;
        new Thread(() -> {
            try {
                for (UploadFileInfo info : files) {
                    if (stopped) break;
                    if (info.getStatus() != UploadFileInfo.Status.SUCCESS) upload(info);
                }
            } finally {
                running = false;
            }
        }, "VODUpload").start();
    }

    private void upload(UploadFileInfo info) {
        info.setStatus(UploadFileInfo.Status.UPLOADING);
        callback.onUploadStarted(info);
        File file = new File(info.getFilePath());
        if (!file.isFile() || !file.canRead()) {
            fail(info, "FileNotExist", "The file does not exist: " + file);
            return;
        }
        if (isEmpty(info.getUploadAuth()) || isEmpty(info.getUploadAddress())) {
            fail(info, "MissingArgument", "No upload auth or address for " + file);
            return;
        }
        long total = file.length();
        long done = 0;
        String endpoint = endpoint(info.getUploadAddress());
        HttpURLConnection connection = null;
        try (InputStream in = new FileInputStream(file)) {
            OutputStream out = null;
            if (endpoint != null) {
                connection = (HttpURLConnection) new URL(endpoint).openConnection();
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "video/mp4");
                connection.setFixedLengthStreamingMode(total);
                out = connection.getOutputStream();
            }
            byte[] buffer = new byte[256 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (stopped) return;
                if (out != null) out.write(buffer, 0, read);
                done += read;
                callback.onUploadProgress(info, done, total);
            }
            if (connection != null) {
                out.close();
                int status = connection.getResponseCode();
                String body = status / 100 == 2 ? new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next() : "";
                if (!body.replace(" ", "").contains("\"code\":1,")) {
                    fail(info, "UploadFailed", "HTTP " + status + " " + body);
                    return;
                }
            }
        } catch (Exception e) {
            fail(info, endpoint != null ? "UploadFailed" : "ReadFileFailed", String.valueOf(e.getMessage()));
            return;
        } finally {
            if (connection != null) connection.disconnect();
        }
        if (stopped) return;
        if (total == 0) callback.onUploadProgress(info, 0, 0);
        info.setStatus(UploadFileInfo.Status.SUCCESS);
        callback.onUploadSucceed(info, new VodUploadResult(null, null));
    }

    /** Stops the queue: the file being sent is dropped with no further callback; a later start() sends it again. */
    public void stop() {
        stopped = true;
    }

    private void fail(UploadFileInfo info, String code, String message) {
        if (stopped) return;
        info.setStatus(UploadFileInfo.Status.FAIlURE);
        callback.onUploadFailed(info, code, message);
    }

    /** The http(s) Endpoint of the Base64 JSON upload address the app hands over, else null. */
    private static String endpoint(String address) {
        try {
            String json = new String(Base64.getMimeDecoder().decode(address), StandardCharsets.UTF_8);
            Matcher m = Pattern.compile("\"Endpoint\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
            if (!m.find()) return null;
            String url = m.group(1).replace("\\/", "/").replace("\\u003d", "=").replace("\\u0026", "&");
            return url.startsWith("http://") || url.startsWith("https://") ? url : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
