/*
 * Sealed set of states for pairing a car through the companion app: objects mark states with no
 * data, and classes carry an AssociatedCar, an auth string or an IntentSender for a chooser.
 */
package com.pelderio.trusted.device.data

import android.content.IntentSender
import com.google.android.libraries.car.trustagent.AssociatedCar

/**
 * Because the class is sealed, a when over it can cover every state without an else branch.
 */
sealed class CompanionAppState {
    object Unknown : CompanionAppState()
    object Unpaired : CompanionAppState()
    object Idle : CompanionAppState()
    object Loading : CompanionAppState()
    class AuthRequired(val authString: String) : CompanionAppState()
    class Linked(val associatedCar: AssociatedCar) : CompanionAppState()
    class Associated(val associatedCar: AssociatedCar) : CompanionAppState()
    class Pending(val associatedCar: AssociatedCar) : CompanionAppState()
    object Disconnected : CompanionAppState()
    object Failed : CompanionAppState()
    object NotAvailable : CompanionAppState()
    class ChooserLaunch(val chooserLauncher: IntentSender) : CompanionAppState()
}
