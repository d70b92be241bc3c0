/*
 * Reports assistance as available when remote config has a non-blank phone number or a non-blank
 * online assistance value.
 */
package unnamed

class AssistanceAvailability(private val remoteConfig: RemoteConfig) {

    fun execute(): Boolean = with(remoteConfig) {
        !(
            getString("assistance_phone_number").isNullOrBlank() &&
                getString("assistance_online").isNullOrBlank()
            )
    }
}
