/*
 * Disables one device through a CalendarSyncManager: logs the request, calls clearDevice, then
 * sends that node a DISABLE message.
 */
package com.google.android.libraries.car.calendarsync.feature

import com.google.android.gms.internal.connectionservice.ChannelOperation
import java.util.UUID
import unnamed.BaseCalendarSyncManager
import unnamed.CalendarSyncManager

/** Action that disables a device. */
private class DisableDeviceAction(private val deviceId: UUID) : (CalendarSyncManager) -> Unit {

    override fun invoke(manager: CalendarSyncManager) {
        // The UUID's string form is the node id used by all three calls below.
        val nodeId = deviceId.toString()

        manager.logger.log("Disable device $nodeId")
        manager.clearDevice(nodeId)
        manager.sendMessage(BaseCalendarSyncManager.newMessageBuilder(ChannelOperation.DISABLE).build(), nodeId)
    }
}
