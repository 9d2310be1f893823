// Stand-in for CameraX (not served): how a stream's size is chosen.
package androidx.camera.core.resolutionselector;

public final class ResolutionSelector {
    private ResolutionSelector() {
    }

    public static final class Builder {
        /**
         * These setters ignore their argument here, while CameraX keeps each setting in the built
         * selector.
         */
        public Builder setAspectRatioStrategy(AspectRatioStrategy strategy) {
            return this;
        }

        public Builder setResolutionStrategy(ResolutionStrategy strategy) {
            return this;
        }

        public Builder setResolutionFilter(ResolutionFilter filter) {
            return this;
        }

        public ResolutionSelector build() {
            return new ResolutionSelector();
        }
    }
}
