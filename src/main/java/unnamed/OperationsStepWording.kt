package unnamed

/**
 * The texts of the book-a-service operations step, as [BookServiceLabels] reads them from the
 * wording. [selectedOperationsLabelFormat] is a format for the count of selected operations.
 */
data class OperationsStepWording(
    val generalTitle: String,
    val selectedOperationsLabelFormat: String,
    val mandatoryMessage: String,
    val validateCta: String,
)
