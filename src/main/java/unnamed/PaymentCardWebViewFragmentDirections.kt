package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/** PaymentCardWebViewFragment's way on: the card naming step, with the order code the provider's page returned. */
object PaymentCardWebViewFragmentDirections {
    fun goToNamePaymentCardFragment(orderCode: String?, isElectric: Boolean): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_go_to_namePaymentCardFragment
        override val arguments: Bundle = bundleOf("order_code" to orderCode, "isElectric" to isElectric)
    }
}
