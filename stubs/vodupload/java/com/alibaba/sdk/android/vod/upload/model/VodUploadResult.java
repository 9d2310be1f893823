// Stand-in for the Aliyun VOD upload SDK (not served): what an upload produced.
package com.alibaba.sdk.android.vod.upload.model;

public class VodUploadResult {
    private final String videoId;
    private final String imageUrl;

    public VodUploadResult(String videoId, String imageUrl) {
        this.videoId = videoId;
        this.imageUrl = imageUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        return "VodUploadResult{videoId=" + videoId + ", imageUrl=" + imageUrl + "}";
    }
}
