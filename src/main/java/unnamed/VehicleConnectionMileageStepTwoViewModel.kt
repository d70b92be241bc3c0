/*
 * Specializes the mileage screen base view model for step two, passing its tracking action and
 * init object unchanged to the base constructor; only the button click is overridden.
 */
package unnamed

import unnamed.MileageScreenViewModel as BaseViewModel2
import unnamed.WordingTemplate as InitVehicleConnectionMileageStepTwoUseCase

class VehicleConnectionMileageStepTwoViewModel(trackScreenUseCase: TrackedAction,
                                               initVehicleConnectionMileageStepTwoUseCase: InitVehicleConnectionMileageStepTwoUseCase) :
        BaseViewModel2(trackScreenUseCase, initVehicleConnectionMileageStepTwoUseCase) {

    // No action on this screen.
    override fun clickOnButton() {
    }
}
