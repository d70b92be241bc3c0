/*
 * Replaces a device's calendar filter so each given calendar ID maps to the supplied time window,
 * then passes the filter to updateDeviceFilter.
 */
package com.google.android.libraries.car.calendarsync.feature

import com.google.common.collect.Range
import java.util.UUID
import unnamed.CalendarSyncManager
import unnamed.DeviceCalendarFilter
import unnamed.DeviceFilterFactory
import unnamed.TimeWindow

/** Action that stores the calendar range filter for a device. */
private class SetCalendarRangesAction(
        private val deviceId: UUID,
        private val newCalendarRangesFilter: Set<String>
) : (CalendarSyncManager) -> Unit {

    override fun invoke(manager: CalendarSyncManager) {
        val nodeId = deviceId.toString()

        // Without an active session the action throws before any filter is touched.
        if (manager.session == null) {
            throw IllegalStateException("Must call start first")
        }
        // A filter is created and stored only on first use for this node.
        val calendarFilters: DeviceCalendarFilter =
                manager.deviceFilters.computeIfAbsent(nodeId, DeviceFilterFactory(nodeId))

        val now: TimeWindow = manager.timeWindowSupplier.get()
        val range = Range.b(now.start(), now.end())

        // Clearing first drops calendars missing from the new set; an empty set leaves no ranges.
        calendarFilters.calendarRanges.clear()
        newCalendarRangesFilter.forEach { calendarId -> calendarFilters.calendarRanges[calendarId] = range }

        manager.updateDeviceFilter(calendarFilters)
    }
}
