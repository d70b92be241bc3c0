package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.pelderio.paymentcard.ui.model.AddCardUrlsUiModel

/** The arguments of PaymentCardWebViewFragment: the payment provider's page and its return addresses, and the theme. */
data class PaymentCardWebViewFragmentArgs(val cardUrlsKey: AddCardUrlsUiModel, val isElectric: Boolean) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentCardWebViewFragmentArgs =
            PaymentCardWebViewFragmentArgs(bundle.getParcelable("cardUrlsKey")!!, bundle.getBoolean("isElectric"))
    }
}
