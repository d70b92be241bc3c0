/*
 * Turns the car's list of available service IDs into boolean flags, each computed once at
 * construction by checking whether its ID is in that list. Some flags read the same ID, and
 * hasEvPrograms and hasSvt each pass if any one of their IDs is present. The companion holds the
 * numeric IDs, and a few of them are aliases of others.
 */
package unnamed

import com.pelderio.core.models.Car

/**
Utility class to check if a car supports an (extra) feature.
 */
class ServiceAvailability(val car: Car) {
  /**
   * Read once when the object is built. Kotlin runs property initializers in declaration order, so
   * this must stay above the flags, or they would read a list that is not yet set.
   */
  private  val services: List<Int> = car.availableServices()

  val hasBatteryStatus = services.hasIdService(ID_VHL_STATUS)
  val hasChargeInstant = services.hasIdService(ID_CHARGE_NOW)
  val hasChargeScheduled = services.hasIdService(ID_DEFERRED_CHARGING)
  val hasChargePauseResume = services.hasIdService(ID_SET_CHARGE_MODE)
  /**
   * ID_SET_SCHEDULES equals ID_GET_SCHEDULED_HVAC_START (725), so this flag is true whenever 725
   * is listed.
   */
  val hasChargeSchedule = services.hasIdService(ID_SET_SCHEDULES)
  val hasChargeScheduleLongPoll = services.hasIdService(ID_GET_SCHEDULES)
  val hasZeChargeHistory = services.hasIdService(ID_ZE_CHARGE_HISTORY)
  val hasBatteryInhibitor = services.hasIdService(ID_BATTERY_INHIBITOR)
  val hasChargeDelegated = services.hasIdService(ID_CHARGE_ID)
  val hasChargeDelayedId = services.hasIdService(ID_DELAYED_ID)
  val hasAvnChargeDelayedId = services.hasIdService(ID_CHARGING_DELAYED_MODE_AVN)
  /**
   * Uses the same ID as hasChargeDelegated (364), so the two flags always agree.
   */
  val isChargeChargeUser = services.hasIdService(ID_CHARGE_ID)
  val hasHvacInstant = services.hasIdService(ID_HVAC_START)
  /**
   * Uses the same ID as hasHvacInstant (366), so both flags are always equal.
   */
  val hasHvacInstantLongPoll = services.hasIdService(ID_HVAC_START)
  val hasHvacDelayed = services.hasIdService(ID_DEFERRED_HVAC)
  val hasHvacSchedule = services.hasIdService(ID_HVAC_SCHEDULE)
  val hasHvacScheduleTemperature = services.hasIdService(ID_HVAC_SCHEDULE_TEMPERATURE)
  val hasTyrePressure = services.hasIdService(ID_GET_TYRE_PRESSURE)

  /**
   * True if 955, 954, 953 or 952 is listed. SERVICE_MONO_CHARGE is ID_DEFERRED_CHARGING, so a car
   * listing only 955 sets both this flag and hasChargeScheduled.
   */
  val hasEvPrograms = services.hasIdService(SERVICE_MONO_CHARGE) ||
      services.hasIdService(SERVICE_MULTI_CHARGE) ||
      services.hasIdService(ID_ZOE_SAVER_PROGRAMMING) ||
      services.hasIdService(ID_EV_PROGRAMS)

  val hasFindMyCar = services.hasIdService(ID_FIND_MY_CAR)
  val hasSendToCar = services.hasIdService(ID_SEND_TO_CAR)
  val hasLastMileNavigation = services.hasIdService(ID_LAST_MILE_DESTINATION_DELIVERY)

  //Cockpit
  val cockpit = services.hasIdService(ID_COCKPIT)

  //Lock status
  val hasLockStatus = services.hasIdService(ID_LOCK_STATUS)

  //Lock status experience ID
  val hasLockStatusExperience = services.hasIdService(ID_LOCK_STATUS_EXPERIENCE)

  //Lock unlock experience ID
  val hasLockUnlock = services.hasIdService(ID_LOCK_UNLOCK)

  //Horn and light experience ID
  val hasHornAndLight = services.hasIdService(ID_HORN_AND_LIGHT)

  //Engine start
  val hasEngineStart = services.hasIdService(ID_ENGINE_START)

  //Start–Stop
  val hasSvt = services.hasIdService(ID_SET_SVT_REQUEST) || services.hasIdService(ID_START_STOP_REQUEST)

  //MNO Portal
  val hasMnoPortal = services.hasIdService(ID_MNO_PORTAL)

  /**
   * A plain membership test, so an empty list leaves every flag false and duplicate IDs change
   * nothing.
   */
  private fun List<Int>.hasIdService(id: Int): Boolean {
    return this.contains(id)
  }

  companion object {
    // Special IDs
    const val ID_GET_SCHEDULED_HVAC_START = 725
    const val ID_HVAC_SCHEDULE = 308
    const val ID_HVAC_SCHEDULE_TEMPERATURE = 806
    const val ID_GET_TYRE_PRESSURE = 831

    // Service IDs
    const val ID_VHL_STATUS = 362
    const val ID_CHARGE_NOW = 299
    const val ID_DEFERRED_CHARGING = 955
    const val ID_SET_CHARGE_MODE = 833
    /**
     * An alias, so scheduling checks compare against the HVAC scheduling ID 725 rather than a
     * value of their own.
     */
    const val ID_SET_SCHEDULES = ID_GET_SCHEDULED_HVAC_START
    const val ID_GET_SCHEDULES = 726
    const val ID_ZE_CHARGE_HISTORY = 344
    const val ID_BATTERY_INHIBITOR = 303
    const val ID_CHARGE_ID = 364
    const val ID_DELAYED_ID = 727
    const val ID_CHARGING_DELAYED_MODE_AVN = 848
    const val ID_HVAC_START = 366
    const val ID_DEFERRED_HVAC = 723

    const val ID_FIND_MY_CAR = 12
    const val ID_SEND_TO_CAR = 37

    const val ID_LAST_MILE_DESTINATION_DELIVERY = 227
    const val ID_COCKPIT = 202
    const val ID_LOCK_STATUS = 2021
    const val ID_LOCK_STATUS_EXPERIENCE = 973
    const val ID_LOCK_UNLOCK = 27
    const val ID_HORN_AND_LIGHT = 97
    const val ID_ENGINE_START = 96
    const val ID_SET_SVT_REQUEST = 9
    const val ID_START_STOP_REQUEST = 10

    const val ID_MNO_PORTAL = 801

    // Special IDs for EV programs
    const val SERVICE_MONO_CHARGE = ID_DEFERRED_CHARGING
    /**
     * Read only by hasEvPrograms, together with SERVICE_MONO_CHARGE, ID_ZOE_SAVER_PROGRAMMING and
     * ID_EV_PROGRAMS.
     */
    const val SERVICE_MULTI_CHARGE = 954
    const val ID_ZOE_SAVER_PROGRAMMING = 953
    const val ID_EV_PROGRAMS = 952
  }
}
