package com.google.android.libraries.car.trustagent

/** Notifies callbacks that all associated cars have been disassociated. */
internal class DisassociateAllCarsLambda(
  private val manager: ConnectedDeviceManager,
) {
  /**
   * Listeners are called in order; an exception from one stops the rest.
   */
  suspend operator fun invoke(): Unit =
    manager.disassociationListeners.forEach { it.onAllCarsDisassociated() }
}
