package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/**
 * The legacy passes list's way to the card association screen for one pass; the caller fills argumentMap
 * (zePassId, isUpdateAssociatedLinkedCard, associatedCreditCardId).
 */
class ModifyAssociatedCreditCardDirections : NavDirections {
    val argumentMap = HashMap<String, Any?>()
    override val actionId: Int = R.id.action_mainZePassFragment_to_associateCreditCard
    override val arguments: Bundle get() = bundleOf(*argumentMap.toList().toTypedArray())
}
