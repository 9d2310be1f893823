// Stand-in for PictureSelector (not served): one picked item. path is what the platform picker returned (a content
// or file uri); sandboxPath its copy among the app's files; compressPath the compressed image, when there is one.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String sandboxPath;
    private String compressPath;
    private boolean compressed;
    private String mimeType;
    private String fileName;
    private long size;
    private int width;
    private int height;

    public LocalMedia() {
    }

    /** The path to use: the compressed image, else the sandbox copy, else the picked uri. */
    public String getAvailablePath() {
        if (compressed && compressPath != null && !compressPath.isEmpty()) return compressPath;
        if (sandboxPath != null && !sandboxPath.isEmpty()) return sandboxPath;
        return path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getSandboxPath() {
        return sandboxPath;
    }

    public void setSandboxPath(String sandboxPath) {
        this.sandboxPath = sandboxPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "LocalMedia{path=" + path + ", availablePath=" + getAvailablePath() + ", mimeType=" + mimeType
                + ", " + width + "x" + height + "}";
    }
}
