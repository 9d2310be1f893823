// Stand-in for PRDownloader (not served): bytes received so far.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
