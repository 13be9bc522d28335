/*
 * Stand-in for MediaPipe's ImageSolutionResult (MediaPipe is not served): base of the results made from one
 * input image, with that image's timestamp.
 */
package com.google.mediapipe.solutioncore;

public class ImageSolutionResult {
    protected final long timestamp;

    protected ImageSolutionResult(long timestamp) {
        this.timestamp = timestamp;
    }

    public long timestamp() {
        return timestamp;
    }
}
