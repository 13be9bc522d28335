/*
 * Stand-in for MediaPipe's ResultGlRenderer (MediaPipe is not served): draws a result with GL, on the GL
 * thread of a SolutionGlSurfaceView.
 */
package com.google.mediapipe.solutioncore;

public interface ResultGlRenderer<T extends ImageSolutionResult> {
    void setupRendering();

    void renderResult(T result, float[] projectionMatrix);
}
