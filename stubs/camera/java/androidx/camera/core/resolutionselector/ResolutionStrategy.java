// Stand-in for CameraX (not served): the preferred size of a stream.
package androidx.camera.core.resolutionselector;

import android.util.Size;

public final class ResolutionStrategy {
    public ResolutionStrategy(Size boundSize, int fallbackRule) {
    }
}
