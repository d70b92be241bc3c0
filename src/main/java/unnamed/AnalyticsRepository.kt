package unnamed

/**
 * The event trackers reach the analytics providers through this repository: it is the
 * EventTracker that AnalyticsRepositoryImpl implements.
 */
interface AnalyticsRepository : EventTracker
