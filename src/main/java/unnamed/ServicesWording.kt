/*
 * Groups the display strings for a services screen, from its title to a generic error message.
 */
package unnamed

data class ServicesWording(
    val title: String,
    val subTitle: String,
    val helpLabel: String,
    val faqTile: String,
    val parameterSubsection: String,
    val cancellationTile: String,
    val paymentMethodeTile: String,
    val genericError: String
)
