// Stand-in for the Aliyun VOD upload SDK (not served). The VOD service is a cloud service, so nothing is sent: start()
// takes each queued file not yet uploaded on a background thread, calls onUploadStarted (where the app hands over the
// upload auth and address), fails the file when it is missing or unreadable or no auth/address was given, and
// otherwise reads it through, reporting its size as uploaded, and answers onUploadSucceed. The result's video id and
// cover url would be the service's: the app already holds the video id it got with the credentials, so both are null.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VODUploadClientImpl {
    private final List<UploadFileInfo> files = new CopyOnWriteArrayList<>();
    private VODUploadCallback callback;
    private volatile boolean running;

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
        new Thread(() -> {
            try {
                for (UploadFileInfo info : files) {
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
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[256 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                done += read;
                callback.onUploadProgress(info, done, total);
            }
        } catch (Exception e) {
            fail(info, "ReadFileFailed", String.valueOf(e.getMessage()));
            return;
        }
        if (total == 0) callback.onUploadProgress(info, 0, 0);
        info.setStatus(UploadFileInfo.Status.SUCCESS);
        callback.onUploadSucceed(info, new VodUploadResult(null, null));
    }

    private void fail(UploadFileInfo info, String code, String message) {
        info.setStatus(UploadFileInfo.Status.FAIlURE);
        callback.onUploadFailed(info, code, message);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
