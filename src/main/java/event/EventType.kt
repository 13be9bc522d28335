package event

/**
 * Event types (EventMessage.eventType) that the base screens react to.
 */
object EventType {
    /** The server no longer accepts the user's token. */
    const val TOKEN_INVALID = "token_invalid"
}
