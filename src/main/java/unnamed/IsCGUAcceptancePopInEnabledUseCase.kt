package unnamed

/**
 * Whether the main screen checks that the person accepted the current terms and asks for it
 * (remote config flag).
 */
class IsCGUAcceptancePopInEnabledUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean(CGU_ACCEPTANCE_POP_IN)

    companion object {
        private const val CGU_ACCEPTANCE_POP_IN = "cgu_acceptance_pop_in_enabled"
    }
}
