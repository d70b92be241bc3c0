/*
 * Builds the car-page total-mileage model from a remote dynamic-mileage reading. execute fetches
 * only when a remote flag, connectivity, service 202 and a stored VIN all allow it. It then maps
 * the reading through getTotalMileage, which picks either a hyphen placeholder or a value
 * formatted in the configured unit.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.core.getOrKey
import com.pelderio.core.models.domain.MileageUnit
import unnamed.DynamicMileageRepository
import unnamed.PreferencesManager
import unnamed.RemoteConfig
import unnamed.TotalMileageUiModel
import io.reactivex.Single

class GetTotalMileageUiModelUseCase(
    private val dynamicMileageRepository: DynamicMileageRepository,
    private val preferencesManager: PreferencesManager,
    private val remoteConfigRepository: RemoteConfig,
    private val wording: Map<String, String>,
) {

    /**
     * Custom getter, so the label is looked up in remote config on every read rather than cached
     * at construction.
     */
    private val mileageUnit: String
        get() = remoteConfigRepository.getString("length_unit")

    private val isMetricSystem: Boolean
        get() = remoteConfigRepository.getBoolean("use_metric_system")

    private fun getTotalMileage(
        preferOdometer: Boolean,
        odometer: Int? = null
    ): TotalMileageUiModel {
        // Privacy mode or a missing reading both show the placeholder with no unit label, but the
        // row stays activated.
        if (preferOdometer || odometer == null) return TotalMileageUiModel(
            activated = true,
            baseText = wording.getOrKey("carpage_mileage"),
            totalMileage = HYPHEN_LABEL
        )
        val mileageString = when (isMetricSystem) {
            true -> odometer.toString()
            // The reading is treated as kilometres; outside metric mode it is converted before
            // being turned into text.
            false -> MileageUnit.kilometersToMiles(odometer).toString()
        }
        return TotalMileageUiModel(
            activated = true,
            baseText = wording.getOrKey("carpage_mileage"),
            totalMileage = mileageString,
            mileageUnit = this.mileageUnit
        )
    }

    fun execute(
        isOnline: Boolean,
        services: List<Int>,
        isDataPrivacy: Boolean
    ): Single<TotalMileageUiModel> {
        // All three conditions must hold; e.g. being offline with service 202 listed still yields
        // the default model.
        val isTotalMileageAvailable = remoteConfigRepository.getBoolean("total_mileage") &&
            isOnline &&
            services.contains(DYNAMIC_MILEAGE)
        val vin = preferencesManager.getValue(CURRENT_CAR_VIN)
        return if (isTotalMileageAvailable && vin != null) {
            dynamicMileageRepository.getDynamicMileage(vin, true)
                .map { dynamicMileage ->
                    getTotalMileage(
                        preferOdometer = isDataPrivacy,
                        odometer = dynamicMileage.dynamicMileageValue
                    )
                }
                .onErrorReturn {
                    // A failed fetch degrades to the placeholder instead of propagating the error
                    // downstream.
                    TotalMileageUiModel(
                        activated = true,
                        baseText = wording.getOrKey("carpage_mileage"),
                        totalMileage = HYPHEN_LABEL
                    )
                }
        } else {
            // Returned when the feature is gated off or no VIN is stored, so no repository call is
            // made.
            Single.just(TotalMileageUiModel())
        }
    }

    companion object {
        private const val HYPHEN_LABEL = "--"
        private const val DYNAMIC_MILEAGE = 202
        private const val CURRENT_CAR_VIN = "com.accenture.renault.CURRENT_CAR_VIN"
    }
}
