/*
 * Callback for a future Surface. On success it installs the surface as output 1 of the processor's
 * captureProcessor; on failure it only logs.
 */
package app.bridge;

import android.view.Surface;

import futures.ResultCallback;

public final class SurfaceListener implements ResultCallback {

    public final CameraProcessor processor;

    public SurfaceListener(CameraProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onSuccess(Object obj) {
        Surface surface = (Surface) obj;
        // The surface is set while holding processor.lock, the same monitor ProcessorStateListener
        // takes around handleImage.
        synchronized (processor.lock) {
            processor.captureProcessor.setOutputSurface(1, surface);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        AppLog.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", th);
    }
}
