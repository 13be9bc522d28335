/*
 * Builds a `JobWorkScheduler` from a context, an event store and a scheduler config on each
 * `get()`. The config comes from a `SchedulerConfigFactory`, so every scheduler built here gets
 * its own config map. The clock provider is fixed in the constructor to the uptime clock
 * singleton, not injected.
 */
package app.transport;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import factory.Factory;

import jobs.JobWorkScheduler;

import persistence.EventStore;

import provider.Provider;

import time.Clock;
import time.UptimeClockProvider;

public final class WorkSchedulerFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<SchedulerConfig> configProvider;

    /**
     * Taking `SchedulerConfigFactory` directly ties every scheduler built here to that factory's
     * fixed priority values.
     */
    public WorkSchedulerFactory(Provider contextProvider, Provider eventStoreProvider, SchedulerConfigFactory configProvider) {
        UptimeClockProvider clock = UptimeClockProvider.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        EventStore eventStore = this.eventStoreProvider.get();
        // Each call produces a new config object, because the config factory rebuilds its map on
        // every `get()`.
        SchedulerConfig config = this.configProvider.get();
        this.clockProvider.get();
        // The constructor receives only the context, the store and the config.
        return new JobWorkScheduler(context, eventStore, config);
    }
}
