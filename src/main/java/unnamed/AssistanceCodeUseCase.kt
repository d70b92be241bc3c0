package unnamed

/**
 * The vehicle model codes that have their own assistance and contact numbers (the "bcb_help_*"
 * remote-config numbers the help view models call for them), read from the remote config.
 */
class AssistanceCodeUseCase(private val remoteConfig: RemoteConfig) {
    fun getModelCodes(): List<String> = remoteConfig.getStringList(BCB_MODEL_CODES)

    private companion object {
        const val BCB_MODEL_CODES = "bcb_model_codes"
    }
}
