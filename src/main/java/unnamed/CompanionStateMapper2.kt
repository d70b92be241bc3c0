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

            is LinkState.ChooserLaunchState -> CarAddState.ChooserLaunch(
                companionAppDomainState.chooserLauncher
            )

            is LinkState.AssociatedCarPending -> CarAddState.CarLinked(
                companionAppDomainState.associatedCar
            )

            // The states from here down carry no data and are matched by identity, each mapping to
            // the CarAddState of the same name.
            LinkState.UnavailableState -> CarAddState.Unavailable
            LinkState.IdleState -> CarAddState.Idle
            LinkState.LoadingState -> CarAddState.Loading
            LinkState.SuccessState -> CarAddState.Success
            LinkState.FailureState -> CarAddState.Failure
            LinkState.CancelledState -> CarAddState.Cancelled
            LinkState.DismissedState -> CarAddState.Dismissed
        }
    }
}
