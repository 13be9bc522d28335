/*
 * Stand-in for MediaPipe's FaceMeshOptions (MediaPipe is not served): the face mesh settings, made with
 * builder().
 */
package com.google.mediapipe.solutions.facemesh;

/**
 * Unlike MediaPipe's FaceMeshOptions, only three settings exist here, with no face count or
 * detection and tracking confidence thresholds.
 */
public final class FaceMeshOptions {
    public final boolean staticImageMode;
    public final boolean refineLandmarks;
    public final boolean runOnGpu;

    private FaceMeshOptions(Builder builder) {
        staticImageMode = builder.staticImageMode;
        refineLandmarks = builder.refineLandmarks;
        runOnGpu = builder.runOnGpu;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean staticImageMode;
        private boolean refineLandmarks;
        private boolean runOnGpu;

        public Builder setStaticImageMode(boolean value) {
            staticImageMode = value;
            return this;
        }

        public Builder setRefineLandmarks(boolean value) {
            refineLandmarks = value;
            return this;
        }

        public Builder setRunOnGpu(boolean value) {
            runOnGpu = value;
            return this;
        }

        public FaceMeshOptions build() {
            return new FaceMeshOptions(this);
        }
    }
}
