/*
 * Builds analytics labels for the current car in CarListCache. getCurrentCarBundle gathers them
 * into one string map: garage size, model, a pipe-joined pairing summary and the pairing status.
 * Each helper reads the current car from the cache again.
 */
package com.pelderio.carrepo.models.cars

import com.pelderio.core.models.Car

import unnamed.CarListCache

class CarTrackingInfo(private val carListCache: CarListCache) {

    companion object {}

    /**
     * Only called for ZOE models. The PHAS1 check runs first, so a vcd holding both tags reports
     * phase 1, and a vcd with neither tag gives "-".
     */
    private fun getModelWhenZoe(): String {
        return when {
            isPhase1() -> "ZOE PHASE 1"
            isPhase2() -> "ZOE PHASE 2"
            else -> "-"
        }
    }

    private fun getPairingStatus(): String {
        val currentCar: Car? = carListCache.getCurrentCar()

        // A missing car and a null connection flag both count as not paired.
        return if (currentCar?.isCarConnected == true) {
            "Paired"
        } else {
            "Not paired"
        }
    }

    private fun isPhase1(): Boolean {
        val currentCar: Car? = carListCache.getCurrentCar()
        return currentCar?.vehicleDetails?.vcd?.contains("PHAS1", ignoreCase = true) ?: false
    }

    private fun isPhase2(): Boolean {
        val currentCar: Car? = carListCache.getCurrentCar()
        return currentCar?.vehicleDetails?.vcd?.contains("PHAS2", ignoreCase = true) ?: false
    }

    fun getCarModelForTracking(): String {
        // With no current car the model is an empty string. The ZOE match is exact and
        // case-sensitive, unlike the vcd checks.
        val modelName: String = carListCache.getCurrentCar()?.modelName ?: ""
        return if (modelName == "ZOE") {
            getModelWhenZoe()
        } else {
            modelName
        }
    }

    fun getCurrentCarBundle(): Map<String, String> {
        return mapOf(
            "vehicleGarage" to carListCache.getCarList().size.toString(),
            "vehicleModel" to getCarModelForTracking(),
            "pairingType" to retrievePairingInfo(carListCache.getCurrentCar()),
            "userType" to (carListCache.getCurrentCar()?.linkType ?: ""),
            "energyType" to (carListCache.getCurrentCar()?.energyType?.value ?: ""),
            "pairingStatus" to getPairingStatus(),
            "vehicleType" to ""
        )
    }


    /**
     * A null car makes every part fall back, giving "- | - | NOT_PAIRED | -". Energy is "-" when
     * engineEnergyType is null or empty, but otherwise its text comes from energyType.
     */
    fun retrievePairingInfo(car: Car?): String {
        var manufacturer = car?.connectivity?.pairingMethod ?: "-"
        var energy: String? = null
        energy = if (car?.vehicleDetails?.engineEnergyType.isNullOrEmpty()) {
            "-"
        } else {
            car?.energyType?.value
        }
        var tmpManufacturer: String = manufacturer
        var tmpEnergy = energy
        var tmpModel = PairingTypeRule.checkIfIsPaired(car).toString()
        var model = car?.vehicleDetails?.model?.label ?: "-"

        val values: MutableList<String> = mutableListOf("$tmpManufacturer | $tmpEnergy | $tmpModel | $model")

        return values.joinToString()
    }
}
