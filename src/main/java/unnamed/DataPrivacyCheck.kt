/*
 * Returns the remote config boolean for the data privacy check key.
 */
package unnamed

class DataPrivacyCheck(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    fun execute(): Boolean = remoteConfigRepository.getBoolean("data_privacy_check")
}
