package unnamed

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/**
 * DiscoveryCarsFragment's direction to the code pairing dialog (navigation_enrol), carrying the
 * auth string the car shows as the dialog's pairingCode argument (CodePairingDialogFragmentArgs).
 */
data class AuthStringArgs(val authString: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_discoveryCarsFragment_to_codePairingDialogFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString("pairingCode", authString) }
}
