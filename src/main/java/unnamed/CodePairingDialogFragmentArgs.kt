package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * CodePairingDialogFragment's navigation argument (navigation_enrol): the pairing code to show,
 * put by AuthStringArgs. navArgs() builds it through fromBundle.
 */
data class CodePairingDialogFragmentArgs(val pairingCode: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CodePairingDialogFragmentArgs {
            bundle.classLoader = CodePairingDialogFragmentArgs::class.java.classLoader
            val pairingCode = requireNotNull(bundle.getString("pairingCode")) {
                "Argument \"pairingCode\" is missing and does not have an android:defaultValue"
            }
            return CodePairingDialogFragmentArgs(pairingCode)
        }
    }
}
