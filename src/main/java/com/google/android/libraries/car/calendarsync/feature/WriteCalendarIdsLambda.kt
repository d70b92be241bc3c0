package com.google.android.libraries.car.calendarsync.feature

import unnamed.RequestBuilder

/**
 * Replaces the calendar ids in the builder with [calendarIds].
 */
internal class WriteCalendarIdsLambda(private val calendarIds: Set<String>) : (RequestBuilder) ->
  Unit {
  override fun invoke(builder: RequestBuilder) {
    // Clearing first makes this a replacement; an empty set leaves no ids.
    builder.clearItems()
    builder.addAllItems(calendarIds)
  }
}
