/*
 * Builds the `SchedulerConfig` that maps each `Priority` to a `b_2.a_2` result. DEFAULT, HIGHEST
 * and VERY_LOW each get their own values for fields a, b and c. The clock comes from the event
 * clock singleton, and every `get()` builds a fresh map and config object.
 */
package app.transport;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2;

import factory.Factory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import provider.Provider;

import time.Clock;
import time.EventClockProvider;

public final class SchedulerConfigFactory implements Factory {
    public final Provider<Clock> clockProvider;

    public SchedulerConfigFactory() {
        // The clock is fixed to the `EventClockProvider` singleton here, not passed in by the
        // caller.
        EventClockProvider eventClockProvider = EventClockProvider.InstanceHolder.INSTANCE;
        this.clockProvider = eventClockProvider;
    }

    @Override
    public final Object get() {
        Clock clock = this.clockProvider.get();
        HashMap configs = new HashMap();
        Priority priority = Priority.DEFAULT;
        b_2.a_2 defaultConfig = new b_2.a_2();
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.c = defaultFlags;
        // DEFAULT gets 30000 for a, HIGHEST 1000 and VERY_LOW 86400000, while b is 86400000 for
        // all three.
        defaultConfig.a = 30000L;
        defaultConfig.b = 86400000L;
        configs.put(priority, defaultConfig.a());
        Priority priority2 = Priority.HIGHEST;
        b_2.a_2 highestConfig = new b_2.a_2();
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.c = highestFlags;
        highestConfig.a = 1000L;
        highestConfig.b = 86400000L;
        configs.put(priority2, highestConfig.a());
        Priority priority3 = Priority.VERY_LOW;
        b_2.a_2 veryLowConfig = new b_2.a_2();
        Set veryLowDefaultFlags = Collections.emptySet();
        if (veryLowDefaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.c = veryLowDefaultFlags;
        veryLowConfig.a = 86400000L;
        veryLowConfig.b = 86400000L;
        // Very low priority work only runs on an unmetered network while the device is idle
        HashSet veryLowFlags = new HashSet();
        Collections.addAll(veryLowFlags, SchedulerConfig.Flag.NETWORK_UNMETERED, SchedulerConfig.Flag.DEVICE_IDLE);
        // Wrapping the set keeps the flag set from being changed through the stored reference.
        Set unmeteredIdleFlags = Collections.unmodifiableSet(veryLowFlags);
        if (unmeteredIdleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        // This replaces the empty set assigned earlier, before `a()` is called, so VERY_LOW
        // carries the two flags while DEFAULT and HIGHEST carry none.
        veryLowConfig.c = unmeteredIdleFlags;
        configs.put(priority3, veryLowConfig.a());
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Exactly three entries are put, so this check passes only while `Priority` has at most
        // three constants. Adding a constant without an entry above makes every `get()` throw
        // `IllegalStateException`.
        if (configs.keySet().size() < Priority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap();
        // The result holds the clock and a map keyed by `Priority`.
        return new a_2(clock, configs);
    }
}
