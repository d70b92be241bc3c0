package unnamed

import com.dacia.mydacia.one.fr.R

/** The map marker of a dealer: another pin while the dealer is selected. */
class DealerIconFactory : IconFactory {
    override fun createIcon(isSelected: Boolean, isEnabled: Boolean): Int =
        if (isSelected) R.drawable.ic_pin_dealer_selected else R.drawable.ic_pin_dealer
}
