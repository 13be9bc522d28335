package app.tasks2

import okhttp3.internal.concurrent.TaskQueue as TaskGroup

/**
 * toString returns name, so log lines identify the task by name.
 */
abstract class QueuedTask(val name: String, val isDaemon: Boolean) {
    var group: TaskGroup? = null

    var executeAt: Long = -1

    abstract fun execute(): Long

    override fun toString(): String {
        return name
    }
}
