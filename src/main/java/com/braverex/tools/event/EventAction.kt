package com.braverex.tools.event

/**
 * What an EventMessage reports: the action succeeded, failed or was cancelled.
 */
enum class EventAction {
    ACTION_OK,
    ACTION_ERROR,
    ACTION_CANCEL
}
