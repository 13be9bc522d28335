/*
 * Runnable that drains tasks from a queue until nextTask returns null, running each one through
 * TaskQueue.runTask. When FINE logging is on, each run is timed and logged as starting, finished
 * or failed. A task that throws schedules a fresh worker on the backend before the error escapes.
 */
package app.tasks

import app.tasklog.formatDuration
import app.tasklog.logFormatted
import java.util.logging.Level

class TaskWorker(private val queue: TaskQueue) :
    Runnable {
    override fun run() {
        while (true) {
            // Don't synchronize the queue while running the task.
            val task = synchronized(queue) { queue.nextTask() } ?: return
            // Every task taken from the queue must already have a group, and a missing one throws.
            val group = task.group ?: throw NullPointerException()
            val loggable = TaskQueue.logger.isLoggable(Level.FINE)

            // Stays -1 unless logging is on, because durations are only computed when it is.
            var startNs = -1L
            if (loggable) {
                startNs = group.taskQueue.backend.nanoTime()
                logFormatted(task, group, "starting")
            }

            try {
                try {
                    TaskQueue.runTask(this@TaskWorker.queue, task)
                } catch (e: Throwable) {
                    // Start a replacement worker before the failure propagates.
                    queue.backend.execute(this@TaskWorker)
                    throw e
                }
            } catch (e: Throwable) {
                if (loggable) {
                    logFormatted(
                        task, group, "failed a run in " + formatDuration(
                            group.taskQueue.backend.nanoTime() - startNs
                        )
                    )
                }
                // Rethrowing ends this worker, while the replacement started above keeps draining
                // the queue.
                throw e
            }
            if (loggable) {
                logFormatted(
                    task, group, "finished run in " + formatDuration(
                        group.taskQueue.backend.nanoTime() - startNs
                    )
                )
            }
        }
    }

}
