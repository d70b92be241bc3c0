package unnamed

/**
 * The screens name the tracking interface Tracker or Tracker2; both are AnalyticsTracker, which
 * DefaultTracker implements.
 */
typealias Tracker = AnalyticsTracker

typealias Tracker2 = AnalyticsTracker
