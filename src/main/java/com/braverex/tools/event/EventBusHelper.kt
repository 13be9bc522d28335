/*
 * Wraps the process-wide default greenrobot EventBus. Subscribers join and leave through guarded
 * register and unregister calls. Publishers send EventMessage objects carrying an OK or ERROR
 * action, an event type string and an optional typed payload. Every typed post helper builds a
 * message and passes it through post to postEvent, so all of them reach the same default bus.
 */
package com.braverex.tools.event

import android.os.Bundle
import org.greenrobot.eventbus.EventBus

object EventBusHelper {
    /**
     * The getter fetches EventBus.getDefault() on each access, so every member here talks to the
     * one shared default instance.
     */
    val eventBus: EventBus
        get() = EventBus.getDefault()

    fun isRegisterEventBus(any: Any): Boolean {
        return eventBus.isRegistered(any)
    }

    fun registerEventBus(any: Any) {
        val eventBus = eventBus
        // Checking first turns a second register call into a no-op, because EventBus rejects
        // registering the same subscriber twice.
        if (!eventBus.isRegistered(any))
            eventBus.register(any)
    }

    fun unRegisterEventBus(any: Any) {
        val eventBus = eventBus
        // Only unregisters a subscriber that is registered, so teardown code can call this even
        // when register never ran.
        if (eventBus.isRegistered(any))
            eventBus.unregister(any)
    }

    fun post(message: EventMessage) {
        postEvent(message)
    }

    /**
     * For example, postOk("refresh") sends ACTION_OK with type "refresh" and no payload, so the
     * message's payload getters return their defaults ("", 0, false).
     */
    fun postOk(eventType: String) {
        post(EventMessage(EventAction.ACTION_OK, eventType))
    }

    fun postError(eventType: String) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType))
    }

    fun postStringOk(eventType: String, content: String) {
        post(EventMessage(EventAction.ACTION_OK, eventType, content))
    }

    fun postStringError(eventType: String, content: String) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, content))
    }

    fun postIntOk(eventType: String, message: Int) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postIntError(eventType: String, message: Int) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postLongOk(eventType: String, message: Long) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postLongError(eventType: String, message: Long) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postFloatOk(eventType: String, message: Float) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postFloatError(eventType: String, message: Float) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postDoubleOk(eventType: String, message: Double) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postDoubleError(eventType: String, message: Double) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postBooleanOk(eventType: String, message: Boolean) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postBooleanError(eventType: String, message: Boolean) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    fun postBundleOk(eventType: String, message: Bundle) {
        post(EventMessage(EventAction.ACTION_OK, eventType, message))
    }

    fun postBundleError(eventType: String, message: Bundle) {
        post(EventMessage(EventAction.ACTION_ERROR, eventType, message))
    }

    /**
     * Accepts any object, which subscribers receive by its own class rather than as an
     * EventMessage.
     */
    fun postEvent(any: Any) {
        eventBus.post(any)
    }
}
