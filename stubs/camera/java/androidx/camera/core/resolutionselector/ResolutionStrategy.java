// Stand-in for CameraX (not served): the preferred size of a stream.
package androidx.camera.core.resolutionselector;

import android.util.Size;

public final class ResolutionStrategy {
    private final Size boundSize;
    private final int fallbackRule;

    public ResolutionStrategy(Size boundSize, int fallbackRule) {
        this.boundSize = boundSize;
        this.fallbackRule = fallbackRule;
    }

    public Size getBoundSize() {
        return boundSize;
    }
}
