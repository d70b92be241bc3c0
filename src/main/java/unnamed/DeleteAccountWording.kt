package unnamed

/**
 * Wording used by the account deletion flow.
 */
internal data class DeleteAccountWording(
    val pageTitle: String,
    val passwordLabel: String,
    val passwordHint: String,
    val askReason: String,
    val cancel: String,
    val valid: String,
    val selectReason: String,
    val bannerTitle: String,
    val infoViewMessage: String,
    val genericErrorMessage: String,
    val passwordErrorMessage: String,
    val error1040008Message: String
)
