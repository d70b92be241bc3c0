/*
 * Pairs a required tag text with optional info text for a services status.
 */
package unnamed

data class ServicesStatusWording(
    val tagText: String,
    val infoText: String?
)
