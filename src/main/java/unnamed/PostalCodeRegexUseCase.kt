package unnamed

internal class PostalCodeRegexUseCase(val remoteConfig: RemoteConfig) {

    /**
     * Returns the raw pattern from remote config, neither compiled nor checked here.
     */
    fun execute(): String {
        return remoteConfig.getString("regex_postal_code")
    }
}
