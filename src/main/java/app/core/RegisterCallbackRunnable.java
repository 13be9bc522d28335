/*
 * Adds a capture listener to its owner's callback set and records the executor it is to be called
 * on. Both updates are done in one task, so they happen together wherever the task runs.
 */
package app.core;

import cameraimpl.CaptureListener;

import java.util.concurrent.Executor;

// Registers a capture callback together with the executor it runs on.
public final class RegisterCallbackRunnable implements Runnable {
    public final CameraControlImpl owner;
    public final Executor executor;
    public final CaptureListener callback;

    @Override // java.lang.Runnable
    public final void run() {
        CameraControlImpl.CaptureCallbackSet callbackSet = this.owner.callbackSet;
        callbackSet.callbacks.add(this.callback);
        callbackSet.executors.put(this.callback, this.executor);
    }

    public RegisterCallbackRunnable(CameraControlImpl owner, Executor executor, CaptureListener callback) {
        this.owner = owner;
        this.executor = executor;
        this.callback = callback;
    }
}
