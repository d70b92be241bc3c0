/*
 * Passes its three dependencies unchanged to BasePairingStepViewModel and adds no behaviour of its
 * own, so all step logic lives in that base class.
 */
package unnamed

class MileagePairingStepOneUnderstandViewModel(
    trackScreenUseCase: ScreenViewUseCase,
    initContentScreenContentScreenMileagePairingStepperStepOneUseCase: MileagePairingStepOne,
    trackButtonUnderstand: DataSharingTrackingTask
) : BasePairingStepViewModel(
    trackScreenUseCase,
    initContentScreenContentScreenMileagePairingStepperStepOneUseCase,
    trackButtonUnderstand
)
