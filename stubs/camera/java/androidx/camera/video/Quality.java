// Stand-in for CameraX video (not served): a recording quality.
package androidx.camera.video;

public final class Quality {
    public static final Quality HD = new Quality();

    private Quality() {
    }
}
