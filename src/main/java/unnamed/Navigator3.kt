/*
 * Declares a single navigation entry point driven by a NavigationActionType value.
 */
package unnamed

import com.pelderio.paymentcard.ui.features.registration.NavigationActionType

interface Navigator3 {
    fun navigate(actionType: NavigationActionType)
}
