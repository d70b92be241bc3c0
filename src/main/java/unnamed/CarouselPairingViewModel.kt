package unnamed

/** View model of the onboard pairing carousel (feature previews before connecting in the car). */
class CarouselPairingViewModel(private val onboardingTracker: PairingCcs2OnboardingTracker) : BaseViewModel() {

    fun trackScreenViewPairing() = onboardingTracker.execute()
}
