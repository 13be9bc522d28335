/*
 * Stand-in for MediaPipe's VideoInput (MediaPipe is not served); the code runs only its decoding loop
 * f(input). There is no video decoder here, so the loop has no frames to hand on and ends at once.
 */
package com.google.mediapipe.solutioncore;

public class VideoInput {
    public static void f(VideoInput input) {
    }
}
