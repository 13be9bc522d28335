/*
 * A Runnable that carries what one deferred step needs and, when run, only hands work to its
 * stored executor. The CameraX constructor sets kind 0, and run then queues an e_2 task with the
 * context, executor, completer and timestamp. The other constructor sets kind 1, and run then
 * queues a CaptureTask built from the target, completer and timestamp.
 */
package app.bridge;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import camera.CaptureTask;
import concurrent.PendingResult;
import futures.SourceFuture;

public final class DeferredTask implements Runnable {
    /** 0 restarts CameraX initialization, 1 runs a capture task for a pending result. */
    public final int kind;
    public final Object target;
    public final Executor executor;
    public final long timestamp;
    public final CallbackToFutureAdapter.a_2 completer;

    /**
     * The executor given here is both where run queues the e_2 task and the executor passed into
     * that task.
     */
    public DeferredTask(CameraX cameraX, Executor executor, long j, androidx.concurrent.futures.CallbackToFutureAdapter.a_2 completer) {
        kind = 0;
        target = cameraX;
        this.executor = executor;
        timestamp = j;
        this.completer = completer;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                CameraX cameraX = (CameraX) target;
                Executor executor = this.executor;
                // The stored timestamp is passed on unchanged rather than read from the clock
                // again. CameraXInitializer, by contrast, reads elapsedRealtime when it queues the
                // same task.
                long j = this.timestamp;
                androidx.concurrent.futures.CallbackToFutureAdapter.a_2 completer = this.completer;
                // The context is read from cameraX.j when run executes, not captured by the
                // constructor.
                Context context = cameraX.j;
                executor.execute(new androidx.camera.core.e_2(cameraX, context, executor, completer, j));
                break;
            default:
                // Any kind other than 0 lands here, and only the second constructor sets such a
                // kind.
                PendingResult result = (PendingResult) target;
                CaptureTask task = new CaptureTask(result, this.completer, this.timestamp);
                this.executor.execute(task);
                break;
        }
    }

    public DeferredTask(Executor executor, SourceFuture source, androidx.concurrent.futures.CallbackToFutureAdapter.a_2 completer, long j) {
        kind = 1;
        this.executor = executor;
        target = source;
        this.completer = completer;
        timestamp = j;
    }
}
