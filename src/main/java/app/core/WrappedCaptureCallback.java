package app.core;

import android.hardware.camera2.CameraCaptureSession;

import cameraimpl.CaptureListener;

// Holds a framework capture callback so it can be passed on unchanged.
public final class WrappedCaptureCallback extends CaptureListener {
    public final CameraCaptureSession.CaptureCallback captureCallback;

    /**
     * Null is rejected here, so CaptureCallbackCollector can add captureCallback without checking
     * it.
     */
    public WrappedCaptureCallback(CameraCaptureSession.CaptureCallback captureCallback) {
        if (captureCallback == null) {
            throw new NullPointerException("captureCallback is null");
        }
        this.captureCallback = captureCallback;
    }
}
