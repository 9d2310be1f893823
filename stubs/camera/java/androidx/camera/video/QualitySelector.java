// Stand-in for CameraX video (not served): the quality a recording asks for.
package androidx.camera.video;

public final class QualitySelector {
    private QualitySelector() {
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector();
    }
}
