package unnamed

/**
 * The view model of the mileage pairing's last stepper screen
 * (VehicleConnectMileageWithTimelineStepThreeFragment): every stage done.
 */
class RemoteServicesKey(
    trackScreenUseCase: TrackedAction,
    initContentScreenMileagePairingStepperStepThreeUseCase: PairingStepperState,
) : BasePairingStepViewModel(trackScreenUseCase, initContentScreenMileagePairingStepperStepThreeUseCase)
