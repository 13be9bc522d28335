/*
 * Adapts the platform CameraCaptureSession.CaptureCallback to the CaptureListener used here.
 * Completed results and failures are turned into wrapper objects before they are forwarded to the
 * listener.
 */
package app.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.CameraCaptureFailure;

import cameraimpl.CaptureListener;
import cameraimpl.CaptureTagBundle;
import coroutines.CoroutineBuilders;

// Forwards framework capture events to a CaptureListener.
public final class CaptureCallbackAdapter extends CameraCaptureSession.CaptureCallback {
    public final CaptureListener callback;

    public CaptureCallbackAdapter(CaptureListener callback) {
        // Fails at construction, so a null listener is caught here instead of on a later callback.
        if (callback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }
        this.callback = callback;
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureCompleted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, TotalCaptureResult totalCaptureResult) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);
        // A request without a tag gets the shared empty bundle, so the wrapped result never
        // carries a null tag.
        CaptureTagBundle tagBundle = CaptureTagBundle.EMPTY;
        Object tag = captureRequest.getTag();
        if (tag != null) {
            // A non-null tag must be a CaptureTagBundle, and this check guards the cast below.
            CoroutineBuilders.checkArgument(tag instanceof CaptureTagBundle, "The tagBundle object from the CaptureResult is not a TagBundle object.");
            tagBundle = (CaptureTagBundle) tag;
        }
        CaptureResultWrapper captureResult = new CaptureResultWrapper(tagBundle, totalCaptureResult);
        this.callback.onCaptureCompleted(captureResult);
    }

    @Override // android.hardware.camera2.CameraCaptureSession.CaptureCallback
    public final void onCaptureFailed(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, CaptureFailure captureFailure) {
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);
        // The framework failure's details are not carried over; the listener receives a fresh
        // CameraCaptureFailure built with no arguments.
        CameraCaptureFailure cameraCaptureFailure = new CameraCaptureFailure();
        this.callback.onCaptureFailed(cameraCaptureFailure);
    }
}
