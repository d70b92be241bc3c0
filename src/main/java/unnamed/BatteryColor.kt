/*
 * Picks two theme color attributes and a drawable for a battery gauge from a level and a charging
 * flag, and picks a charge-history drawable from a level alone. The public calculateColor chooses
 * colors by BatteryLevel thresholds, then asks the private makeIcon for the icon using the same
 * inputs. The last overload reads both inputs from a nullable BatteryStatusEntity and treats a
 * missing entity as an unknown level that is not charging.
 */
package unnamed

import androidx.annotation.DrawableRes
import com.dacia.mydacia.one.fr.R
import com.pelderio.kamereonui.features.battery.BatteryLevel
import com.pelderio.kamereonui.features.battery.ChargeHistoryBatteryLevel
import unnamed.BatteryStatusEntity as BatteryState

/**
 * A null level is checked before charging, so an unknown level gives statusTextColor, jaugeBgColor
 * and the unknown icon even while charging.
 */
fun calculateColor(
    batteryLevel: Int?,
    isCharging: Boolean
): Triple<Int, Int, Int> {

    // Get the color for the specified battery level
    val present: Pair<Int, Int> = if (batteryLevel == null)
        Pair(R.attr.statusTextColor, R.attr.jaugeBgColor)
    else if (isCharging)
        // Charging with a known level skips the thresholds, and only the second color differs from
        // the normal full-gauge pair.
        Pair(R.attr.jaugeColor, R.attr.jaugeChargingColor)
    else if (batteryLevel <= BatteryLevel.MAX_STEP_1.value)
        Pair(R.attr.jaugeAlertColor, R.attr.jaugeAlertColor)
    else if (batteryLevel in BatteryLevel.MAX_STEP_1.value + 1 .. BatteryLevel.MAX_STEP_2.value)
        // This range starts at MAX_STEP_1 + 1, so a level of exactly MAX_STEP_1 is alert and one
        // above it is warning.
        Pair(R.attr.jaugeWarningColor, R.attr.jaugeWarningColor)
    else if (batteryLevel > BatteryLevel.MAX_STEP_2.value)
        Pair(R.attr.jaugeColor, R.attr.jaugeColor)
    else
        Pair(R.attr.statusTextColor, R.attr.jaugeBgColor)

    // Get the icon for the specified battery level
    val icon: Int = makeIcon(batteryLevel, isCharging)

    // The result order is (first color, second color, drawable).
    return Triple(present.first, present.second ,icon)
}

/**
 * Unlike makeIcon, this has no charging case, uses ChargeHistoryBatteryLevel thresholds, and shows
 * ic_battery_step_0 for the lowest band.
 */
@DrawableRes
fun makeChargeHistoryBatteryIcon(batteryLevel: Int?): Int {
    return if (batteryLevel == null)
        R.drawable.ic_battery_unknown
    else if (batteryLevel <= ChargeHistoryBatteryLevel.MAX_STEP_1.value)
        R.drawable.ic_battery_step_0
    else if (batteryLevel in ChargeHistoryBatteryLevel.MAX_STEP_1.value + 1 .. ChargeHistoryBatteryLevel.MAX_STEP_2.value)
        R.drawable.ic_battery_step_2
    else if (batteryLevel in ChargeHistoryBatteryLevel.MAX_STEP_2.value + 1 .. ChargeHistoryBatteryLevel.MAX_STEP_3.value)
        R.drawable.ic_battery_step_3
    else if (batteryLevel in ChargeHistoryBatteryLevel.MAX_STEP_3.value + 1 .. ChargeHistoryBatteryLevel.MAX_STEP_4.value)
        R.drawable.ic_battery_step_4
    else if (batteryLevel > ChargeHistoryBatteryLevel.MAX_STEP_4.value)
        R.drawable.ic_battery_step_5
    else
        R.drawable.ic_battery_unknown
}

/**
 * A known, non-charging level falls into one of five bands split at MAX_STEP_1 to MAX_STEP_4. Each
 * band starts one above the previous maximum, so MAX_STEP_3 + 1 gives ic_battery_step_4.
 */
@DrawableRes
private fun makeIcon(
    batteryLevel: Int?,
    isCharging: Boolean
): Int {
    return if (batteryLevel == null)
        R.drawable.ic_battery_unknown
    else if (isCharging)
        R.drawable.ic_battery_charging
    else if (batteryLevel <= BatteryLevel.MAX_STEP_1.value)
        R.drawable.ic_battery_step_1
    else if (batteryLevel in BatteryLevel.MAX_STEP_1.value + 1 .. BatteryLevel.MAX_STEP_2.value)
        R.drawable.ic_battery_step_2
    else if (batteryLevel in BatteryLevel.MAX_STEP_2.value + 1 .. BatteryLevel.MAX_STEP_3.value)
        R.drawable.ic_battery_step_3
    else if (batteryLevel in BatteryLevel.MAX_STEP_3.value + 1 .. BatteryLevel.MAX_STEP_4.value)
        R.drawable.ic_battery_step_4
    else if (batteryLevel > BatteryLevel.MAX_STEP_4.value)
        R.drawable.ic_battery_step_5
    else
        R.drawable.ic_battery_unknown
}

/**
 * Calculate colors and icon from [BatteryState]
 */
fun calculateColor(
    batteryState: BatteryState?
): Triple<Int, Int, Int> = calculateColor(batteryState?.batteryLevel, batteryState?.isCharging() ?: false)
