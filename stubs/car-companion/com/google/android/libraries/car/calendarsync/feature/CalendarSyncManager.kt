// Stand-in for CalendarSyncManager of the Google connected-car companion library
// (com.google.android.libraries.car.calendarsync.feature), which is not served. The real one sends
// the events of the chosen calendars to each car that has calendar sync on, over the car link.
// There is no car link here (see ConnectedDeviceManager), so nothing is sent; the per-car settings
// the app makes (sync on or off, the calendars to sync) are kept and handed back.
package com.google.android.libraries.car.calendarsync.feature

import android.content.Context
import java.util.UUID

class CalendarSyncManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    fun isCarEnabled(carId: UUID): Boolean = preferences.getBoolean(enabledKey(carId), false)

    fun enableCar(carId: UUID) {
        preferences.edit().putBoolean(enabledKey(carId), true).apply()
    }

    /** Turns sync off for the car; its chosen calendars stay for when it is turned on again. */
    fun disableCar(carId: UUID) {
        preferences.edit().putBoolean(enabledKey(carId), false).apply()
    }

    fun getCalendarIdsToSync(carId: UUID): Set<String> =
        preferences.getStringSet(calendarIdsKey(carId), null)?.toSet() ?: emptySet()

    fun setCalendarIdsToSync(calendarIds: Set<String>, carId: UUID) {
        preferences.edit().putStringSet(calendarIdsKey(carId), calendarIds.toSet()).apply()
    }

    private fun enabledKey(carId: UUID) = "enabled_$carId"

    private fun calendarIdsKey(carId: UUID) = "calendar_ids_$carId"

    private companion object {
        const val PREFERENCES = "car_companion_calendar_sync"
    }
}
