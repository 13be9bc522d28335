/*
 * Named base task; group starts as null and executeAt starts at -1.
 */
package app.tasks

import okhttp3.internal.concurrent.TaskQueue

abstract class QueuedTask(val name: String, val isDaemon: Boolean) {
    var group: TaskQueue? = null

    var executeAt: Long = -1

    abstract fun execute(): Long

    override fun toString(): String {
        return name
    }
}
