package unnamed

/**
 * The view model of the mileage pairing's third vehicle connection step
 * (VehicleConnectMileagePresentThreeFragment), as its siblings of steps one and two.
 */
class MileagePrivacyKey(
    trackScreenUseCase: TrackedAction,
    initVehicleConnectionMileageStepThreeUseCase: WordingTemplate,
) : MileageScreenViewModel(trackScreenUseCase, initVehicleConnectionMileageStepThreeUseCase) {

    // No action on this screen.
    override fun clickOnButton() {
    }
}
