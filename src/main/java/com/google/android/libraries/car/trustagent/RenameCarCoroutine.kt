/*
 * Renames a car in the repository, waits for the returned future, and on success also updates the
 * in-memory car's nickname; returns the success flag.
 */
package com.google.android.libraries.car.trustagent

import java.util.UUID
import kotlinx.coroutines.guava.await

/** Implementation for [ConnectedDeviceManager.renameCar]. */
internal class RenameCarCoroutine(private val manager: ConnectedDeviceManager, private val carId: UUID, private val nickname: String) {
  suspend fun run(): Boolean {
    var error = manager.carRepository.renameCar(carId, nickname)
    val success = error.await()
    if (success) {
      // A car absent from manager.cars is skipped, leaving only the repository updated.
      val car = manager.cars[carId]
      car?.updateNickname(nickname)
    }
    return success
  }
}
