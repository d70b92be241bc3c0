/*
 * Groups five optional dashboard parts; each defaults to null, so any subset can be supplied.
 */
package unnamed

data class DashboardDomain(
    val batteryStatusCockpit: BatteryStatusCockpitDomain? = null,
    val chargeModeScheduleLegacy: ChargeModeScheduleLegacyDomain? = null,
    val chargeScheduleMyF2: ChargeProgramDomain? = null,
    val settings: EvProgramState? = null,
    val socLevel: BatterySettingsDomain? = null
)
