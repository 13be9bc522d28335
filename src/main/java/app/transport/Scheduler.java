/*
 * Contract for taking a transport event with its context and a completion callback.
 */
package app.transport;

import callback.ScheduleCallback;

import transport.TransportContext;
import transport.TransportEvent;

public interface Scheduler {
    void schedule(ScheduleCallback callback, TransportEvent event, TransportContext transportContext);
}
