/*
 * Task callback that reacts only to tasks that did not succeed, posting the task's exception to an
 * OnFailureListener on the main-thread executor.
 */
package app.tasks;

import app.taskapi.OnFailureListener;
import app.taskapi.Task;
import app.taskapi.TaskCallback;

import java.util.concurrent.Executor;

public final class FailureNotifier<TResult> implements TaskCallback<TResult> {
    public final OnFailureListener listener;
    public final Object lock = new Object();
    public final Executor executor;

    public FailureNotifier(TaskExecutors.MainThreadExecutor executor, OnFailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // Successful tasks are ignored; for a failed task, getException is read later on the
        // executor thread, inside the lock, and a null listener is skipped.
        if (!task.isSuccessful()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized (lock) {
                        if (listener != null) {
                            listener.onFailure(task.getException());
                        }
                    }
                }
            });
        }
    }
}
