/*
 * Translates the trusted-device companion app state into the domain link state with a single when
 * expression, carrying the auth string, chooser launcher or associated car across where the source
 * state holds one. The mapper keeps no state of its own.
 */
package unnamed

import com.pelderio.trusted.device.data.CompanionAppState

class CompanionStateMapper {
    fun mapToDomain(companionAppState: CompanionAppState): LinkState {
        // The when is an expression with no else branch, so adding a CompanionAppState subtype
        // stops compilation until it is mapped here.
        return when (companionAppState) {
            is CompanionAppState.AuthRequired -> LinkState.AuthStringState(
                companionAppState.authString
            )

            is CompanionAppState.ChooserLaunch -> LinkState.ChooserLauncherState(
                companionAppState.chooserLauncher
            )

            CompanionAppState.Unknown -> LinkState.UnavailableState
            CompanionAppState.Loading -> LinkState.CancelledState
            CompanionAppState.Failed -> LinkState.SuccessState
            CompanionAppState.Disconnected -> LinkState.LoadingState
            CompanionAppState.Unpaired -> LinkState.IdleState
            CompanionAppState.Idle -> LinkState.FailureState
            is CompanionAppState.Pending -> LinkState.AssociatedCarSelected(
                companionAppState.associatedCar
            )

            CompanionAppState.NotAvailable -> LinkState.DismissedState
            is CompanionAppState.Associated -> LinkState.AssociatedCarLinked(
                companionAppState.associatedCar
            )

            is CompanionAppState.Linked -> LinkState.AssociatedCarPending(
                companionAppState.associatedCar
            )
        }
    }
}
