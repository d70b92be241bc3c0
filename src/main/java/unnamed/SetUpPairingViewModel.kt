/*
 * Adds no behaviour of its own. It passes its three dependencies straight to
 * BaseContentScreenViewModel in the same order it receives them.
 */
package unnamed

class SetUpPairingViewModel(
    trackScreenUseCase: TrackedAction,
    initContentScreenSetUpPairingUseCase: MileagePairingSetupConfig,
    initWordingStepperActivateDataUseCase: MileagePairingSliderKeys
) : BaseContentScreenViewModel(
    trackScreenUseCase,
    initContentScreenSetUpPairingUseCase,
    initWordingStepperActivateDataUseCase
)
