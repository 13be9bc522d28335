/*
 * Stand-in for MediaPipe's solution ErrorListener (MediaPipe is not served): told of a solution's errors.
 */
package com.google.mediapipe.solutioncore;

public interface ErrorListener {
    void onError(String message, RuntimeException e);
}
