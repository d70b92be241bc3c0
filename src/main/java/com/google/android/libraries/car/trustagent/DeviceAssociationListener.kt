/*
 * Relays association callbacks to every listener held by deviceManager, updating the manager's
 * pendingCar and car fields along the way; a disassociation uuid instead starts work in the
 * manager's scope.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID
import unnamed.AssociationCallback
import unnamed.UuidCallback
import unnamed.error
import kotlinx.coroutines.launch

internal class DeviceAssociationListener(
  private val deviceManager: ConnectedDeviceManager
) : AssociationCallback, UuidCallback {

  override fun onAssociated(car: Car2) {
    deviceManager.pendingCar = null
    deviceManager.car = car
    // The manager is started with the new car before any listener hears of the association.
    deviceManager.start()
    deviceManager.listeners
        .forEach { it.onAssociated(car.getCarId()) }
  }

  override fun onAssociationFailed() {
    deviceManager.pendingCar = null
    error("ConnectedDeviceManager", "onAssociationFailed.", null)
    deviceManager.listeners
        .forEach { it.onAssociationFailed() }
  }

  override fun onAssociationStart() {
    deviceManager.listeners
        .forEach { it.onAssociationStart() }
  }

  override fun onAuthStringAvailable(authString: String) {
    deviceManager.listeners
        .forEach { it.onAuthStringAvailable(authString) }
  }

  override fun onDeviceIdAvailable(deviceId: UUID) {
    // No-op
  }

  override fun onUuid(deviceId: UUID) {
    // launch returns at once; the disassociation runs later in deviceManager.scope.
    deviceManager.scope.launch { ConnectedDeviceManager.OnCarDisassociatedLambda(deviceManager, deviceId).invoke() }
  }
}
