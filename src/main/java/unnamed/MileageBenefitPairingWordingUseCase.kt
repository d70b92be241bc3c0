package unnamed

/** Texts of the mileage pairing benefits screen (the keys of the IVC benefits screen it replaces). */
class MileageBenefitPairingWordingUseCase(private val wording: Map<String, String>) {

    fun execute(): MileageBenefitPairingWording = MileageBenefitPairingWording(
        sliderTitle = wording.getOrKey("pairing_mileage_benefits_subtitle"),
        ctaContinue = wording.getOrKey("pairing_ivi_success_cta"),
        ctaLater = wording.getOrKey("pairing_ivi_later_cta"),
    )
}
