package events

/**
 * The app's event message is com.braverex.tools.event.EventMessage; this name points at it.
 */
typealias EventMessage = com.braverex.tools.event.EventMessage
