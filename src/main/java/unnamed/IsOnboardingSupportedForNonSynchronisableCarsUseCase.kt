package unnamed

/**
 * Whether a car that cannot be paired still gets the onboarding after it is added (remote config
 * flag).
 */
class IsOnboardingSupportedForNonSynchronisableCarsUseCase(private val remoteConfig: RemoteConfig) {
    fun execute(): Boolean = remoteConfig.getBoolean(ONBOARDING_NON_SYNCHRONISABLE_CARS)

    companion object {
        private const val ONBOARDING_NON_SYNCHRONISABLE_CARS = "onboarding_non_synchronisable_cars"
    }
}
