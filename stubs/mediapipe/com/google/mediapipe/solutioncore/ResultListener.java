/*
 * Stand-in for MediaPipe's ResultListener (MediaPipe is not served): receives each result of a solution.
 */
package com.google.mediapipe.solutioncore;

public interface ResultListener<T> {
    void run(T result);
}
