// Stand-in for CameraX (not served): what a bound camera can do.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    boolean isFocusMeteringSupported(FocusMeteringAction action);

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
