package unnamed

/** Reads a remote-config string. */
class RemoteConfigStringUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(key: String): String = remoteConfig.getString(key)
}
