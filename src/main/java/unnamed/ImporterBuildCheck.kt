package unnamed

/**
 * Get flag of if importer build or not
 */
class ImporterBuildCheck(private val remoteConfigRepository: RemoteConfig) {
    /**
     * Reads the importer_build flag from remote config on every call.
     */
    fun execute(): Boolean {
        return remoteConfigRepository.getBoolean(REMOTE_CONFIG_IMPORTER_BUILD)
    }
}

const val REMOTE_CONFIG_IMPORTER_BUILD = "importer_build"
