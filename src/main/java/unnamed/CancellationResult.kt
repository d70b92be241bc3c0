package unnamed

/**
 * Texts of the Plug & Charge cancellation result screen (success or failure), as
 * [PncCancellationTexts] builds them.
 */
data class CancellationResult(
    val title: String,
    val message: String,
    val ctaText: String
)
