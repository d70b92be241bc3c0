package unnamed

/** Reads a remote-config flag. */
class GetRemoteConfigBooleanUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(key: String): Boolean = remoteConfig.getBoolean(key)
}
