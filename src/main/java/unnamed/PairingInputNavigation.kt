/*
 * Supplies the pairing input information fragment as the navigation start destination.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

class PairingInputNavigation : StartDestinationProvider {
    override fun getStartDestination(): Int = R.id.pairingInputInformationFragment
}
