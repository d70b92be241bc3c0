package unnamed

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/** PickADealerFragment's way to the operations step of the book-a-service graph. */
class PickADealerDirections private constructor() {
    companion object {
        fun actionPickADealerToOperationsPage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_pickADealer_to_operationsPage)
    }
}
