package unnamed

/** What ViewPagerProgressIndicator runs when a segment completes (BatteryPagerLayout turns the page). */
typealias SegmentCompletedAction = () -> Unit
