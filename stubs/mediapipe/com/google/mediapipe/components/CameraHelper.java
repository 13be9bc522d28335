/*
 * Stand-in for MediaPipe's CameraHelper (MediaPipe is not served): base of the camera helpers: which camera
 * to use, the listener told when the camera has started, and what a helper must do.
 */
package com.google.mediapipe.components;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.util.Size;

public abstract class CameraHelper {
    public enum CameraFacing {
        FRONT,
        BACK
    }

    public interface OnCameraStartedListener {
        void onCameraStarted(SurfaceTexture surfaceTexture);
    }

    protected OnCameraStartedListener onCameraStartedListener;

    public void setOnCameraStartedListener(OnCameraStartedListener listener) {
        onCameraStartedListener = listener;
    }

    public abstract void startCamera(Activity activity, CameraFacing cameraFacing, SurfaceTexture surfaceTexture);

    public abstract Size computeDisplaySizeFromViewSize(Size viewSize);

    public abstract boolean isCameraRotated();
}
