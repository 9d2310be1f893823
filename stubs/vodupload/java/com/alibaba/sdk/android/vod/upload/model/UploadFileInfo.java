// Stand-in for the Aliyun VOD upload SDK (not served): one queued file, its credentials and state.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    public enum Status {
        INIT, UPLOADING, SUCCESS, FAIlURE
    }

    private final String filePath;
    private final VodInfo vodInfo;
    private Status status = Status.INIT;
    String uploadAuth;
    String uploadAddress;

    public UploadFileInfo(String filePath, VodInfo vodInfo) {
        this.filePath = filePath;
        this.vodInfo = vodInfo;
    }

    public String getFilePath() {
        return filePath;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAuthAndAddress(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }

    @Override
    public String toString() {
        return "UploadFileInfo{filePath=" + filePath + ", status=" + status + "}";
    }
}
