/*
 * Defines a closed hierarchy of states: singleton objects for states without data, and classes
 * that each carry one value, an AssociatedCar, an IntentSender or a String.
 */
package unnamed

import android.content.IntentSender
import com.google.android.libraries.car.trustagent.AssociatedCar

sealed class LinkState {

    object IdleState : LinkState()
    object LoadingState : LinkState()
    object FailureState : LinkState()
    object SuccessState : LinkState()
    object CancelledState : LinkState()
    object UnavailableState : LinkState()
    object DismissedState : LinkState()
    /**
     * These three classes hold the same field type, so only their class tells them apart.
     */
    class AssociatedCarPending(val associatedCar: AssociatedCar) : LinkState()
    class AssociatedCarSelected(val associatedCar: AssociatedCar) : LinkState()
    class AssociatedCarLinked(val associatedCar: AssociatedCar) : LinkState()
    class ChooserLauncherState(val chooserLauncher: IntentSender) : LinkState()
    class AuthStringState(val authString: String) : LinkState()
}
