package unnamed

/**
 * Reads one remote-config flag whose key is given by whoever builds it (the injector passes the
 * key its module names); TyrePressureViewModel reads the tyre pressure guide flag through it.
 */
class GuideBooleanConfigUseCase(private val key: String, private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean(key)
}
