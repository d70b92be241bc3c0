/*
 * Builds the wording for the operation selection step by looking up four fixed keys in the given
 * map through getOrKey. Each call to execute reads the map again and returns a new
 * OperationsStepWording, with nothing cached.
 */
package unnamed

import com.pelderio.core.getOrKey

class BookServiceLabels(private val wording: Map<String, String>) {

    fun execute(): OperationsStepWording =
        OperationsStepWording(
            generalTitle = wording.getOrKey(KEY_OPERATION_CHOICE_LABEL),
            selectedOperationsLabelFormat = wording.getOrKey(KEY_OPERATION_CHOICE_LIMIT_LABEL),
            mandatoryMessage = wording.getOrKey(KEY_MANDATORY_MESSAGE),
            validateCta = wording.getOrKey(KEY_VALIDATE_CTA)
        )

    companion object {
        private const val KEY_OPERATION_CHOICE_LABEL = "book_a_service_operations_choice_label"
        private const val KEY_OPERATION_CHOICE_LIMIT_LABEL = "book_a_service_operations_choice_limit_label"
        private const val KEY_MANDATORY_MESSAGE = "book_a_service_mandatory_message"
        // This is the only key of the four without the book_a_service prefix.
        private const val KEY_VALIDATE_CTA = "generic_validate_cta"
    }
}
