// Stand-in for CameraX video (not served): a recording quality.
package androidx.camera.video;

public final class Quality {
    public static final Quality SD = new Quality(720, 480);
    public static final Quality HD = new Quality(1280, 720);
    public static final Quality FHD = new Quality(1920, 1080);

    final int width;
    final int height;

    private Quality(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
