// Stand-in for CameraX (not served): something bound to a camera (preview, image analysis).
package androidx.camera.core;

public abstract class UseCase {
    /** The size the camera streams in; there is no camera behind this stand-in, so none. */
    public ResolutionInfo getResolutionInfo() {
        return null;
    }
}
