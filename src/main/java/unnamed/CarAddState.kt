/*
 * Closed set of car association states: parameterless singletons for fixed outcomes, and classes
 * that carry the car, the chooser IntentSender or an auth string, so a when over CarAddState can
 * be exhaustive.
 */
package unnamed

import android.content.IntentSender
import com.google.android.libraries.car.trustagent.AssociatedCar

/**
 * State class for managing the different states of car association
 */
sealed class CarAddState {
    object NotPaired : CarAddState()
    object NoDevice : CarAddState()
    object Ready : CarAddState()
    object Connected : CarAddState()
    object Bonded : CarAddState()
    object NoBluetooth : CarAddState()
    object Disconnected : CarAddState()
    object Error : CarAddState()
    object Forgotten : CarAddState()
    object DiscoveryTimeOut : CarAddState()
    object AssociationFailed : CarAddState()

    /**
     * These three carry the AssociatedCar that the step applies to; as plain classes rather than
     * data classes, they compare by identity.
     */
    class CarSelected(val associatedCar: AssociatedCar) : CarAddState()
    class CarLinked(val associatedCar: AssociatedCar) : CarAddState()
    class CarAssociated(val associatedCar: AssociatedCar) : CarAddState()
    /**
     * Holds the IntentSender to launch for the chooser step.
     */
    class ChooserLaunch(val chooserLauncher: IntentSender) : CarAddState()
    class AuthRequired(val authString: String) : CarAddState()
}
