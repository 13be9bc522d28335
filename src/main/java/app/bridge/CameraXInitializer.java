/*
 * Supplies the body of a callback-to-future adapter for CameraX startup and returns a label string
 * for the resulting future. Mode 0 chains onto the future held in CameraX.q and reports the
 * outcome through InitCompleteListener. Other modes queue an e_2 task on the executor stored in
 * cameraX.d.
 */
package app.bridge;

import android.content.Context;
import android.os.SystemClock;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import executors.ExecutorProvider;
import futures.ChainedFuture;
import futures.FutureHelper;

public final class CameraXInitializer implements androidx.concurrent.futures.CallbackToFutureAdapter.b_2 {
    /** 0 chains the public initialization, any other value starts the internal initialization. */
    public final int mode;
    public final CameraX cameraX;
    public final Context context;

    public CameraXInitializer(CameraX cameraX, Context context, int i) {
        this.mode = i;
        this.cameraX = cameraX;
        this.context = context;
    }

    @Override
    public final String b(CallbackToFutureAdapter.a_2 completer) {
        switch (mode) {
            case 0: {
                CameraX cameraX = this.cameraX;
                Context context = this.context;
                // The chain is attached while holding the CameraX.m monitor. InitCompleteListener
                // takes the same monitor when it replaces CameraX.q after a failure, so this read
                // of CameraX.q cannot interleave with that replacement.
                synchronized (CameraX.m) {
                    FutureHelper.addCallback(ChainedFuture.from(CameraX.q).transformAsync(new androidx.camera.core.d_2(0, cameraX, context), ExecutorProvider.directExecutor()),
                            new InitCompleteListener(cameraX, completer), ExecutorProvider.directExecutor());
                    return "CameraX-initialize";
                }
            }
            default: {
                Context context = this.context;
                CameraX cameraX = this.cameraX;
                Executor executor = cameraX.d;
                // The start time comes from the monotonic elapsedRealtime clock and is read before
                // the task is queued. DeferredTask instead passes along a time it already holds.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new androidx.camera.core.e_2(cameraX, context, executor, completer, elapsedRealtime));
                return "CameraX initInternal";
            }
        }
    }
}
