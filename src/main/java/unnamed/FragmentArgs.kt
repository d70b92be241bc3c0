package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the legacy AssociateCreditCardFragment, as the passes list's
 * ModifyAssociatedCreditCardDirections gives them: the pass, whether its linked card is being changed, and
 * that card's id.
 */
data class FragmentArgs(val zePassId: String?, val isUpdateAssociatedLinkedCard: Boolean, val cardId: String?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentArgs = FragmentArgs(
            bundle.getString("zePassId"),
            bundle.getBoolean("isUpdateAssociatedLinkedCard"),
            bundle.getString("associatedCreditCardId")
        )
    }
}
