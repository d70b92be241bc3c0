package unnamed

import renault.glue.kamareon.data.KamereonRepository

/** Drops the car's cached lock status, so the next read asks the server. */
class ClearLockStatusUseCase(private val kamereonRepository: KamereonRepository) {
    fun execute(vin: String) = kamereonRepository.clearLockStatus(vin)
}
