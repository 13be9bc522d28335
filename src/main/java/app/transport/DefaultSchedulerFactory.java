/*
 * Assembles a `DefaultScheduler` from five providers. Each `get()` asks every provider for a value
 * and builds a new scheduler from them. Whether those dependencies are shared between schedulers
 * depends on the providers, not on this factory.
 */
package app.transport;

import backend.BackendRegistry;

import factory.Factory;

import java.util.concurrent.Executor;

import jobs.WorkScheduler;

import persistence.EventStore;

import provider.Provider;

import synchronization.SynchronizationGuard;

public final class DefaultSchedulerFactory implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> backendProvider;
    public final Provider<WorkScheduler> uploaderProvider;
    public final Provider<EventStore> storeProvider;
    public final Provider<SynchronizationGuard> guardProvider;

    /**
     * The raw `Provider` parameters are assigned to typed fields unchecked, so a provider that
     * returns the wrong type only fails inside `get()`. The uploader comes from a
     * `WorkSchedulerFactory`, which builds a new `JobWorkScheduler` on each call.
     */
    public DefaultSchedulerFactory(Provider executorProvider, Provider backendProvider, WorkSchedulerFactory uploaderProvider, Provider storeProvider, Provider guardProvider) {
        this.executorProvider = executorProvider;
        this.backendProvider = backendProvider;
        this.uploaderProvider = uploaderProvider;
        this.storeProvider = storeProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        Executor executor = this.executorProvider.get();
        BackendRegistry backend = this.backendProvider.get();
        WorkScheduler uploader = this.uploaderProvider.get();
        EventStore store = this.storeProvider.get();
        // The arguments follow `DefaultScheduler`'s parameter order: executor, backend, uploader,
        // store, guard.
        return new DefaultScheduler(executor, backend, uploader, store, this.guardProvider.get());
    }
}
