/*
 * Holds a task's completion flag, its result or exception, and pending completion callbacks, all
 * read and written under one lock. Callbacks added before completion are queued and run by
 * notifyListeners; callbacks added after completion run at once.
 */
package app.tasks;

import app.taskapi.Task;
import app.taskapi.TaskCallback;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public ArrayList listeners = new ArrayList();
    public boolean isComplete;
    public TResult result;
    public Exception exception;

    @Override
    public final Exception getException() {
        Exception exception;
        synchronized (lock) {
            exception = this.exception;
        }
        return exception;
    }

    @Override
    public final TResult getResult() {
        TResult tresult;
        synchronized (lock) {
            if (exception != null) {
                // A failed task throws here with its stored exception wrapped in a
                // RuntimeException, so callers check isSuccessful first.
                throw new RuntimeException(this.exception);
            }
            tresult = this.result;
        }
        return tresult;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (lock) {
            complete = this.isComplete;
        }
        return complete;
    }

    @Override
    public final boolean isSuccessful() {
        boolean successful;
        synchronized (lock) {
            successful = isComplete && this.exception == null;
        }
        return successful;
    }

    public final void addOnCompleteListener(TaskCallback callback) {
        boolean complete;
        synchronized (lock) {
            // The lock is reentrant, so calling isComplete while holding it is allowed.
            complete = isComplete();
            if (!complete) {
                listeners.add(callback);
            }
        }
        // The callback runs after the lock is released, so other threads are not blocked on the
        // lock while it works.
        if (complete) {
            callback.onComplete(this);
        }
    }

    public final void notifyListeners() {
        synchronized (lock) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                // Callbacks run in the order they were added, with the lock held; the first to
                // throw stops the rest, with runtime exceptions passed through and others wrapped
                // in RuntimeException.
                try {
                    ((TaskCallback) it.next()).onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            // Dropping the list releases the queued callbacks once they have run.
            listeners = null;
        }
    }
}
