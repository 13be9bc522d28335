/*
 * Stand-in for MediaPipe's MicrophoneHelper (MediaPipe is not served); the code runs only its recording loop
 * a(helper). This machine has no microphone, so the loop has nothing to read and ends at once.
 */
package com.google.mediapipe.components;

public class MicrophoneHelper {
    public static void a(MicrophoneHelper helper) {
    }
}
