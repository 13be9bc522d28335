/*
 * Stand-in for MediaPipe's TextureFrame (MediaPipe is not served): one camera frame as a GL texture, to be
 * released by whoever consumes it.
 */
package com.google.mediapipe.framework;

public interface TextureFrame {
    int getTextureName();

    int getWidth();

    int getHeight();

    long getTimestamp();

    void release();
}
