/*
 * Holds resolved message texts for profile updates, card deletion and the generic error banner.
 */
package unnamed

data class ProfileInfoDisplayMessageWording(
    val genericErrorBannerMessage: String,
    val profileSuccessUpdate: String,
    val profileSuccessUpdateMDP: String,
    val deleteCreditCardSuccess: String
)
