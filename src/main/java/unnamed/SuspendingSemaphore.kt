package unnamed

public interface SuspendingSemaphore {
    /**
     * This is a snapshot. Concurrent acquire or release calls can change it right after it is
     * read.
     */
    public val availablePermits: Int

    /**
     * Acquires a permit from this semaphore, suspending until one is available.
     */
    public suspend fun acquire()

    /**
     * Tries to acquire a permit from this semaphore without suspension.
     *
     * @return `true` if a permit was acquired, `false` otherwise.
     */
    public fun tryAcquire(): Boolean

    /**
     * Releases a permit, returning it into this semaphore.
     */
    public fun release()
}
