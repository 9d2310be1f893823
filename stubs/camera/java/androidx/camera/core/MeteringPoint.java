// Stand-in for CameraX (not served): a point of the preview to focus and meter on.
package androidx.camera.core;

public class MeteringPoint {
}
