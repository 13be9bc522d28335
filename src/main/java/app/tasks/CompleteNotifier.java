/*
 * Task callback that passes every completion, successful or not, to an OnCompleteListener by
 * posting onto the main-thread executor. The per-instance lock serialises listener calls from this
 * notifier, and a null listener is skipped.
 */
package app.tasks;

import app.taskapi.OnCompleteListener;
import app.taskapi.Task;
import app.taskapi.TaskCallback;

import java.util.concurrent.Executor;

public final class CompleteNotifier<TResult> implements TaskCallback<TResult> {
    public final OnCompleteListener<TResult> listener;
    public final Object lock = new Object();
    public final Executor executor;

    public CompleteNotifier(TaskExecutors.MainThreadExecutor executor, OnCompleteListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }
}
