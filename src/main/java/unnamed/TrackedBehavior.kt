/*
 * Exposes whether a behavior was activated, together with a tag string.
 */
package unnamed

interface TrackedBehavior {
    val wasActivated: Boolean
    val behaviorTag: String
}
