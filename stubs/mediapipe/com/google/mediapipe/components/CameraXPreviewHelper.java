/*
 * Stand-in for MediaPipe's CameraXPreviewHelper (MediaPipe is not served); the code uses only its helper
 * c(listener, surfaceTexture), which tells the listener that the camera has started.
 */
package com.google.mediapipe.components;

import android.graphics.SurfaceTexture;

public final class CameraXPreviewHelper {
    private CameraXPreviewHelper() {
    }

    public static void c(CameraHelper.OnCameraStartedListener listener, SurfaceTexture surfaceTexture) {
        listener.onCameraStarted(surfaceTexture);
    }
}
