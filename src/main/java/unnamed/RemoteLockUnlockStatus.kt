package unnamed

import com.accenture.myrenault.features.carstatus.ivi.model.RemoteAction

/**
 * The paired car's door lock state as the car page shows it: locked or not (null when the server
 * does not say), how it was obtained, and the server's time of that state.
 */
data class RemoteLockUnlockStatus(
    val vin: String,
    val locked: Boolean?,
    val action: RemoteAction,
    val lastUpdateTime: String?
)
