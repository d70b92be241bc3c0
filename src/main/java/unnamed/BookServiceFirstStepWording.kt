package unnamed

/**
 * The texts of the book-a-service first step (the car and its mileage, or the add-car prompt), as
 * [BookServiceFirstStepWordingUseCase] reads them from the wording.
 */
data class BookServiceFirstStepWording(
    val carSelectorText: String,
    val mileageTitle: String,
    val mileageInputHint: String,
    val addCarText: String,
    val addCarCta: String,
    val footerText: String,
    val ctaLabel: String,
)
