/*
 * Passes both use cases to MileageScreenViewModel and overrides clickOnButton with an empty body,
 * so button clicks do nothing here.
 */
package unnamed

internal class VehicleMileageStepOneViewModel(
    trackScreenUseCase: IvcConnectionStepTracker,
    initVehicleConnectionMileageStepOneUseCase: MileagePairingVehicleConnectionStep
) : MileageScreenViewModel(
    trackScreenUseCase,
    initVehicleConnectionMileageStepOneUseCase
) {

    override fun clickOnButton() {
    }

}
