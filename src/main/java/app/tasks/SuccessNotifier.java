/*
 * Task callback that, for successful tasks only, posts the task's result to a FaceDetectCallback
 * on the main-thread executor.
 */
package app.tasks;

import app.taskapi.FaceDetectCallback;
import app.taskapi.Task;
import app.taskapi.TaskCallback;

import java.util.concurrent.Executor;

public final class SuccessNotifier<TResult> implements TaskCallback<TResult> {
    public final FaceDetectCallback<TResult> listener;
    public final Object lock = new Object();
    public final Executor executor;

    public SuccessNotifier(TaskExecutors.MainThreadExecutor executor, FaceDetectCallback listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Checking success first means getResult is read from a task with no stored exception, so
        // it returns rather than throws; a null listener is skipped.
        if (task.isSuccessful()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
