/*
 * Counts a one-shot latch down on either success or failure, so a thread waiting on latch wakes
 * after whichever outcome comes first; later calls find the count at zero and change nothing.
 */
package app.tasks;

import app.taskapi.FaceDetectCallback;
import app.taskapi.OnFailureListener;

import java.util.concurrent.CountDownLatch;

public final class LatchWaiter<TResult> implements OnFailureListener, FaceDetectCallback<TResult> {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public final void onSuccess(TResult result) {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        latch.countDown();
    }
}
