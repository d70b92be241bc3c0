package unnamed

/** Some screens name the old tracking interface AnalyticsTracker6, after its file. */
typealias AnalyticsTracker6 = AnalyticsTracker
