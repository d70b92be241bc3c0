/*
 * The second step of the mileage pairing flow adds nothing of its own and passes its screen
 * tracking, content use case and button trackers straight to BasePairingStepViewModel.
 */
package unnamed

class MileagePairingStepTwoViewModel(
    trackScreenUseCase: TrackIvcPairingScreenViewUseCase,
    initContentScreenContentScreenMileagePairingStepperStepTwoUseCase: MileagePairingStepTwo,
    trackButtonUnderstand: VehicleConnectionTracker,
    trackButtonLater: PairingAnalyticsTracker
) : BasePairingStepViewModel(
    trackScreenUseCase,
    initContentScreenContentScreenMileagePairingStepperStepTwoUseCase,
    trackButtonUnderstand,
    trackButtonLater
)
