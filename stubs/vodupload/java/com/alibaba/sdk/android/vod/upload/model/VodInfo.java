// Stand-in for the Aliyun VOD upload SDK (not served): what the uploaded video is called.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
