/*
 * Reports a car eligible only when its service mapping contains one of four fixed service ids and
 * the remote "program_schedule" flag is true.
 */
package unnamed

import com.pelderio.core.models.Car

class EvProgramScheduleEligibility(private val remoteConfig: RemoteConfig) {


    /**
     * A null service mapping gives false.
     */
    private fun isEligibleEvProgramSchedules(vehicle: Car) = vehicle.serviceMapping?.let { serviceMap ->
        EV_SERVICE_IDS.any { serviceMap.contains(it) }
    } ?: false

    private fun isProgramScheduleActivate() = remoteConfig.getBoolean("program_schedule")

    fun execute(car: Car):Boolean{
        // Because of &&, the remote flag is not read for an ineligible car.
        return isEligibleEvProgramSchedules(car) && isProgramScheduleActivate()
    }
    companion object{
        internal val EV_SERVICE_IDS = setOf(952, 953, 954, 955)
    }

}
