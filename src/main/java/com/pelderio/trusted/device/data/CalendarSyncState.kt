/*
 * Lists the outcomes the calendar repository publishes on its state flow; Loaded carries the
 * calendar items to show.
 */
package com.pelderio.trusted.device.data

import com.pelderio.trusted.device.domain.model.CalendarItem

sealed class CalendarSyncState {
    object Idle : CalendarSyncState()
    object Reset : CalendarSyncState()
    class Error(val errorMessage: String) : CalendarSyncState()
    object Saved : CalendarSyncState()
    class Loaded(val calendaritems: List<CalendarItem>) : CalendarSyncState()
}
