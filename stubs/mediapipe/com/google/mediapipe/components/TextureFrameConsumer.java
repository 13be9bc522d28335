/*
 * Stand-in for MediaPipe's TextureFrameConsumer (MediaPipe is not served): receives camera frames.
 */
package com.google.mediapipe.components;

import com.google.mediapipe.framework.TextureFrame;

public interface TextureFrameConsumer {
    void onNewFrame(TextureFrame frame);
}
