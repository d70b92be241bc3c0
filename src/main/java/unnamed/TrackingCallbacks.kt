/*
 * Declares two parameterless callbacks with no return value for implementers to supply.
 */
package unnamed

interface TrackingCallbacks {
    fun trackAddSchedule()
    fun trackItemActivation()
}
