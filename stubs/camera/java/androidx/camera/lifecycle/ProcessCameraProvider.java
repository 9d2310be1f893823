// Stand-in for CameraX (not served): binds use cases to a lifecycle. The device's camera behind this stand-in has no
// flash, focus or zoom (ratio 1); its preview stays empty, and a bound image analysis gets the picture it sees.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.impl.ImmediateFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private final List<UseCase> bound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ImmediateFuture<>(INSTANCE);
    }

    /**
     * Owner and selector are ignored in this stub, so nothing follows the lifecycle and no lens is
     * chosen; CameraX ties use cases to the owner's lifecycle and picks the camera by the
     * selector.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        for (UseCase useCase : useCases) if (useCase instanceof ImageAnalysis) ((ImageAnalysis) useCase).bind();
        return new FixedCamera();
    }

    public void unbindAll() {
        for (UseCase useCase : bound) if (useCase instanceof ImageAnalysis) ((ImageAnalysis) useCase).unbind();
        bound.clear();
    }

    private static final class FixedCamera implements Camera, CameraInfo, CameraControl, ZoomState {
        private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(this);

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return false;
        }

        @Override
        public boolean isFocusMeteringSupported(FocusMeteringAction action) {
            return false;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torchState;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return new ImmediateFuture<>(null);
        }

        /**
         * Any ratio succeeds here even though the range is 1 to 1; CameraX fails the future for a
         * ratio outside the zoom range.
         */
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            return new ImmediateFuture<>(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            return new ImmediateFuture<>(null);
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            return new ImmediateFuture<>(null);
        }

        @Override
        public float getZoomRatio() {
            return 1f;
        }

        @Override
        public float getMaxZoomRatio() {
            return 1f;
        }

        @Override
        public float getMinZoomRatio() {
            return 1f;
        }

        @Override
        public float getLinearZoom() {
            return 0f;
        }
    }
}
