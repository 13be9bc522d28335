/*
 * Daemon task whose execute runs the block and always returns -1.
 */
package app.tasks

import app.function.ZeroArgFunction

class RunnableTask(private val block: ZeroArgFunction<*>, name: String) :
    QueuedTask(name, true) {
    override fun execute(): Long {
        block.invoke()
        return -1
    }
}
