package unnamed

import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum

/** Told the car's battery inhibitor status: not blocked (disabled), blocked (enabled), next charge blocked. */
interface BatteryInhibitorListener {
    fun batteryInhibitorDisabled(batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum)

    fun batteryInhibitorEnabled(batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum)

    fun batteryInhibitorWillBeDisabled(batteryInhibitorStatusEnum: BatteryInhibitorStatusEnum)
}
