// Stand-in for the Aliyun VOD upload SDK (not served): what happens to each queued file.
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodUploadResult;

public abstract class VODUploadCallback {
    public void onUploadStarted(UploadFileInfo uploadInfo) {
    }

    public void onUploadProgress(UploadFileInfo uploadInfo, long uploadedSize, long totalSize) {
    }

    public void onUploadSucceed(UploadFileInfo uploadInfo, VodUploadResult result) {
    }

    public void onUploadFailed(UploadFileInfo uploadInfo, String code, String message) {
    }
}
