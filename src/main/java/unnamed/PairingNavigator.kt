/*
 * Contract for moving between pairing steps given a navigation action type.
 */
package unnamed

import com.pelderio.bradeza.pairing.accesspairing.PairingStepsActivity

interface PairingNavigator {
    fun navigate(navigationActionType: PairingStepsActivity.NavigationActionType)
}
