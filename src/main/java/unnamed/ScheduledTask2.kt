package unnamed

/**
 * A runnable task with a submission time and a context.
 */
abstract class ScheduledTask2(
    /** The time at which the task was submitted. */
    @JvmField var submissionTime: Long = 0L,
    /**
     * The context the task runs in.
     */
    @JvmField var taskContext: TaskLifecycle = TaskContexts.defaultContext,
) : Runnable {
    /**
     * Read from taskContext on every access, so it follows reassignment.
     */
    internal val mode: Int get() = taskContext.taskMode
}
