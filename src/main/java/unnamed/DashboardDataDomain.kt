/*
 * Groups optional battery, charging and settings domain objects for a dashboard, and each of them
 * defaults to null when absent.
 */
package unnamed

data class DashboardData (
  val batteryStatusCockpit: BatteryStatusCockpitDomain? = null,
  val chargeScheduleLegacy: ChargeScheduleLegacyDomain? = null,
  val chargeMode: ChargeModeDomain? = null,
  val chargeSchedule: ChargeScheduleDomain? = null,
  val settings: EvSettingsDomain? = null,
  val socLevel: EvBatterySettingsDomain? = null,
)
