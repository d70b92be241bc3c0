/*
 * Sends car-page analytics events from a view model to eight injected trackers, with one tracker
 * call per method. Most methods pass no argument or pass their parameter through unchanged. Only
 * the HVAC schedule method works out a value before calling its tracker. No state is kept between
 * calls, so the methods can be called in any order.
 */
package unnamed

import com.pelderio.core.utils.PairingMethodEnum

class CarPageTracker(
    private val trackCarStatusOnAdvicesClickUseCase: CarDataTrackingUseCase,
    private val trackCarStatusOnCharacteristicsClickUseCase: CarCharacteristicsTracker2,
    private val trackCarStatusOnCarQuotationClickUseCase: RenewalTracker,
    private val trackCarStatusOnChargeHistoryClickUseCase: ChargeHistoryTracker,
    private val trackPairingUseCase: PairingEventTracker,
    private val trackScheduleOfHvacUseCase: HvacTracker,
    private val trackChargeScheduleUseCase: ChargePlannerTracker,
    private val trackTyrePressureClickUseCase: TirePressureAnalytics,
) : BaseViewModel() {

    /**
     * These are the labels reported for the HVAC event. The one chosen depends on which phase
     * marker the vcd string contains.
     */
    companion object {
        private const val ZOE_PHASE_1 = "ZOE PHASE 1"
        private const val ZOE_PHASE_2 = "ZOE PHASE 2"

        /**
         * These markers are found by a plain substring test, so a marker counts wherever it
         * appears in vcd.
         */
        private const val PHASE_1 = "PHAS1"
        private const val PHASE_2 = "PHAS2"
    }

    private fun CarPageUiModel.isPhase1() = vcd.contains(PHASE_1)

    private fun CarPageUiModel.isPhase2() = vcd.contains(PHASE_2)

    fun trackCarStatusOnAdvicesClick(pageDisplayed: Boolean) {
        trackCarStatusOnAdvicesClickUseCase.execute(pageDisplayed)
    }

    fun trackCarStatusOnCarQuotationClick() {
        trackCarStatusOnCarQuotationClickUseCase.execute()
    }

    fun trackCarStatusOnCharacteristicsClick() {
        trackCarStatusOnCharacteristicsClickUseCase.execute()
    }

    fun trackCarStatusOnChargeHistoryClick() {
        trackCarStatusOnChargeHistoryClickUseCase.execute()
    }

    fun trackChargeScheduleUseCaseClick() {
        trackChargeScheduleUseCase.execute()
    }

    fun trackPairing(pairingMethod: PairingMethodEnum) {
        trackPairingUseCase.execute(pairingMethod)
    }

    fun trackScheduleOfHvac(carPageUiModel: CarPageUiModel) {
        // Phase 1 is checked first, so a vcd that holds both markers reports ZOE_PHASE_1. A vcd
        // holding only PHASE_2 yields ZOE_PHASE_2, and one with neither marker falls back to
        // vehicleModelLabel.
        val vehicle = when {
            carPageUiModel.isPhase1() -> ZOE_PHASE_1
            carPageUiModel.isPhase2() -> ZOE_PHASE_2
            else -> carPageUiModel.vehicleModelLabel
        }
        trackScheduleOfHvacUseCase.execute(vehicle)
    }

    fun trackTyrePressureUseCaseClick() {
        trackTyrePressureClickUseCase.execute()
    }
}
