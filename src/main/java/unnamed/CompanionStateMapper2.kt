package unnamed

class CompanionStateMapper2 {
    fun mapToUiModel(companionAppDomainState: LinkState): CarAddState {
        // The when has no else branch, so it only compiles while every LinkState subtype is
        // mapped; a new subtype must get a branch here.
        return when (companionAppDomainState) {
            is LinkState.AssociatedCarLinked -> CarAddState.CarAssociated(
                companionAppDomainState.associatedCar
            )

            is LinkState.AuthStringState -> CarAddState.AuthRequired(
                companionAppDomainState.authString
            )

            is LinkState.AssociatedCarSelected -> CarAddState.CarSelected(
                companionAppDomainState.associatedCar
            )

            is LinkState.ChooserLauncherState -> CarAddState.ChooserLaunch(
                companionAppDomainState.chooserLauncher
            )

            is LinkState.AssociatedCarPending -> CarAddState.CarLinked(
                companionAppDomainState.associatedCar
            )

            // The states from here down carry no data and are matched by identity: a failed
            // discovery or association and an error keep their meaning, the others (no car
            // connected yet, service starting) show as Disconnected.
            LinkState.UnavailableState -> CarAddState.DiscoveryTimeOut
            LinkState.IdleState -> CarAddState.AssociationFailed
            LinkState.LoadingState -> CarAddState.Disconnected
            LinkState.SuccessState -> CarAddState.Error
            LinkState.FailureState -> CarAddState.Disconnected
            LinkState.CancelledState -> CarAddState.Disconnected
            LinkState.DismissedState -> CarAddState.Disconnected
        }
    }
}
