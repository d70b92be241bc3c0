/*
 * A view model that only forwards its params, wording and delay dependencies to
 * BaseContentScreenViewModel.
 */
package unnamed

/**
 * The base constructor takes the delay first, so the arguments are reordered.
 */
class ConnectedServicesActivationViewModel(
    initContentScreenConnectedServicesInActivationUseCase: MileagePairingPopinParams,
    initWordingConnectedServicesIsInActivationUseCase: MileagePairingPopinWording,
    mileageConnectedServicesDelay: MileageConnectedServicesDelay,
) : BaseContentScreenViewModel(
    mileageConnectedServicesDelay,
    initContentScreenConnectedServicesInActivationUseCase,
    initWordingConnectedServicesIsInActivationUseCase,
)
