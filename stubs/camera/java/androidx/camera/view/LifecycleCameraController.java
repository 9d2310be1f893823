// Stand-in for CameraX view (not served): a camera controller bound to a lifecycle; a recording still running when
// the lifecycle is destroyed is stopped.
package androidx.camera.view;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCameraController extends CameraController {
    private LifecycleOwner owner;

    public LifecycleCameraController(Context context) {
    }

    public void bindToLifecycle(LifecycleOwner lifecycleOwner) {
        if (owner == lifecycleOwner) return;
        owner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner source) {
                stopActiveRecording();
            }
        });
    }
}
