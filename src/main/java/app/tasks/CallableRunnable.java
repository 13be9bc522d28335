/*
 * Runs a Callable and completes the given TaskCompletionSource with its return value, or with any
 * Exception it throws.
 */
package app.tasks;

import app.taskapi.TaskCompletionSource;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final TaskCompletionSource task;
    public final Callable callable;

    public CallableRunnable(TaskCompletionSource task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        TaskCompletionSource source = task;
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
