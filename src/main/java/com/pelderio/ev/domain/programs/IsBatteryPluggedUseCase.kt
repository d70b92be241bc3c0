/*
 * Reports whether the stored battery status for a VIN says it is plugged in, treating a missing
 * status as false.
 */
package com.pelderio.ev.domain.programs

import renault.glue.kamareon.data.KamereonRepository

class IsBatteryPluggedUseCase(private val kamereonRepository: KamereonRepository) {

    suspend fun execute(vin: String): Boolean {
        val batteryStatus = kamereonRepository.getBatteryStatusFromDB(vin)
        return batteryStatus?.isPlugged() == true
    }
}
