/*
 * Starts the association service through the repository, tied to the given lifecycle, passing the
 * notification description and channel name looked up from wording.
 */
package unnamed

import androidx.lifecycle.Lifecycle

import unnamed.getOrKey

class AssociationServiceStarter(
    private val associationRepository: CarAssociationManager,
    private val wording: Map<String, String>
) {
    fun execute(lifecycle: Lifecycle) {
        associationRepository.launchService(
            lifecycle,
            wording.getOrKey("companion_app_notification_description"),
            wording.getOrKey("trusted_device_channel_name")
        )
    }
}
