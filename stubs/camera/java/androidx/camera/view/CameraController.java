// Stand-in for CameraX view (not served): a camera controller as a PreviewView uses it. The device has no camera
// behind it: the selector and use cases are kept, and video recording runs on the clock (see Recording).
package androidx.camera.view;

import androidx.camera.core.CameraSelector;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.video.AudioConfig;
import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

/**
 * Keeps the camera selector and use-case flags and allows one recording at a time; here the video
 * quality selector is ignored, while CameraX uses it to choose the recording quality.
 */
public abstract class CameraController {
    public static final int IMAGE_CAPTURE = 1;
    public static final int IMAGE_ANALYSIS = 1 << 1;
    public static final int VIDEO_CAPTURE = 1 << 2;

    private CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
    private int enabledUseCases = IMAGE_CAPTURE | IMAGE_ANALYSIS;
    private Recording activeRecording;

    public CameraSelector getCameraSelector() {
        return cameraSelector;
    }

    public void setCameraSelector(CameraSelector cameraSelector) {
        this.cameraSelector = cameraSelector;
    }

    public void setEnabledUseCases(int useCases) {
        this.enabledUseCases = useCases;
    }

    public void setVideoCaptureQualitySelector(QualitySelector selector) {
    }

    public boolean isRecording() {
        return activeRecording != null;
    }

    public Recording startRecording(FileOutputOptions outputOptions, AudioConfig audioConfig, Executor executor,
                                    Consumer<VideoRecordEvent> listener) {
        if ((enabledUseCases & VIDEO_CAPTURE) == 0) throw new IllegalStateException("VideoCapture disabled.");
        if (activeRecording != null) throw new IllegalStateException("Recording video. Only one recording at a time.");
        Recording[] started = new Recording[1];
        started[0] = Recording.start(outputOptions, executor, listener, () -> {
            if (activeRecording == started[0]) activeRecording = null;
        });
        activeRecording = started[0];
        return activeRecording;
    }

    void stopActiveRecording() {
        if (activeRecording != null) activeRecording.stop();
    }
}
