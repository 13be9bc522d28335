/*
 * Receives the outcome of the CameraX initialization chain and forwards it to a completer. On
 * failure it first resets shared CameraX fields tied to this instance.
 */
package app.bridge;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.core.WrappedCallback;
import futures.ResultCallback;

public final class InitCompleteListener implements ResultCallback {
    public final CallbackToFutureAdapter.a_2 completer;
    public final CameraX cameraX;

    public InitCompleteListener(CameraX cameraX2, CallbackToFutureAdapter.a_2 a_2) {
        completer = a_2;
        cameraX = cameraX2;
    }

    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
        this.completer.a((Object) null);
    }

    @Override
    public final void onFailure(Throwable th) {
        AppLog.warn("CameraX", "CameraX initialize() failed", th);
        synchronized (CameraX.m) {
            // This only acts when CameraX.n still holds this instance, so a failure from an
            // instance that was already replaced leaves the newer state alone. CameraX.q then gets
            // a fresh future built from a WrappedCallback.
            if (CameraX.n == this.cameraX && this.cameraX != null) {
                CameraX.n = null;
                CameraX.q = CallbackToFutureAdapter.a(new WrappedCallback(this.cameraX));
            }
        }
        // The completer receives the throwable only after the shared fields are updated and the
        // monitor is released.
        this.completer.b(th);
    }
}
