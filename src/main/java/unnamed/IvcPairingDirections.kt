package unnamed

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dacia.mydacia.one.fr.R

/*
 * The IVC pairing graph's directions (ivc_nav_graph): benefits -> set-up -> data sharing (pop
 * init) -> proof of presence -> mileage -> data check -> congratulation; the pop id found at the
 * data sharing step is handed on to the proof of presence and the mileage steps.
 */

/** A direction that carries the pairing's pop id. */
private data class PopIdDirections(override val actionId: Int, val popId: String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply { putString("popId", popId) }
}

class IvcBenefitPairingFragmentDirections private constructor() {
    companion object {
        fun actionIvcBenefitPairingFragmentToIvcSetUpPairingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_IvcBenefitPairingFragment_to_ivcSetUpPairingFragment)
    }
}

class IvcSetUpPairingFragmentDirections private constructor() {
    companion object {
        fun actionIvcSetUpPairingFragmentToIvcDataPrivacyPopInitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ivcSetUpPairingFragment_to_ivcDataPrivacyPopInitFragment)
    }
}

class IvcDataPrivacyPopInitFragmentDirections private constructor() {
    companion object {
        fun actionIvcDataPrivacyPopInitFragmentToIvcProofPresenceFragment(popId: String): NavDirections =
            PopIdDirections(R.id.action_ivcDataPrivacyPopInitFragment_to_ivcProofPresenceFragment, popId)
    }
}

class IvcProofPresenceFragmentDirections private constructor() {
    companion object {
        fun actionIvcProofPresenceFragmentToIvcMileageFragment(popId: String): NavDirections =
            PopIdDirections(R.id.action_ivcProofPresenceFragment_to_ivcMileageFragment, popId)
    }
}

class IvcMileageFragmentDirections private constructor() {
    companion object {
        fun actionIvcMileageFragmentToDataCheckFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ivcMileageFragment_to_dataCheckFragment)
    }
}

class MileageDataCheckFragmentDirections private constructor() {
    companion object {
        fun actionDataCheckFragmentToCongratulationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dataCheckFragment_to_congratulationFragment)
    }
}

/** The pop id argument of the IVC proof of presence step. */
data class IvcProofPresenceFragmentArgs(val popId: String) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IvcProofPresenceFragmentArgs = IvcProofPresenceFragmentArgs(bundle.getString("popId").orEmpty())
    }
}

/** The pop id argument of the IVC mileage step. */
data class IvcMileageFragmentArgs(val popId: String) : androidx.navigation.NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IvcMileageFragmentArgs = IvcMileageFragmentArgs(bundle.getString("popId").orEmpty())
    }
}
