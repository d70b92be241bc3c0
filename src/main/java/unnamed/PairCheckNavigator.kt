package unnamed

import com.pelderio.bradeza.pairing.accesspairing.paircheck.PairCheckActivity

/**
 * The host of the legacy IVI/ZE pairing check steps (PairCheckActivity): the steps hand it where
 * the flow goes next.
 */
interface PairCheckNavigator {
    fun navigate(actionType: PairCheckActivity.NavigationActionType)
}
