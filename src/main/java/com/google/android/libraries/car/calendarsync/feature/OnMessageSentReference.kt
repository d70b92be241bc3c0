/*
 * Wraps the manager's message-sent callback as a plain function value.
 */
package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID

/**
 * A reference to [CalendarSyncManagerV2.onMessageSent].
 */
internal class OnMessageSentReference(private val datastoreInterface: CalendarSyncManagerV2) : (Int, UUID) ->
  Unit {
  /**
   * Both arguments are passed through unchanged.
   */
  override fun invoke(message: Int, uuid: UUID) =
    datastoreInterface.onMessageSent(message, uuid)
}
