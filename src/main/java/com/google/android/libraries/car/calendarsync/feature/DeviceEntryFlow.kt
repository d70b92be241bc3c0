package com.google.android.libraries.car.calendarsync.feature

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProtoMessage

/**
 * Flow collector that forwards the entry for the given [deviceId] from a map keyed by device IDs,
 * or null if that entry doesn't exist.
 */
class DeviceEntryFlow(
        private val delegate: FlowCollector<DeviceMap?>,
        private val deviceId: UUID
) : FlowCollector<ProtoMessage> {

    /**
     * The key is the UUID's string form; a missing entry is emitted as null rather than failing.
     */
    override suspend fun emit(deviceMap: ProtoMessage) {
        return delegate.emit(deviceMap.fieldsMap[deviceId.toString()])
    }
}
