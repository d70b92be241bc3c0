/*
 * Holds the single log tag LogTagFactory builds from "BatteryChrgTracker".
 */
package unnamed

internal object BatteryChargeLogTags {
    val TAG = LogTagFactory.tagWithPrefix("BatteryChrgTracker")
}
