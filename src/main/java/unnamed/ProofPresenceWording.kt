/*
 * Groups one screen's image Int, subtitle, instruction lines, done button and step values.
 */
package unnamed

internal data class ProofPresenceWording(
    val presentationImageView: Int,
    val subtitle: String,
    val instructions: List<String>,
    val btnDone: String,
    val stepScreen: Int,
    val stepSubtitle: Int?
)
