/*
 * Wraps the manager's calendar-id setter as a plain function value, forwarding both arguments
 * unchanged.
 */
package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID

/**
 * A reference to [CalendarSyncManagerV2.setCalendarIdsToSync].
 */
internal class SetCalendarIdsReference(private val datastoreInterface: CalendarSyncManagerV2) : (Set<String>,
  UUID) -> Unit {
  /**
   * The set is passed through as given.
   */
  override fun invoke(calendarIds: Set<String>, uuid: UUID) =
    datastoreInterface.setCalendarIdsToSync(calendarIds, uuid)
}
