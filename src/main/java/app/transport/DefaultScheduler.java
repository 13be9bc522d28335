/*
 * Hands each transport event to an executor, so that backend lookup, decoration and handoff to the
 * synchronization guard run on the executor's thread. `schedule` wraps this scheduler, the
 * context, the callback and the event in a type-0 `TaskRunnable`. That runnable reads the
 * `backend` and `guard` fields back from this instance, so they stay public and final.
 */
package app.transport;

import backend.BackendRegistry;

import callback.ScheduleCallback;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import jobs.WorkScheduler;

import persistence.EventStore;

import synchronization.SynchronizationGuard;

import transport.TransportContext;
import transport.TransportEvent;
import transport.TransportRuntime;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after `TransportRuntime`, so this scheduler's warnings appear under that
     * logger's name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());
    public final BackendRegistry backend;
    public final EventStore eventStore;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final WorkScheduler uploader;

    public DefaultScheduler(Executor executor, BackendRegistry backend, WorkScheduler uploader, EventStore eventStore, SynchronizationGuard guard) {
        this.executor = executor;
        this.backend = backend;
        this.uploader = uploader;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public final void schedule(ScheduleCallback callback, TransportEvent event, TransportContext transportContext) {
        // Type 0 selects the scheduling branch, and the argument order must match the casts in
        // `run`: arg1 context, arg2 callback, arg3 event. The context and event must be the `Impl`
        // classes, or the casts throw `ClassCastException` on the executor thread.
        TaskRunnable taskRunnable = new TaskRunnable(this, transportContext, callback, event, 0);
        // Returns at once; failures inside the runnable are logged there and are never reported
        // back to this caller.
        this.executor.execute(taskRunnable);
    }
}
