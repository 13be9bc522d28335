/*
 * Passes each result to the owner's handleImage while holding owner.lock, so handling never
 * overlaps other code synchronized on that lock.
 */
package app.bridge;

import camera.CameraResult;

public final class ProcessorStateListener implements CameraResult.ResultListener2 {

    public final CameraProcessor owner;

    public ProcessorStateListener(CameraProcessor processor) {
        owner = processor;
    }

    @Override
    public final void onResult(CameraResult state) {
        synchronized (owner.lock) {
            owner.handleImage(state);
        }
    }
}
