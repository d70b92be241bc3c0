/*
 * Callback through which a battery dialog reports an integer battery level.
 */
package unnamed

interface BatteryDialogListener {
    fun onBatteryDialogResult(batteryLevel : Int)
}
