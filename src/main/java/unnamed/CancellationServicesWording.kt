/*
 * Immutable holder for four text values, compared and copied by value.
 */
package unnamed

data class CancellationServicesWording(
    val header: String,
    val title: String,
    val subTitle: String,
    val cancellationCta: String
)
