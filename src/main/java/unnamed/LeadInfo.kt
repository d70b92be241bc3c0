/*
 * Carries six required strings about one lead submission; equality compares all six.
 */
package unnamed

data class LeadInfo(
    val leadCountry: String,
    val leadSubmissionId: String,
    val leadSubmissionTimestamp: String,
    val platformBrand: String,
    val leadFormName: String,
    val context: String,

    )
