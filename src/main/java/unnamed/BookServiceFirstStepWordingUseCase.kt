package unnamed

import com.pelderio.core.getOrKey
import javax.inject.Inject

/**
 * Reads the texts of the book-a-service first step from the wording. The keys follow the other
 * book-a-service steps' (book_a_service_*, [BookServiceLabels]); the button is the generic validate.
 */
class BookServiceFirstStepWordingUseCase @Inject constructor(private val wording: Map<String, String>) {

    fun execute(): BookServiceFirstStepWording =
        BookServiceFirstStepWording(
            carSelectorText = wording.getOrKey("book_a_service_car_selector_text"),
            mileageTitle = wording.getOrKey("book_a_service_mileage_title"),
            mileageInputHint = wording.getOrKey("book_a_service_mileage_input_hint"),
            addCarText = wording.getOrKey("book_a_service_add_car_text"),
            addCarCta = wording.getOrKey("book_a_service_add_car_cta"),
            footerText = wording.getOrKey("book_a_service_footer_text"),
            ctaLabel = wording.getOrKey("generic_validate_cta"),
        )
}
