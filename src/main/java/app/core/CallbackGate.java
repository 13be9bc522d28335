/*
 * Holds an enabled flag, an executor and a lock-guarded counter. Switching the flag from on to off
 * zeroes the counter under its lock; switching it on leaves the counter alone.
 */
package app.core;

import androidx.camera.core.impl.utils.executor.SequentialExecutor;

import java.util.concurrent.Executor;

public final class CallbackGate {
    public boolean enabled = false;
    public final Executor executor;
    public final LockedCounter state = new LockedCounter();

    public CallbackGate(n_2 control, SequentialExecutor sequentialExecutor) {
        this.executor = sequentialExecutor;
    }

    public final void setEnabled(boolean b) {
        if (b == this.enabled) {
            return;
        }
        this.enabled = b;
        if (b) {
            return;
        }
        // Only the true-to-false change reaches this point. The write holds counter.lock, so it is
        // ordered with other code that takes the same lock.
        LockedCounter counter = this.state;
        synchronized (counter.lock) {
            counter.count = 0;
        }
    }
}
