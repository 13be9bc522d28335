/*
 * Completes a CallbackToFutureAdapter completer with the image taken from a CameraResult;
 * MultiRoleCallback kind 0 registers it on imageCapture.B with a direct executor.
 */
package app.bridge;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import imagereader.CameraResult;

public final class ImageAcquireListener implements CameraResult.ResultListener2 {

    public final CallbackToFutureAdapter.a_2 completer;

    public ImageAcquireListener(CallbackToFutureAdapter.a_2 aVar) {
        this.completer = aVar;
    }

    @Override // imagereader.CameraResult.ResultListener2
    public final void onResultAvailable(CameraResult result) {
        CallbackToFutureAdapter.a_2 aVar = this.completer;
        try {
            androidx.camera.core.m_2 image = result.acquireImage();
            if (image != null) {
                // If the completer rejects the image, it is closed here because nothing else holds
                // it.
                if (!aVar.a(image)) {
                    image.close();
                    return;
                }
                return;
            }
            // A null image and an IllegalStateException thrown by acquireImage both fail the
            // completer.
            aVar.b(new IllegalStateException("Unable to acquire image"));
        } catch (IllegalStateException e) {
            aVar.b(e);
        }
    }
}
