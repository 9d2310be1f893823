// Stand-in for CameraX (not served): the camera preview use case; it shows into a PreviewView's surface provider.
package androidx.camera.core;

import androidx.camera.core.resolutionselector.ResolutionSelector;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {
        public Builder setResolutionSelector(ResolutionSelector resolutionSelector) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
