/*
 * Declares one method that returns the available time in nanoseconds as a Long.
 */
package unnamed

interface TimeBudget {
    fun availableTimeNanos(): Long
}
