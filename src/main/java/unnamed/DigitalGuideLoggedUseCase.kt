/*
 * Returns the remote config boolean stored under the digital_guide_logged key, unchanged.
 */
package unnamed

class DigitalGuideLoggedUseCase(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    fun execute(): Boolean = remoteConfigRepository.getBoolean(DIGITAL_GUIDE_LOGGED)

    companion object {
        private const val DIGITAL_GUIDE_LOGGED = "digital_guide_logged"
    }
}
