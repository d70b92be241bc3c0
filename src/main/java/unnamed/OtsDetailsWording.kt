/*
 * Holds display text for OTS details; the know-more fields may be omitted and default to empty and
 * hidden.
 */
package unnamed

data class OtsDetailsWording(
    val title: String,
    val alertDescription: String,
    val takeAppointmentTextCta: String,
    val hideTextExplanation: String,
    val hideTextCta: String,
    val description: String,
    val knowMoreTextCta: String = "",
    val shouldShowKnowMoreCta: Boolean = false,
    val knowMoreRedirectionUrl: String = "",

    )
