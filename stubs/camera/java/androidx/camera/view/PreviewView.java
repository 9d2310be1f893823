// Stand-in for CameraX view (not served): the view a camera preview is shown in. No camera streams into it, so it
// shows its plain black background.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.MeteringPoint;
import androidx.camera.core.MeteringPointFactory;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final Preview.SurfaceProvider surfaceProvider = new Preview.SurfaceProvider() {
    };
    private CameraController controller;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public MeteringPointFactory getMeteringPointFactory() {
        return new MeteringPointFactory() {
            @Override
            public MeteringPoint createPoint(float x, float y) {
                return new MeteringPoint();
            }
        };
    }

    public CameraController getController() {
        return controller;
    }

    public void setController(CameraController controller) {
        this.controller = controller;
    }
}
