/*
 * Maps the size flag to the big or small gas-station drawable resource.
 */
package unnamed

import com.dacia.mydacia.one.fr.R

class GazStationIconMapper : IconFactory {
    override fun createIcon(isBig: Boolean, isSelected: Boolean): Int {
        return if (isBig) R.drawable.icebiggazstationbasic else R.drawable.icesmallgazstationbasic
    }
}
