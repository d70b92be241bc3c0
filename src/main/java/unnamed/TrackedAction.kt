package unnamed

/**
 * Base class for executable actions, and tracker must be assigned before it is read.
 */
abstract class TrackedAction {

    lateinit var tracker: AnalyticsRepository

    abstract fun execute()
}
