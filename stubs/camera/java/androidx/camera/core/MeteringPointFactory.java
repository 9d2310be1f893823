// Stand-in for CameraX (not served): makes metering points from view coordinates.
package androidx.camera.core;

public abstract class MeteringPointFactory {
    public abstract MeteringPoint createPoint(float x, float y);
}
