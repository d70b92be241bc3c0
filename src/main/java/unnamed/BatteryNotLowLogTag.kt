package unnamed

/** Log tag of the battery-not-low tracker. */
private val TAG: String = WorkLogger.tagWithPrefix("BatteryNotLowTracker")
