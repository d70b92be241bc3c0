/*
 * Holds the slider title and the continue and later button texts.
 */
package unnamed

data class MileageBenefitPairingWording(
    val sliderTitle: String,
    val ctaContinue: String,
    val ctaLater: String
)
