/*
 * Abstract hooks for reading clocks, parking and unparking threads, registering time-loop threads,
 * tracking tasks and wrapping runnables; subclasses supply them.
 */
package unnamed

abstract class TimeLoopScheduler {

    abstract fun nanoTime(): Long

    abstract fun currentTimeMillis(): Long

    abstract fun parkNanos(blocker: Any?, nanos: Long)

    abstract fun unpark(thread: Thread)

    abstract fun registerTimeLoopThread()

    abstract fun unregisterTimeLoopThread()

    abstract fun trackTask()

    abstract fun unTrackTask()

    abstract fun wrapTask(task: Runnable?): Runnable
}
