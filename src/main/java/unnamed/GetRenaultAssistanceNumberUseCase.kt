package unnamed

/**
 * The roadside assistance number the logged-out and offline screens dial, from remote config.
 */
class GetRenaultAssistanceNumberUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): String = remoteConfig.getString(ASSISTANCE_PHONE_NUMBER)

    companion object {
        private const val ASSISTANCE_PHONE_NUMBER = "assistance_phone_number"
    }
}
